/*
 * Common type for the editor's seek bar listeners; it adds no methods.
 */
package com.peltenia.filmme.activities;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public interface EditorSeekBarListener extends DiscreteSeekBar.OnProgressChangeListener {
}
