/*
 * Checks how EditorViewModel turns its settings into effect strings and when it reports edits.
 * Effects appear in a fixed order whatever order the setters run in, and neutral values add
 * nothing, so an untouched model yields an empty string.
 */
package com.peltenia.filmme.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peltenia.filmme.common.AssetRegistry;

import org.junit.Test;

public class EditorViewModelTest {

    private final EditorViewModel viewModel = new EditorViewModel();

    @Test
    public void neutralValuesBuildNoEffect() {
        // A new model has no look-up table and no adjustments, so the result is empty.
        assertEquals("", viewModel.buildFullEffectString());
        viewModel.setLutName("@adjust lut lookup_none.png");
        // A contrast of 1.0 and a vignette update at default values add nothing to the string, and
        // the neutral look-up alone does not count as an edit.
        viewModel.setContrast(1.0f);
        viewModel.updateVignetteEffect();
        assertEquals("@adjust lut lookup_none.png", viewModel.buildFullEffectString());
        assertFalse(viewModel.hasEdits());
    }

    @Test
    public void theEffectsFollowTheRenderersOrderAndTheAdjustStringLeavesOutTheLut() {
        viewModel.setLutName("@adjust lut a.png");
        viewModel.setHsvRed(0.5f);
        viewModel.updateHsvEffect();
        viewModel.setLevelsShadow(0.1f);
        viewModel.updateLevelsEffect();
        // Saturation is set before brightness yet brightness comes first in the string, so order
        // follows the model, not the calls.
        viewModel.setSaturation(0.5f);
        viewModel.setBrightness(0.2f);
        assertEquals("@adjust lut a.png @adjust brightness 0.2 @adjust saturation 0.5 "
                + "@adjust hsv 0.5 0.0 0.0 0.0 0.0 0.0 @adjust level 0.1 0.0 0.0", viewModel.buildFullEffectString());
        assertEquals("@adjust brightness 0.2 @adjust saturation 0.5 "
                + "@adjust hsv 0.5 0.0 0.0 0.0 0.0 0.0 @adjust level 0.1 0.0 0.0", viewModel.buildAdjustEffectString());
    }

    @Test
    public void anOverlayADustOrAStampAloneCountsAsAnEdit() {
        // Each of the three is set alone and cleared before the next, so each one by itself must
        // make hasEdits true.
        viewModel.setOverlay(AssetRegistry.getLightLeaks()[1]);
        assertTrue(viewModel.hasEdits());
        viewModel.setOverlay(null);
        viewModel.setLookup(AssetRegistry.getDustPresets()[1]);
        assertTrue(viewModel.hasEdits());
        viewModel.setLookup(null);
        viewModel.setTimestamp(1L);
        assertTrue(viewModel.hasEdits());
    }
}
