/*
 * Drives the photo editor under Robolectric against a small black JPEG and a filter list held in
 * the preferences. It asserts on the effect string the view model builds for the renderer and on
 * which panels and markers are visible. Setup resets the shared singletons, stores the filters,
 * clears every adjust's active flag, writes the photo, starts the editor with its path, and looks
 * up the inflated binding and the activity's view model. The helpers tap, adjust and done stand in
 * for a user. Tests also act as the screens the editor starts, handing their results back to it.
 */
package com.peltenia.filmme.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.peltenia.filmme.Fresh;
import com.peltenia.filmme.R;
import com.peltenia.filmme.common.AppPreferences;
import com.peltenia.filmme.config.Adjust;
import com.peltenia.filmme.databinding.FilterEditorBinding;
import com.peltenia.filmme.viewmodel.EditorViewModel;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class EditorPhotoActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The JPEG the editor opens; tests compare its Uri, path and last-modified time with what the
     * editor reports.
     */
    private File photo;
    private EditorPhotoActivity activity;
    /**
     * Found from a view the activity inflated rather than newly inflated, so its views are the
     * ones on screen.
     */
    private FilterEditorBinding binding;
    /**
     * ViewModelProvider on the activity returns the instance already kept in the activity's store,
     * so this reads the editor's own state.
     */
    private EditorViewModel viewModel;

    /**
     * A new ARGB bitmap has every pixel zero, and JPEG drops alpha, so the file is a black image
     * of the given size. The pager test reuses this helper, which is why it is static and
     * package-visible.
     */
    static File writePhoto(File file, int width, int height) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Before
    public void openThePhoto() throws Exception {
        // Must run before anything reads AppPreferences, so the filters stored next land in the
        // instance this test's activity reads. The JSON holds two shown categories: Kodak has K1,
        // with full name "Kodak One", and K2, marked premium; Fuji has F1, with no full name.
        AppPreferences preferences = Fresh.preferences();
        // what a fetch of the remote config would have stored
        preferences.setFilters("[{\"name\":\"Kodak\",\"is_show\":true,\"filters\":["
                + "{\"name\":\"K1\",\"full_name\":\"Kodak One\",\"lookup\":\"k1.png\",\"color\":\"#ff0000\"},"
                + "{\"name\":\"K2\",\"full_name\":\"Kodak Two\",\"lookup\":\"k2.png\",\"color\":\"#00ff00\",\"is_premium\":true}]},"
                + "{\"name\":\"Fuji\",\"is_show\":true,\"filters\":[{\"name\":\"F1\",\"lookup\":\"f1.png\",\"color\":\"#0000ff\"}]}]");
        // The active flags live on enum constants, which outlive a test, so an earlier test's
        // adjusts would otherwise still appear in the effect string.
        for (Adjust adjust : Adjust.values()) adjust.setActive(false);
        // At 80x60 the loaded source can be told apart by width from the 40x40 photo the crop test
        // returns.
        photo = writePhoto(folder.newFile("photo.jpg"), 80, 60);
        // The editor takes the photo's location from the "path" extra.
        activity = Robolectric.buildActivity(EditorPhotoActivity.class, new Intent().putExtra("path", photo.getAbsolutePath())).setup().get();
        // Runs the tasks queued during start-up before the binding and view model are read.
        idle();
        binding = DataBindingUtil.findBinding(activity.findViewById(R.id.layout_top));
        viewModel = new ViewModelProvider(activity).get(EditorViewModel.class);
    }

    /**
     * Runs every task already queued on the main looper, so effects that a click or setup posted
     * are in place before the next assert.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A RecyclerView only creates holders for rows it has laid out, so an unlaid list would make
     * findViewHolderForAdapterPosition return null and the click would throw.
     */
    private static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Measures exactly 2000x400 pixels and lays the list out at that size, giving the
        // scrolled-to row on-screen room to get a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 400);
        idle();
        // The first idle lets posted layout work finish; the second runs whatever the click
        // posted.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void thePhotoAndTheStoredFiltersAreShown() {
        assertEquals(80, viewModel.getSourceBitmap().getWidth());
        assertNotNull(binding.imageView.getDrawable());
        assertEquals(3, binding.rvCategories.getAdapter().getItemCount()); // All Filters, Kodak, Fuji
        // 3 is every stored filter, K1, K2 and F1, across both categories.
        assertEquals(3, binding.rvFilters.getAdapter().getItemCount());
        // One adjust row for each Adjust constant.
        assertEquals(Adjust.values().length, binding.rvAdjust.getAdapter().getItemCount());
    }

    @Test
    public void aCategoryAndAFilterAreChosenWithTheirIntensity() {
        // Position 2 is Fuji, after All Filters and Kodak, and holds only F1; position 1 is Kodak,
        // with K1 and K2.
        tap(binding.rvCategories, 2);
        assertEquals(1, binding.rvFilters.getAdapter().getItemCount());
        tap(binding.rvCategories, 1);
        assertEquals(2, binding.rvFilters.getAdapter().getItemCount());

        // Row 0 of Kodak is K1. The effect becomes "@adjust lut " followed by its lookup file, the
        // title shows its full_name, and since K1 is not premium the unlock layout stays gone.
        tap(binding.rvFilters, 0);
        assertEquals("@adjust lut k1.png", viewModel.buildFullEffectString());
        assertEquals("Kodak One", binding.tvFilterTitle.getText().toString());
        assertEquals(View.VISIBLE, binding.layoutIntensity.getVisibility());
        assertEquals(View.GONE, binding.layoutUnlock.getVisibility());

        // Progress 40 shows as 0.4, progress over 100.
        binding.seekIntensity.setProgress(40);
        assertEquals("0.4", binding.tvIntensity.getText().toString());

        // Tapping the chosen filter again deselects it: the lut falls back to lookup_none.png and
        // the intensity row hides.
        tap(binding.rvFilters, 0);
        assertEquals("@adjust lut lookup_none.png", viewModel.buildFullEffectString());
        assertEquals(View.GONE, binding.layoutIntensity.getVisibility());

        // a filter chosen after an adjust keeps the adjust in what the renderer is given
        adjust(Adjust.BRIGHTNESS, binding.layoutBrightness.panel, binding.layoutBrightness.seekBar, 30, "@adjust brightness 0.3");
        done(binding.layoutBrightness.panel, binding.layoutBrightness.btnDone);
        tap(binding.rvFilters, 0);
        // filterConfig is read by reflection from the image view; it is the string last handed to
        // the renderer and must equal the full effect, with both the lut and the brightness part
        // (30 gives 0.3).
        String config = ReflectionHelpers.getField(binding.imageView, "filterConfig");
        assertEquals(viewModel.buildFullEffectString(), config);
        assertTrue(config, config.contains("@adjust lut k1.png") && config.contains("@adjust brightness 0.3"));
    }

    @Test
    public void aLightLeakAndADustAreLaidOverThePreview() {
        // Each tab click shows its own list. Row 3 of the light-leak list is titled "2", while in
        // the dust list row 2 is; the asserts pin these pairs.
        binding.tabLightLeak.performClick();
        tap(binding.rvLightLeak, 3);
        assertEquals("2", viewModel.getOverlay().getTitle());
        assertEquals(View.VISIBLE, binding.viewLightLeakActive.getVisibility());

        binding.tabDust.performClick();
        tap(binding.rvDust, 2);
        assertEquals("2", viewModel.getLookup().getTitle());
        assertEquals(View.VISIBLE, binding.viewDustActive.getVisibility());
        // A chosen overlay or lookup counts as an edit.
        assertTrue(viewModel.hasEdits());

        // Tapping the chosen dust row again clears the lookup to null and hides its marker.
        tap(binding.rvDust, 2);
        assertNull(viewModel.getLookup());
        assertEquals(View.GONE, binding.viewDustActive.getVisibility());
    }

    @Test
    public void eachDateOptionSetsTheStamp() {
        // File date gives the photo's last-modified time. Current is checked against now with a
        // one-minute margin, so a slow run still passes.
        binding.tabDate.performClick();
        binding.tvDateFile.performClick();
        assertEquals(photo.lastModified(), viewModel.getTimestamp());
        assertEquals(View.VISIBLE, binding.viewDateActive.getVisibility());

        binding.tvDateCurrent.performClick();
        assertTrue(System.currentTimeMillis() - viewModel.getTimestamp() < 60_000);

        binding.tvDateCustom.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months are zero-based, so JANUARY is 0. Only the year and the day of the month
        // are checked against what the positive button stored.
        picker.updateDate(2020, Calendar.JANUARY, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Calendar picked = Calendar.getInstance();
        picked.setTimeInMillis(viewModel.getTimestamp());
        assertEquals(2020, picked.get(Calendar.YEAR));
        assertEquals(2, picked.get(Calendar.DAY_OF_MONTH));

        // Hide stores 0, which the editor treats as no stamp: the date marker goes away.
        binding.tvDateHide.performClick();
        assertEquals(0L, viewModel.getTimestamp());
        assertEquals(View.GONE, binding.viewDateActive.getVisibility());
    }

    /** Opens the panel of adjust, moves slider to progress, and checks the effect the renderer is given. */
    private void adjust(Adjust adjust, View panel, DiscreteSeekBar slider, int progress, String effect) {
        // Row ordinal() is tapped, so this relies on the adjust list showing the constants in
        // declaration order.
        binding.tabAdjust.performClick();
        tap(binding.rvAdjust, adjust.ordinal());
        assertEquals(View.VISIBLE, panel.getVisibility());
        slider.setProgress(progress);
        assertTrue(viewModel.buildFullEffectString(), viewModel.buildFullEffectString().contains(effect));
        // Moving a slider is what marks the adjust active.
        assertTrue(adjust.isActive());
    }

    private void done(View panel, View doneButton) {
        // Done keeps the panel's values, hides the panel and brings back the tab bar.
        doneButton.performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, binding.layoutTabs.getVisibility());
    }

    /**
     * Slider progress maps into effect values. Most divide by 100: 30 gives 0.3, 150 gives 1.5,
     * -20 gives -0.2. Tone passes progress unchanged (20 gives 20.0), and sharpen's amount and
     * radius divide by 10 (25 gives 2.5). A panel's untouched sliders appear as 0.0. Done keeps
     * each adjust, so the string grows across panels and the asserts use contains rather than
     * equals.
     */
    @Test
    public void eachAdjustPanelChangesTheEffect() {
        adjust(Adjust.BRIGHTNESS, binding.layoutBrightness.panel, binding.layoutBrightness.seekBar, 30, "@adjust brightness 0.3");
        done(binding.layoutBrightness.panel, binding.layoutBrightness.btnDone);
        adjust(Adjust.CONTRAST, binding.layoutContrast.panel, binding.layoutContrast.seekBar, 150, "@adjust contrast 1.5");
        done(binding.layoutContrast.panel, binding.layoutContrast.btnDone);
        adjust(Adjust.SATURATION, binding.layoutSaturation.panel, binding.layoutSaturation.seekBar, 50, "@adjust saturation 0.5");
        done(binding.layoutSaturation.panel, binding.layoutSaturation.btnDone);
        adjust(Adjust.EXPOSURE, binding.layoutExposure.panel, binding.layoutExposure.seekBar, -20, "@adjust exposure -0.2");
        done(binding.layoutExposure.panel, binding.layoutExposure.btnDone);
        adjust(Adjust.HUE, binding.layoutHue.panel, binding.layoutHue.seekBar, 10, "@adjust hue 0.1");
        done(binding.layoutHue.panel, binding.layoutHue.btnDone);
        // Shadows come first in the tone entry and highlights second.
        adjust(Adjust.TONE, binding.layoutTone.panel, binding.layoutTone.seekShadows, 20, "@adjust shadowhighlight 20.0 0.0");
        binding.layoutTone.seekHighlights.setProgress(-30);
        assertTrue(viewModel.buildFullEffectString().contains("@adjust shadowhighlight 20.0 -30.0"));
        done(binding.layoutTone.panel, binding.layoutTone.btnDone);
        adjust(Adjust.SHARPEN, binding.layoutSharpen.panel, binding.layoutSharpen.seekAmount, 25, "@adjust sharpen 2.5 0.0");
        binding.layoutSharpen.seekRadius.setProgress(10);
        assertTrue(viewModel.buildFullEffectString().contains("@adjust sharpen 2.5 1.0"));
        done(binding.layoutSharpen.panel, binding.layoutSharpen.btnDone);
        adjust(Adjust.VIGNETTE, binding.layoutVignette.panel, binding.layoutVignette.seekStrength, 40, "@vignette 0.4 0.0");
        binding.layoutVignette.seekRadius.setProgress(70);
        assertTrue(viewModel.buildFullEffectString().contains("@vignette 0.4 0.7"));
        done(binding.layoutVignette.panel, binding.layoutVignette.btnDone);
        adjust(Adjust.WHITE_BALANCE, binding.layoutWhiteBalance.panel, binding.layoutWhiteBalance.seekTemperature, 50, "@adjust whitebalance 0.5 0.0");
        binding.layoutWhiteBalance.seekTint.setProgress(-10);
        assertTrue(viewModel.buildFullEffectString().contains("@adjust whitebalance 0.5 -0.1"));
        done(binding.layoutWhiteBalance.panel, binding.layoutWhiteBalance.btnDone);
        adjust(Adjust.COLOR_BALANCE, binding.layoutColorBalance.panel, binding.layoutColorBalance.seekRed, 10, "@adjust colorbalance 0.1 0.0 0.0");
        binding.layoutColorBalance.seekBlue.setProgress(30);
        assertTrue(viewModel.buildFullEffectString().contains("@adjust colorbalance 0.1 0.0 0.3"));
        done(binding.layoutColorBalance.panel, binding.layoutColorBalance.btnDone);
        adjust(Adjust.LEVEL, binding.layoutLevel.panel, binding.layoutLevel.seekBlack, 10, "@adjust level 0.1 0.0 0.0");
        binding.layoutLevel.seekWhite.setProgress(90);
        assertTrue(viewModel.buildFullEffectString().contains("@adjust level 0.1 0.0 0.9"));
        done(binding.layoutLevel.panel, binding.layoutLevel.btnDone);
        // The hsv entry has six values. Red, magenta, yellow and cyan fill the first, fourth,
        // fifth and sixth, shown by 0.1, 0.2, 0.3 and 0.4.
        adjust(Adjust.HSV, binding.layoutHsv.panel, binding.layoutHsv.seekRed, 10, "@adjust hsv 0.1 0.0 0.0 0.0 0.0 0.0");
        binding.layoutHsv.seekMagenta.setProgress(20);
        binding.layoutHsv.seekYellow.setProgress(30);
        binding.layoutHsv.seekCyan.setProgress(40);
        assertTrue(viewModel.buildFullEffectString().contains("@adjust hsv 0.1 0.0 0.0 0.2 0.3 0.4"));
        done(binding.layoutHsv.panel, binding.layoutHsv.btnDone);
    }

    @Test
    public void resetCancelAndDoneOfAPanel() {
        adjust(Adjust.BRIGHTNESS, binding.layoutBrightness.panel, binding.layoutBrightness.seekBar, 30, "@adjust brightness 0.3");
        done(binding.layoutBrightness.panel, binding.layoutBrightness.btnDone);
        adjust(Adjust.BRIGHTNESS, binding.layoutBrightness.panel, binding.layoutBrightness.seekBar, 80, "@adjust brightness 0.8");
        // Close restores the value held when the panel opened: 0.8 reverts to the confirmed 0.3.
        binding.layoutBrightness.panel.findViewById(R.id.close).performClick();
        assertEquals("@adjust brightness 0.3", viewModel.buildFullEffectString());

        adjust(Adjust.WHITE_BALANCE, binding.layoutWhiteBalance.panel, binding.layoutWhiteBalance.seekTemperature, 50, "@adjust whitebalance 0.5");
        // A first-time adjust that is closed leaves no trace in the string.
        binding.layoutWhiteBalance.panel.findViewById(R.id.close).performClick();
        assertFalse(viewModel.buildFullEffectString().contains("whitebalance"));

        adjust(Adjust.CONTRAST, binding.layoutContrast.panel, binding.layoutContrast.seekBar, 150, "@adjust contrast 1.5");
        // Reset drops contrast and its active flag. The exact match also shows that with no filter
        // ever chosen the string has no lut part, unlike a deselected filter, which gives
        // lookup_none.png.
        binding.layoutContrast.panel.findViewById(R.id.reset).performClick();
        assertEquals("@adjust brightness 0.3", viewModel.buildFullEffectString());
        assertFalse(Adjust.CONTRAST.isActive());
    }

    @Test
    public void cropHandsThePhotoOverAndLoadsTheCroppedOne() throws Exception {
        // Crop starts an activity for result with the CROP action and the photo's file Uri. The
        // test returns a 40x40 file's Uri as if from a crop screen, and the editor switches its
        // path and reloads the source.
        binding.btnCrop.performClick();
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(Uri.fromFile(photo), crop.intent.getData());

        File cropped = writePhoto(folder.newFile("cropped.jpg"), 40, 40);
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cropped)));
        assertEquals(cropped.getAbsolutePath(), viewModel.getFilePath());
        assertEquals(40, viewModel.getSourceBitmap().getWidth());
    }

    @Test
    public void savingAPremiumFilterIsRefusedUntilAPurchase() throws Exception {
        // Row 1 of the all-filters list is K2, the premium filter, so the unlock layout shows;
        // save then toasts unlock_by_upgrade_to_premium and starts nothing.
        tap(binding.rvFilters, 1);
        assertEquals(View.VISIBLE, binding.layoutUnlock.getVisibility());
        binding.tvSave.performClick();
        assertEquals(activity.getString(R.string.unlock_by_upgrade_to_premium), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        binding.btnUpgrade.performClick();
        // Upgrade starts an activity for result with request code 2.
        ShadowActivity.IntentForResult upgrade = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2, upgrade.requestCode);
        // A PremiumPackActivity built from that same intent reports a purchase through the pager
        // test's helper, and its result code goes back to the editor, which hides the unlock
        // layout.
        PremiumPackActivity pack = Robolectric.buildActivity(PremiumPackActivity.class, upgrade.intent).setup().get();
        PremiumPackActivityTest.reportPurchase(pack, 7);
        shadowOf(activity).receiveResult(upgrade.intent, shadowOf(pack).getResultCode(), null);
        assertEquals(View.GONE, binding.layoutUnlock.getVisibility());

        binding.tvSave.performClick();
        // After the purchase, save goes ahead to request code 5, the preview, as in the next test.
        assertEquals(5, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void saveWritesThePhotoAndThePreviewsSaveFinishesTheEditor() {
        // K1 is chosen, and save writes the edited photo into StoragePaths' output directory. It
        // then opens the preview for request code 5, passing the saved file in "path".
        tap(binding.rvFilters, 0);
        binding.tvSave.performClick();
        ShadowActivity.IntentForResult preview = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(5, preview.requestCode);
        File saved = new File(preview.intent.getStringExtra("path"));
        assertTrue(saved.exists());
        assertEquals(media.core.utils.StoragePaths.getOutputDirectory(), saved.getParent());

        // RESULT_OK from the preview makes the editor finish with RESULT_OK as well.
        shadowOf(activity).receiveResult(preview.intent, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void backWithoutEditsLeaves() {
        // With nothing changed, back finishes at once.
        binding.btnBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithEditsAsksBeforeDiscarding() {
        // A chosen filter is an edit, so back asks first; only the dialog's yes button finishes.
        tap(binding.rvFilters, 0);
        binding.btnBack.performClick();
        assertFalse(activity.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.title_discard_photo), ((TextView) dialog.findViewById(R.id.alert_title)).getText().toString());
        dialog.findViewById(R.id.alert_yes).performClick();
        assertTrue(activity.isFinishing());
    }
}
