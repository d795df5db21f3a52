package com.peltenia.filmme.activities;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

// No-op touch handlers shared by the editor seek bar listeners.
public final class SeekBarTouchHelper {
    /**
     * Every editor listener forwards here, so code added to either method affects all sliders at
     * once.
     */
    public static void stopTracking(EditorSeekBarListener editorSeekBarListener, DiscreteSeekBar discreteSeekBar) {
    }

    public static void startTracking(EditorSeekBarListener editorSeekBarListener, DiscreteSeekBar discreteSeekBar) {
    }
}
