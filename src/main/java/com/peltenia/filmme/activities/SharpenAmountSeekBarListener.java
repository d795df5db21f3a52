package com.peltenia.filmme.activities;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Passes each value change, with its fromUser flag, to onSharpenAmountChanged. The other two
 * callbacks go to SeekBarTouchHelper, so they do nothing.
 */
public final class SharpenAmountSeekBarListener implements EditorSeekBarListener {
    public final EditorPhotoActivity activity;

    public SharpenAmountSeekBarListener(EditorPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekbar) {
        SeekBarTouchHelper.startTracking(this, seekbar);
    }

    @Override
    public final void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        this.activity.onSharpenAmountChanged(seekBar, value, fromUser);
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekbar) {
        SeekBarTouchHelper.stopTracking(this, seekbar);
    }
}
