/*
 * Runs the photo editing screen. The image at the launching intent's "path" is loaded into
 * EditorViewModel and shown on an ImageGLSurfaceView, then changed through five tool tabs: LUT
 * filters, light leaks, dust, adjustments and a date stamp. Light leak, dust and date are drawn
 * into the bitmap by refreshPreview. The view model folds filters and adjustments into one effect
 * string, which applyFilterConfig hands to the GL view. Adjustment panels snapshot their values on
 * opening so that Cancel can push them back through the sliders. Save renders the result to a file
 * and opens PreviewEditorActivity, whose OK result closes this screen.
 */
package com.peltenia.filmme.activities;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peltenia.filmme.R;
import com.peltenia.filmme.adapter.AdjustAdapter;
import com.peltenia.filmme.adapter.CategoryAdapter;
import com.peltenia.filmme.adapter.DustAdapter;
import com.peltenia.filmme.adapter.FilterAdapter;
import com.peltenia.filmme.adapter.LightLeakAdapter;
import com.peltenia.filmme.common.AppPreferences;
import com.peltenia.filmme.common.DialogManager;
import com.peltenia.filmme.common.FileUtils;
import com.peltenia.filmme.common.ImageProcessor;
import com.peltenia.filmme.config.Adjust;
import com.peltenia.filmme.config.FilterChip;
import com.peltenia.filmme.databinding.FilterEditorBinding;
import com.peltenia.filmme.ext.AppUtils;
import com.peltenia.filmme.ext.ViewUtils;
import com.peltenia.filmme.model.FilterGroup;
import com.peltenia.filmme.model.FilterItem;
import com.peltenia.filmme.viewmodel.EditorViewModel;
import com.lyrebirdstudio.croppylib.Croppy;
import com.lyrebirdstudio.croppylib.main.CropRequest;
import com.lyrebirdstudio.croppylib.main.CroppyTheme;
import com.lyrebirdstudio.croppylib.main.StorageType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import media.core.utils.ImageIO;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.wysaid.nativePort.CGENativeLibrary;
import org.wysaid.view.ImageGLSurfaceView;

/**
 * Also acts as the FilterAdapter and CategoryAdapter listener, so taps on a filter or a category
 * arrive at onItemClick and onCategoryClick.
 */
public class EditorPhotoActivity extends BaseActivity implements FilterAdapter.FilterClickListener, CategoryAdapter.CategoryListener {

    private static final String TAG = "EditorPhotoActivity";
    /**
     * View tree of activity_editor_photo, built in onCreate. Every view is reached through it,
     * including nested panel layouts such as layoutBrightness and layoutTone.
     */
    private FilterEditorBinding binding;
    /**
     * Holds all editing state: file path, source and preview bitmaps, the chosen filter, overlay
     * and lookup, each adjustment value with a saved copy for Cancel, the timestamp, the date
     * picker fields and the save-enabled LiveData.
     */
    private EditorViewModel editorViewModel;
    private CategoryAdapter categoryAdapter;
    /**
     * Lists LUT filters. Its dataset is replaced by onCategoryClick according to the tapped
     * category, and by the view model's onFiltersLoaded callback.
     */
    private FilterAdapter lookupAdapter;
    /**
     * Lists dust textures. The active item is stored in the view model with setLookup and drawn by
     * refreshPreview through ImageProcessor.applyDust.
     */
    private DustAdapter packAdapter;
    /**
     * Lists light leak images. The active item is stored with setOverlay and drawn by
     * refreshPreview through ImageProcessor.applyLightLeak.
     */
    private LightLeakAdapter borderAdapter;
    /**
     * Fills the two-row adjustment grid. setAdjustActive marks a cell whenever its group changes
     * the image, and its listener opens the matching panel.
     */
    private AdjustAdapter adjustAdapter;
    /**
     * The AppPreferences singleton. It supplies premium status, the date stamp format, the remote
     * config used for file names, and the favorite filters.
     */
    private AppPreferences filterRepository;

    /**
     * Global image loader for the CGE native library, registered at the end of onCreate. When the
     * engine asks for an image by name, loadImage opens that name from the app's assets and
     * decodes it. A missing or unreadable asset is logged and yields null to the engine.
     */
    public CGENativeLibrary.LoadImageCallback loadImageCallback = new CGENativeLibrary.LoadImageCallback() {
        @Override
        public Bitmap loadImage(String name, Object arg) {
            Log.i(TAG, "Loading file: " + name);
            AssetManager am = getAssets();
            try (InputStream is = am.open(name)) {
                return BitmapFactory.decodeStream(is);
            } catch (final IOException e) {
                Log.e(TAG, "Can not open file " + name);
                return null;
            }
        }

        @Override
        public void loadImageOK(Bitmap bmp, Object arg) {
            Log.i(TAG, "Loading bitmap over, you can choose to recycle or cache");
            // Recycles the bitmap as soon as the library reports loading finished, so decoded
            // assets are not kept on the Java side between loads.
            bmp.recycle();
        }
    };

    /**
     * Connects every list, tab, button and slider to the view model. It reads
     * editorViewModel.isDirty() for the adapters and getInAnimation() for the banners, so onCreate
     * has to set both before calling it.
     */
    private void initViews() {
        // Cell sizes come from the screen width. On a 1080 px wide screen, the filter, dust and
        // light leak cells get 1080 / 7 = 154 px, and the adjust cells below get 1080 / 6 = 180
        // px.
        Point screenSize = AppUtils.getScreenSize(this);

        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvCategories.setHasFixedSize(true);
        binding.rvCategories.setLayoutManager(categoryLayoutManager);
        categoryAdapter = new CategoryAdapter();
        categoryAdapter.setListener(this);
        binding.rvCategories.setAdapter(categoryAdapter);

        LinearLayoutManager filterLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvFilters.setHasFixedSize(true);
        binding.rvFilters.setLayoutManager(filterLayoutManager);
        // The adapter receives the dirty flag as it stands at construction. After an upgrade,
        // onActivityResult calls setShowPremium(true) on it rather than building a new adapter.
        lookupAdapter = new FilterAdapter(screenSize.x / 7, editorViewModel.isDirty());
        lookupAdapter.setListener(this);
        binding.rvFilters.setAdapter(lookupAdapter);

        LinearLayoutManager dustLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvDust.setHasFixedSize(true);
        binding.rvDust.setLayoutManager(dustLayoutManager);
        packAdapter = new DustAdapter(screenSize.x / 7, editorViewModel.isDirty());
        // Makes a tap toggle at most one active dust item. before is read first because
        // clearSelection deactivates every item, the tapped one included. Flipping before then
        // means that tapping the active item leaves none active, and tapping any other item makes
        // it the only active one.
        packAdapter.setListener((item, position) -> {
            boolean before = item.isActive();
            packAdapter.clearSelection();
            packAdapter.notifyDataSetChanged();
            item.setActive(!before);
            packAdapter.notifyItemChanged(position);
            // A null lookup means no dust layer, and refreshPreview then skips the dust step
            // entirely.
            editorViewModel.setLookup(item.isActive() ? item : null);
            // The tab's indicator shows only for a real texture; the item titled NONE counts as no
            // effect even when active.
            binding.viewDustActive.setVisibility(item.isActive() && !"NONE".equals(item.getTitle()) ? View.VISIBLE : View.GONE);

            // isSelected() on a dust item, with the dirty flag false, raises the unlock banner
            // naming the item. The slide-in animation plays only when the banner was hidden
            // before; any other outcome hides the banner.
            if (item.isActive() && item.isSelected() && !editorViewModel.isDirty()) {
                binding.tvUnlock.setText(getString(R.string.format_unlock_by_upgrade_to_premium, item.getTitle()));
                if (binding.layoutUnlock.getVisibility() == View.GONE) {
                    binding.layoutUnlock.setVisibility(View.VISIBLE);
                    binding.layoutUnlock.startAnimation(editorViewModel.getInAnimation());
                }
            } else binding.layoutUnlock.setVisibility(View.GONE);

            // Rebuilds the whole bitmap stack from the source, so the new dust choice shows
            // immediately together with any light leak and date stamp.
            refreshPreview();
        });
        binding.rvDust.setAdapter(packAdapter);

        LinearLayoutManager lightLeakLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvLightLeak.setHasFixedSize(true);
        binding.rvLightLeak.setLayoutManager(lightLeakLayoutManager);
        borderAdapter = new LightLeakAdapter(screenSize.x / 7, editorViewModel.isDirty());
        // Same toggle, indicator and banner logic as the dust list, except that the active item
        // goes to setOverlay and is drawn as a light leak.
        borderAdapter.setListener((item, position) -> {
            boolean before = item.isActive();
            borderAdapter.clearSelection();
            borderAdapter.notifyDataSetChanged();
            item.setActive(!before);
            borderAdapter.notifyItemChanged(position);
            editorViewModel.setOverlay(item.isActive() ? item : null);
            binding.viewLightLeakActive.setVisibility(item.isActive() && !"NONE".equals(item.getTitle()) ? View.VISIBLE : View.GONE);

            if (item.isActive() && item.isSelected() && !editorViewModel.isDirty()) {
                binding.tvUnlock.setText(getString(R.string.format_unlock_by_upgrade_to_premium, item.getTitle()));
                if (binding.layoutUnlock.getVisibility() == View.GONE) {
                    binding.layoutUnlock.setVisibility(View.VISIBLE);
                    binding.layoutUnlock.startAnimation(editorViewModel.getInAnimation());
                }
            } else binding.layoutUnlock.setVisibility(View.GONE);

            refreshPreview();
        });
        binding.rvLightLeak.setAdapter(borderAdapter);

        // A grid with two rows that scrolls horizontally, so adjustments fill two lines.
        GridLayoutManager adjustLayoutManager = new GridLayoutManager(this, 2, LinearLayoutManager.HORIZONTAL, false);
        binding.rvAdjust.setHasFixedSize(true);
        binding.rvAdjust.setLayoutManager(adjustLayoutManager);

        adjustAdapter = new AdjustAdapter(screenSize.x / 6);
        adjustAdapter.setListener(new AdjustAdapter.AdjustListener() {
            @Override
            public void onReset() {
                // After the adapter resets, the adjust tab indicator follows the combined
                // adjustment string: an empty string means no adjustment remains in effect.
                binding.viewAdjustActive.setVisibility(!"".equals(editorViewModel.buildAdjustEffectString()) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onItemClick(Adjust adjust, int position) {
                showAdjustPanel(adjust);
            }
        });
        binding.rvAdjust.setAdapter(adjustAdapter);

        // Request code 2 comes back to onActivityResult, which rereads premium status and unlocks
        // the three premium-gated lists.
        binding.btnUpgrade.setOnClickListener(v -> startActivityForResult(new Intent(this, PremiumPackActivity.class), 2));

        binding.btnCrop.setOnClickListener(v -> {
            // The crop screen gets the current file as a file Uri, and requireNonNull throws if no
            // path was set. The 4 passed to CropRequest.Auto is the request code that case 4 of
            // onActivityResult handles.
            Uri imageUri = Uri.fromFile(new File(Objects.requireNonNull(editorViewModel.getFilePath())));
            CropRequest.Auto cropRequest = new CropRequest.Auto(imageUri, 4,
                    StorageType.EXTERNAL, new ArrayList<>(),
                    new CroppyTheme(R.color.white));
            Croppy.start(this, cropRequest);
        });

        // Tab ids 1 to 5 select effects, light leak, dust, adjust and date in selectToolTab's
        // switch.
        binding.tabEffects.setOnClickListener(v -> selectToolTab(1));
        binding.tabLightLeak.setOnClickListener(v -> selectToolTab(2));
        binding.tabDust.setOnClickListener(v -> selectToolTab(3));
        binding.tabAdjust.setOnClickListener(v -> selectToolTab(4));
        binding.tabDate.setOnClickListener(v -> selectToolTab(5));

        // Ids 51 to 54 select hide, file date, current date and a picked date in
        // selectDateOption's switch.
        binding.tvDateHide.setOnClickListener(v -> selectDateOption(51));
        binding.tvDateFile.setOnClickListener(v -> selectDateOption(52));
        binding.tvDateCurrent.setOnClickListener(v -> selectDateOption(53));
        binding.tvDateCustom.setOnClickListener(v -> selectDateOption(54));

        // Routes the toolbar's back button through onBackPressed, so it gets the same discard
        // confirmation as the system back key.
        binding.btnBack.setOnClickListener(v -> onBackPressed());

        binding.tvSave.setOnClickListener(v -> {
            // Saving is allowed when the dirty flag is set. Without it, saving is allowed only
            // when nothing chosen is gated: the editing filter is absent or has getPremium()
            // false, and neither the light leak nor the dust item has isSelected() set. Otherwise
            // a toast and the unlock banner appear and nothing is written. For example, a free
            // filter combined with a gated dust texture still blocks the save.
            if (editorViewModel.isDirty() ||
                    ((editorViewModel.getEditingFilter() == null || !editorViewModel.getEditingFilter().getPremium()) &&
                            (editorViewModel.getOverlay() == null || !editorViewModel.getOverlay().isSelected()) &&
                            (editorViewModel.getLookup() == null || !editorViewModel.getLookup().isSelected())))
                saveEditedPhoto();
            else {
                Toast.makeText(this, R.string.unlock_by_upgrade_to_premium, Toast.LENGTH_LONG).show();
                binding.tvUnlock.setText(R.string.unlock_by_upgrade_to_premium);
                if (binding.layoutUnlock.getVisibility() == View.GONE) {
                    binding.layoutUnlock.setVisibility(View.VISIBLE);
                    binding.layoutUnlock.startAnimation(editorViewModel.getInAnimation());
                }
            }
        });

        // Intensity changes go through onFilterIntensityChanged, which scales the filter strength
        // on the GL view.
        binding.seekIntensity.setOnProgressChangeListener(new FilterIntensitySeekBarListener(this));

        binding.layoutBrightness.btnCancel.setOnClickListener(v -> {
            binding.layoutBrightness.panel.setVisibility(View.GONE);
            // Cancel puts the slider back to the value captured in showAdjustPanel, scaled by 100
            // to match the progress / 100f mapping, for example 0.35 becomes progress 35. The view
            // model only returns to that value if this setProgress reaches BrightnessSeekBarListener.
            // The other panels' Cancel handlers follow the same pattern.
            binding.layoutBrightness.seekBar.setProgress((int) (editorViewModel.getSavedBrightness() * 100));
            showToolPanels();
        });

        binding.layoutBrightness.btnDone.setOnClickListener(v -> {
            // Done keeps the current value. The view model already holds it, because every slider
            // move was applied as it happened.
            binding.layoutBrightness.panel.setVisibility(View.GONE);
            showToolPanels();
        });

        // Reset sets progress 0, which applyBrightness turns into 0.0 and treats as inactive.
        binding.layoutBrightness.btnReset.setOnClickListener(v -> binding.layoutBrightness.seekBar.setProgress(0));

        binding.layoutBrightness.seekBar.setOnProgressChangeListener(new BrightnessSeekBarListener(this));

        binding.layoutContrast.btnCancel.setOnClickListener(v -> {
            binding.layoutContrast.panel.setVisibility(View.GONE);
            binding.layoutContrast.seekBar.setProgress((int) (editorViewModel.getSavedContrast() * 100));
            showToolPanels();
        });

        binding.layoutContrast.btnDone.setOnClickListener(v -> {
            binding.layoutContrast.panel.setVisibility(View.GONE);
            showToolPanels();
        });

        // Contrast is neutral at 1.0, so reset uses progress 100, which applyContrast maps to 1.0
        // and marks inactive.
        binding.layoutContrast.btnReset.setOnClickListener(v -> binding.layoutContrast.seekBar.setProgress(100));

        binding.layoutContrast.seekBar.setOnProgressChangeListener(new ContrastSeekBarListener(this));

        // Saturation shares contrast's neutral value: progress 100 becomes 1.0, which
        // applySaturation treats as inactive.
        binding.layoutSaturation.btnReset.setOnClickListener(v -> binding.layoutSaturation.seekBar.setProgress(100));

        binding.layoutSaturation.btnCancel.setOnClickListener(v -> {
            binding.layoutSaturation.panel.setVisibility(View.GONE);
            binding.layoutSaturation.seekBar.setProgress((int) (editorViewModel.getSavedSaturation() * 100));
            showToolPanels();
        });

        binding.layoutSaturation.btnDone.setOnClickListener(v -> {
            binding.layoutSaturation.panel.setVisibility(View.GONE);
            showToolPanels();
        });

        binding.layoutSaturation.seekBar.setOnProgressChangeListener(new SaturationSeekBarListener(this));
        // Exposure's neutral point is progress 0, mapped to 0.0 and marked inactive by
        // applyExposure.
        binding.layoutExposure.btnReset.setOnClickListener(v -> binding.layoutExposure.seekBar.setProgress(0));
        binding.layoutExposure.btnCancel.setOnClickListener(v -> {
            binding.layoutExposure.panel.setVisibility(View.GONE);
            binding.layoutExposure.seekBar.setProgress((int) (editorViewModel.getSavedExposure() * 100));
            showToolPanels();
        });
        binding.layoutExposure.btnDone.setOnClickListener(v -> {
            binding.layoutExposure.panel.setVisibility(View.GONE);
            showToolPanels();
        });
        binding.layoutExposure.seekBar.setOnProgressChangeListener(new ExposureSeekBarListener(this));

        // Hue resets to progress 0, which applyHue treats as no hue change.
        binding.layoutHue.btnReset.setOnClickListener(v -> binding.layoutHue.seekBar.setProgress(0));

        binding.layoutHue.btnCancel.setOnClickListener(v -> {
            binding.layoutHue.panel.setVisibility(View.GONE);
            binding.layoutHue.seekBar.setProgress((int) (editorViewModel.getSavedHue() * 100));
            showToolPanels();
        });
        binding.layoutHue.btnDone.setOnClickListener(v -> {
            binding.layoutHue.panel.setVisibility(View.GONE);
            showToolPanels();
        });
        binding.layoutHue.seekBar.setOnProgressChangeListener(new HueSeekBarListener(this));

        // Vignette radius and strength reset independently, each to progress 0, and each reset
        // recomputes the vignette effect string.
        binding.layoutVignette.btnResetRadius.setOnClickListener(v -> binding.layoutVignette.seekRadius.setProgress(0));
        binding.layoutVignette.btnResetStrength.setOnClickListener(v -> binding.layoutVignette.seekStrength.setProgress(0));

        binding.layoutVignette.btnCancel.setOnClickListener(v -> {
            binding.layoutVignette.panel.setVisibility(View.GONE);
            binding.layoutVignette.seekRadius.setProgress((int) (editorViewModel.getSavedVignetteSize() * 100));
            binding.layoutVignette.seekStrength.setProgress((int) (editorViewModel.getSavedVignetteStrength() * 100));
            showToolPanels();
        });

        binding.layoutVignette.btnDone.setOnClickListener(v -> {
            binding.layoutVignette.panel.setVisibility(View.GONE);
            showToolPanels();
        });

        binding.layoutVignette.seekRadius.setOnProgressChangeListener(new VignetteRadiusSeekBarListener(this));
        binding.layoutVignette.seekStrength.setOnProgressChangeListener(new VignetteStrengthSeekBarListener(this));
        // Tone sliders reset to raw progress 0, which is stored unscaled as 0.0 for shadows and
        // highlights.
        binding.layoutTone.btnResetShadows.setOnClickListener(v -> binding.layoutTone.seekShadows.setProgress(0));
        binding.layoutTone.btnResetHighlights.setOnClickListener(v -> binding.layoutTone.seekHighlights.setProgress(0));

        binding.layoutTone.btnCancel.setOnClickListener(v -> {
            binding.layoutTone.panel.setVisibility(View.GONE);
            // The tone sliders hand their raw progress to applyHighlights and applyShadows
            // without dividing, so the saved values are restored without the *100 scaling the
            // other panels use.
            binding.layoutTone.seekShadows.setProgress((int) editorViewModel.getSavedShadows());
            binding.layoutTone.seekHighlights.setProgress((int) editorViewModel.getSavedHighlights());
            showToolPanels();
        });

        binding.layoutTone.btnDone.setOnClickListener(v -> {
            binding.layoutTone.panel.setVisibility(View.GONE);
            showToolPanels();
        });

        binding.layoutTone.seekHighlights.setOnProgressChangeListener(new HighlightsSeekBarListener(this));
        binding.layoutTone.seekShadows.setOnProgressChangeListener(new ShadowsSeekBarListener(this));

        binding.layoutSharpen.btnCancel.setOnClickListener(v -> {
            binding.layoutSharpen.panel.setVisibility(View.GONE);
            // Sharpen sliders map progress with / 10f, so saved values are restored times 10. A
            // saved amount of 2.5 becomes progress 25.
            binding.layoutSharpen.seekAmount.setProgress((int) (editorViewModel.getSavedSharpenAmount() * 10));
            binding.layoutSharpen.seekRadius.setProgress((int) (editorViewModel.getSavedSharpenRadius() * 10));
            showToolPanels();
        });

        binding.layoutSharpen.btnDone.setOnClickListener(v -> {
            binding.layoutSharpen.panel.setVisibility(View.GONE);
            showToolPanels();
        });

        binding.layoutSharpen.btnResetAmount.setOnClickListener(v -> binding.layoutSharpen.seekAmount.setProgress(0));
        binding.layoutSharpen.btnResetRadius.setOnClickListener(v -> binding.layoutSharpen.seekRadius.setProgress(0));
        binding.layoutSharpen.seekAmount.setOnProgressChangeListener(new SharpenAmountSeekBarListener(this));
        binding.layoutSharpen.seekRadius.setOnProgressChangeListener(new SharpenRadiusSeekBarListener(this));

        binding.layoutWhiteBalance.btnCancel.setOnClickListener(v -> {
            binding.layoutWhiteBalance.panel.setVisibility(View.GONE);
            binding.layoutWhiteBalance.seekTemperature.setProgress((int) (editorViewModel.getSavedWhiteBalanceTemperature() * 100));
            binding.layoutWhiteBalance.seekTint.setProgress((int) (editorViewModel.getSavedWhiteBalanceTint() * 100));
            showToolPanels();
        });

        binding.layoutWhiteBalance.btnDone.setOnClickListener(v -> {
            binding.layoutWhiteBalance.panel.setVisibility(View.GONE);
            // Done rechecks the grid badge for white balance: it is on only while the view model's
            // white balance effect string is non-empty.
            adjustAdapter.setAdjustActive(Adjust.WHITE_BALANCE, !"".equals(editorViewModel.getWhiteBalanceEffect()));
            showToolPanels();
        });

        binding.layoutWhiteBalance.btnResetTemperature.setOnClickListener(v -> binding.layoutWhiteBalance.seekTemperature.setProgress(0));
        binding.layoutWhiteBalance.btnResetTint.setOnClickListener(v -> binding.layoutWhiteBalance.seekTint.setProgress(0));
        binding.layoutWhiteBalance.seekTemperature.setOnProgressChangeListener(new WhiteBalanceTempSeekBarListener(this));
        binding.layoutWhiteBalance.seekTint.setOnProgressChangeListener(new WhiteBalanceTintSeekBarListener(this));

        binding.layoutHsv.btnCancel.setOnClickListener(v -> {
            binding.layoutHsv.panel.setVisibility(View.GONE);
            // Restores all six hue band sliders to the values captured in showAdjustPanel, each
            // scaled by 100 to match progress / 100f.
            binding.layoutHsv.seekYellow.setProgress((int) (editorViewModel.getSavedHsvYellow() * 100));
            binding.layoutHsv.seekBlue.setProgress((int) (editorViewModel.getSavedHsvBlue() * 100));
            binding.layoutHsv.seekRed.setProgress((int) (editorViewModel.getSavedHsvRed() * 100));
            binding.layoutHsv.seekGreen.setProgress((int) (editorViewModel.getSavedHsvGreen() * 100));
            binding.layoutHsv.seekMagenta.setProgress((int) (editorViewModel.getSavedHsvMagenta() * 100));
            binding.layoutHsv.seekCyan.setProgress((int) (editorViewModel.getSavedHsvCyan() * 100));
            showToolPanels();
        });

        binding.layoutHsv.btnDone.setOnClickListener(v -> {
            binding.layoutHsv.panel.setVisibility(View.GONE);
            showToolPanels();
        });

        // Each HSV band has its own reset to progress 0, and each one rebuilds the shared HSV
        // effect string.
        binding.layoutHsv.btnResetYellow.setOnClickListener(v -> binding.layoutHsv.seekYellow.setProgress(0));
        binding.layoutHsv.btnResetBlue.setOnClickListener(v -> binding.layoutHsv.seekBlue.setProgress(0));
        binding.layoutHsv.btnResetGreen.setOnClickListener(v -> binding.layoutHsv.seekGreen.setProgress(0));
        binding.layoutHsv.btnResetMagenta.setOnClickListener(v -> binding.layoutHsv.seekMagenta.setProgress(0));
        binding.layoutHsv.btnResetCyan.setOnClickListener(v -> binding.layoutHsv.seekCyan.setProgress(0));
        binding.layoutHsv.btnResetRed.setOnClickListener(v -> binding.layoutHsv.seekRed.setProgress(0));
        binding.layoutHsv.seekYellow.setOnProgressChangeListener(new HsvYellowSeekBarListener(this));
        binding.layoutHsv.seekBlue.setOnProgressChangeListener(new HsvBlueSeekBarListener(this));
        binding.layoutHsv.seekRed.setOnProgressChangeListener(new HsvRedSeekBarListener(this));
        binding.layoutHsv.seekGreen.setOnProgressChangeListener(new HsvGreenSeekBarListener(this));
        binding.layoutHsv.seekMagenta.setOnProgressChangeListener(new HsvMagentaSeekBarListener(this));
        binding.layoutHsv.seekCyan.setOnProgressChangeListener(new HsvCyanSeekBarListener(this));

        binding.layoutLevel.btnCancel.setOnClickListener(v -> {
            binding.layoutLevel.panel.setVisibility(View.GONE);
            // Levels restore black point, gamma and white point, each captured when the panel
            // opened and scaled by 100.
            binding.layoutLevel.seekBlack.setProgress((int) (editorViewModel.getSavedLevelsShadow() * 100));
            binding.layoutLevel.seekGamma.setProgress((int) (editorViewModel.getSavedLevelsGamma() * 100));
            binding.layoutLevel.seekWhite.setProgress((int) (editorViewModel.getSavedLevelsHighlight() * 100));
            showToolPanels();
        });

        binding.layoutLevel.btnDone.setOnClickListener(v -> {
            binding.layoutLevel.panel.setVisibility(View.GONE);
            showToolPanels();
        });

        binding.layoutLevel.btnResetBlack.setOnClickListener(v -> binding.layoutLevel.seekBlack.setProgress(0));
        binding.layoutLevel.btnResetGamma.setOnClickListener(v -> binding.layoutLevel.seekGamma.setProgress(0));
        binding.layoutLevel.btnResetWhite.setOnClickListener(v -> binding.layoutLevel.seekWhite.setProgress(0));
        binding.layoutLevel.seekBlack.setOnProgressChangeListener(new LevelBlackSeekBarListener(this));
        binding.layoutLevel.seekGamma.setOnProgressChangeListener(new LevelGammaSeekBarListener(this));
        binding.layoutLevel.seekWhite.setOnProgressChangeListener(new LevelWhiteSeekBarListener(this));

        binding.layoutColorBalance.btnResetBlue.setOnClickListener(v -> binding.layoutColorBalance.seekBlue.setProgress(0));
        binding.layoutColorBalance.btnResetGreen.setOnClickListener(v -> binding.layoutColorBalance.seekGreen.setProgress(0));
        binding.layoutColorBalance.btnResetRed.setOnClickListener(v -> binding.layoutColorBalance.seekRed.setProgress(0));

        binding.layoutColorBalance.btnCancel.setOnClickListener(v -> {
            binding.layoutColorBalance.panel.setVisibility(View.GONE);
            binding.layoutColorBalance.seekBlue.setProgress((int) (editorViewModel.getSavedColorBalanceBlue() * 100));
            binding.layoutColorBalance.seekGreen.setProgress((int) (editorViewModel.getSavedColorBalanceGreen() * 100));
            binding.layoutColorBalance.seekRed.setProgress((int) (editorViewModel.getSavedColorBalanceRed() * 100));
            showToolPanels();
        });

        binding.layoutColorBalance.btnDone.setOnClickListener(v -> {
            binding.layoutColorBalance.panel.setVisibility(View.GONE);
            // Like white balance, Done rechecks the badge for color balance against its effect
            // string.
            adjustAdapter.setAdjustActive(Adjust.COLOR_BALANCE, !"".equals(editorViewModel.getColorBalanceEffect()));
            showToolPanels();
        });

        binding.layoutColorBalance.seekBlue.setOnProgressChangeListener(new BlueBalanceSeekBarListener(this));
        binding.layoutColorBalance.seekGreen.setOnProgressChangeListener(new GreenBalanceSeekBarListener(this));
        binding.layoutColorBalance.seekRed.setOnProgressChangeListener(new RedBalanceSeekBarListener(this));
    }

    /**
     * Draws every layer again from the untouched source bitmap on each call, so layers never pile
     * up across calls. The order is light leak first, then dust over that result, then the date
     * stamp sized from the final photo. setImageBitmap replaces the GL view's image, so the full
     * effect string is applied again at the end.
     */
    private void refreshPreview() {
        Bitmap photo = editorViewModel.getSourceBitmap();

        if (editorViewModel.getOverlay() != null)
            photo = ImageProcessor.applyLightLeak(photo, AppUtils.decodeResBitmap(this, editorViewModel.getOverlay().getIcon()));

        if (editorViewModel.getLookup() != null)
            photo = ImageProcessor.applyDust(photo, AppUtils.decodeResBitmap(this, editorViewModel.getLookup().getTexture()));

        // A timestamp of 0 means no stamp; selectDateOption's Hide option writes it. The date text
        // uses the format stored in preferences.
        if (editorViewModel.getTimestamp() != 0L) {
            photo = ImageProcessor.applyDateStamp(photo,
                    ImageProcessor.createDateStamp(this, photo, filterRepository.getDateFormat(), editorViewModel.getTimestamp()));
            binding.viewDateActive.setVisibility(View.VISIBLE);
        } else binding.viewDateActive.setVisibility(View.GONE);

        binding.imageView.setImageBitmap(photo);

        String lut = editorViewModel.buildFullEffectString();
        applyFilterConfig(lut);
    }

    /**
     * Single path for pushing an effect string to the GL view. It also recomputes save-enabled
     * from hasEdits, and the LiveData observer in onCreate turns that into the Save label's color
     * and enabled state.
     */
    private void applyFilterConfig(String config) {
        binding.imageView.setFilterWithConfig(config);
        editorViewModel.setSaveEnabled(editorViewModel.hasEdits());
    }

    /**
     * getResultBitmap delivers the rendered image, filters included, in a callback, and the
     * loading indicator stays up until the file has been written. The saved path then goes to
     * PreviewEditorActivity with request code 5, whose RESULT_OK makes this activity finish with
     * RESULT_OK as well.
     */
    private void saveEditedPhoto() {
        showLoading(true);

        binding.imageView.getResultBitmap(photo -> {
            // The photo is named after the save time, in the remote config's file name format.
            String filenameFormat = Objects.requireNonNull(filterRepository.getRemoteConfig()).getFilenameFormat();
            editorViewModel.setDisplayName(ImageIO.getFileName(System.currentTimeMillis(), filenameFormat));

            Log.i(TAG, "Save draft: " + editorViewModel.getDisplayName());
            String path = ImageIO.saveBitmap(photo, editorViewModel.getDisplayName());

            showLoading(false);

            Intent previewIntent = new Intent(this, PreviewEditorActivity.class);
            previewIntent.putExtra("path", path);
            startActivityForResult(previewIntent, 5);
        });
    }

    /**
     * Brings back the adjust grid, tabs and toolbar that showAdjustPanel hid. The Done and Cancel
     * handlers of every panel call it.
     */
    private void showToolPanels() {
        binding.rvAdjust.setVisibility(View.VISIBLE);
        binding.layoutTabs.setVisibility(View.VISIBLE);
        binding.layoutToolbar.setVisibility(View.VISIBLE);
    }

    /**
     * First hides every adjustment panel, the options and intensity bars, the tabs, the toolbar
     * and the adjust grid, so the chosen panel is the only control left at the bottom.
     */
    private void showAdjustPanel(Adjust adjust) {
        ViewUtils.hide(binding.layoutBrightness.panel);
        ViewUtils.hide(binding.layoutBrightness.panel);
        ViewUtils.hide(binding.layoutHue.panel);
        ViewUtils.hide(binding.layoutSharpen.panel);
        ViewUtils.hide(binding.layoutContrast.panel);
        ViewUtils.hide(binding.layoutExposure.panel);
        ViewUtils.hide(binding.layoutVignette.panel);
        ViewUtils.hide(binding.layoutSaturation.panel);
        ViewUtils.hide(binding.layoutWhiteBalance.panel);
        ViewUtils.hide(binding.layoutTone.panel);
        ViewUtils.hide(binding.layoutColorBalance.panel);
        ViewUtils.hide(binding.layoutHsv.panel);
        ViewUtils.hide(binding.layoutLevel.panel);
        ViewUtils.hide(binding.layoutOptions);
        ViewUtils.hide(binding.layoutIntensity);

        ViewUtils.hide(binding.layoutTabs);
        ViewUtils.hide(binding.layoutToolbar);
        ViewUtils.hide(binding.rvAdjust);

        // Show the chosen panel and remember the current values so that cancel can restore them
        switch (adjust) {
            case BRIGHTNESS:
                binding.layoutBrightness.panel.setVisibility(View.VISIBLE);
                binding.layoutBrightness.panel.startAnimation(editorViewModel.getInAnimation());
                // The snapshot is taken from the live value at opening. After Done, the next
                // opening therefore saves the accepted value, and Cancel returns to that value.
                editorViewModel.setSavedBrightness(editorViewModel.getBrightness());
                break;

            case HUE:
                binding.layoutHue.panel.setVisibility(View.VISIBLE);
                binding.layoutHue.panel.startAnimation(editorViewModel.getInAnimation());
                editorViewModel.setSavedHue(editorViewModel.getHue());
                break;

            case SHARPEN:
                binding.layoutSharpen.panel.setVisibility(View.VISIBLE);
                binding.layoutSharpen.panel.startAnimation(editorViewModel.getInAnimation());
                // Panels with several sliders snapshot each value, matching the several
                // setProgress calls in their Cancel handlers.
                editorViewModel.setSavedSharpenAmount(editorViewModel.getSharpenAmount());
                editorViewModel.setSavedSharpenRadius(editorViewModel.getSharpenRadius());
                break;

            case CONTRAST:
                binding.layoutContrast.panel.setVisibility(View.VISIBLE);
                binding.layoutContrast.panel.startAnimation(editorViewModel.getInAnimation());
                editorViewModel.setSavedContrast(editorViewModel.getContrast());
                break;

            case EXPOSURE:
                binding.layoutExposure.panel.setVisibility(View.VISIBLE);
                binding.layoutExposure.panel.startAnimation(editorViewModel.getInAnimation());
                editorViewModel.setSavedExposure(editorViewModel.getExposure());
                break;

            case VIGNETTE:
                binding.layoutVignette.panel.setVisibility(View.VISIBLE);
                binding.layoutVignette.panel.startAnimation(editorViewModel.getInAnimation());
                editorViewModel.setSavedVignetteStrength(editorViewModel.getVignetteStrength());
                editorViewModel.setSavedVignetteSize(editorViewModel.getVignetteSize());
                break;

            case SATURATION:
                binding.layoutSaturation.panel.setVisibility(View.VISIBLE);
                binding.layoutSaturation.panel.startAnimation(editorViewModel.getInAnimation());
                editorViewModel.setSavedSaturation(editorViewModel.getSaturation());
                break;

            case COLOR_BALANCE:
                binding.layoutColorBalance.panel.setVisibility(View.VISIBLE);
                binding.layoutColorBalance.panel.startAnimation(editorViewModel.getInAnimation());
                editorViewModel.setSavedColorBalanceBlue(editorViewModel.getColorBalanceBlue());
                editorViewModel.setSavedColorBalanceGreen(editorViewModel.getColorBalanceGreen());
                editorViewModel.setSavedColorBalanceRed(editorViewModel.getColorBalanceRed());
                break;

            case WHITE_BALANCE:
                binding.layoutWhiteBalance.panel.setVisibility(View.VISIBLE);
                binding.layoutWhiteBalance.panel.startAnimation(editorViewModel.getInAnimation());
                editorViewModel.setSavedWhiteBalanceTemperature(editorViewModel.getWhiteBalanceTemperature());
                editorViewModel.setSavedWhiteBalanceTint(editorViewModel.getWhiteBalanceTint());
                break;

            case TONE:
                binding.layoutTone.panel.setVisibility(View.VISIBLE);
                binding.layoutTone.panel.startAnimation(editorViewModel.getInAnimation());
                editorViewModel.setSavedHighlights(editorViewModel.getHighlights());
                editorViewModel.setSavedShadows(editorViewModel.getShadows());
                break;

            case HSV:
                binding.layoutHsv.panel.setVisibility(View.VISIBLE);
                binding.layoutHsv.panel.startAnimation(editorViewModel.getInAnimation());
                editorViewModel.setSavedHsvRed(editorViewModel.getHsvRed());
                editorViewModel.setSavedHsvGreen(editorViewModel.getHsvGreen());
                editorViewModel.setSavedHsvBlue(editorViewModel.getHsvBlue());
                editorViewModel.setSavedHsvMagenta(editorViewModel.getHsvMagenta());
                editorViewModel.setSavedHsvYellow(editorViewModel.getHsvYellow());
                editorViewModel.setSavedHsvCyan(editorViewModel.getHsvCyan());
                break;

            case LEVEL:
                binding.layoutLevel.panel.setVisibility(View.VISIBLE);
                binding.layoutLevel.panel.startAnimation(editorViewModel.getInAnimation());
                editorViewModel.setSavedLevelsShadow(editorViewModel.getLevelsShadow());
                editorViewModel.setSavedLevelsHighlight(editorViewModel.getLevelsHighlight());
                editorViewModel.setSavedLevelsGamma(editorViewModel.getLevelsGamma());
                break;

            default:
                break;
        }
    }

    /**
     * Switches every tab icon and label to its off state, hides every list, adjustment panel, the
     * intensity bar and the date options, then shows and animates only the chosen tool. An id
     * outside 1 to 5 leaves all tools hidden and all tabs off. The intensity bar stays hidden
     * after a tab switch until onItemClick selects a filter again.
     */
    private void selectToolTab(int id) {
        binding.ivEffects.setImageResource(R.drawable.ic_effects_off);
        binding.tvEffects.setTextColor(ContextCompat.getColor(this, R.color.colorOff));
        binding.ivLightLeak.setImageResource(R.drawable.ic_lightleak_off);
        binding.tvLightLeak.setTextColor(ContextCompat.getColor(this, R.color.colorOff));
        binding.ivDust.setImageResource(R.drawable.ic_dust_off);
        binding.tvDust.setTextColor(ContextCompat.getColor(this, R.color.colorOff));
        binding.ivAdjust.setImageResource(R.drawable.ic_adjust_off);
        binding.tvAdjust.setTextColor(ContextCompat.getColor(this, R.color.colorOff));
        binding.ivDate.setImageResource(R.drawable.ic_date_off);
        binding.tvDate.setTextColor(ContextCompat.getColor(this, R.color.colorOff));

        ViewUtils.hide(binding.layoutEffects);
        ViewUtils.hide(binding.rvFilters);
        ViewUtils.hide(binding.rvDust);
        ViewUtils.hide(binding.rvLightLeak);
        ViewUtils.hide(binding.rvAdjust);

        ViewUtils.hide(binding.layoutBrightness.panel);
        ViewUtils.hide(binding.layoutContrast.panel);
        ViewUtils.hide(binding.layoutSaturation.panel);
        ViewUtils.hide(binding.layoutExposure.panel);
        ViewUtils.hide(binding.layoutHue.panel);
        ViewUtils.hide(binding.layoutVignette.panel);
        ViewUtils.hide(binding.layoutTone.panel);
        ViewUtils.hide(binding.layoutSharpen.panel);
        ViewUtils.hide(binding.layoutWhiteBalance.panel);
        ViewUtils.hide(binding.layoutLevel.panel);
        ViewUtils.hide(binding.layoutColorBalance.panel);
        ViewUtils.hide(binding.layoutHsv.panel);

        ViewUtils.hide(binding.layoutIntensity);

        ViewUtils.hide(binding.layoutDate);

        switch (id) {
            case 4:
                binding.rvAdjust.setVisibility(View.VISIBLE);
                binding.rvAdjust.startAnimation(editorViewModel.getInAnimation());
                binding.ivAdjust.setImageResource(R.drawable.ic_adjust);
                binding.tvAdjust.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
            case 3:
                binding.rvDust.setVisibility(View.VISIBLE);
                binding.rvDust.startAnimation(editorViewModel.getInAnimation());
                binding.ivDust.setImageResource(R.drawable.ic_dust);
                binding.tvDust.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
            case 2:
                binding.rvLightLeak.setVisibility(View.VISIBLE);
                binding.rvLightLeak.startAnimation(editorViewModel.getInAnimation());
                binding.ivLightLeak.setImageResource(R.drawable.ic_lightleak);
                binding.tvLightLeak.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
            case 1:
                // The effects tab shows two views: the layoutEffects container and the filter
                // list, each with the slide-in animation.
                binding.layoutEffects.setVisibility(View.VISIBLE);
                binding.layoutEffects.startAnimation(editorViewModel.getInAnimation());
                binding.rvFilters.setVisibility(View.VISIBLE);
                binding.rvFilters.startAnimation(editorViewModel.getInAnimation());
                binding.ivEffects.setImageResource(R.drawable.ic_effects);
                binding.tvEffects.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
            case 5:
                binding.layoutDate.setVisibility(View.VISIBLE);
                binding.layoutDate.startAnimation(editorViewModel.getInAnimation());
                binding.ivDate.setImageResource(R.drawable.ic_date);
                binding.tvDate.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
        }
    }

    /**
     * Grays all four date labels, then highlights the chosen one, stores a timestamp and redraws
     * the preview. The custom option highlights its label only inside the picker callback, so
     * dismissing the picker leaves all four gray and the timestamp unchanged.
     */
    private void selectDateOption(int id) {
        binding.tvDateHide.setTextColor(ContextCompat.getColor(this, R.color.gray));
        binding.tvDateFile.setTextColor(ContextCompat.getColor(this, R.color.gray));
        binding.tvDateCurrent.setTextColor(ContextCompat.getColor(this, R.color.gray));
        binding.tvDateCustom.setTextColor(ContextCompat.getColor(this, R.color.gray));

        switch (id) {
            case 51:
                binding.tvDateHide.setTextColor(ContextCompat.getColor(this, R.color.white));
                editorViewModel.setTimestamp(0L);
                refreshPreview();
                break;
            case 52:
                binding.tvDateFile.setTextColor(ContextCompat.getColor(this, R.color.white));
                // File.lastModified returns 0L for a missing or unreadable file, and
                // refreshPreview reads 0L as no stamp.
                editorViewModel.setTimestamp(new File(editorViewModel.getFilePath()).lastModified());
                refreshPreview();
                break;
            case 53:
                binding.tvDateCurrent.setTextColor(ContextCompat.getColor(this, R.color.white));
                editorViewModel.setTimestamp(Calendar.getInstance().getTimeInMillis());
                refreshPreview();
                break;
            case 54:
                // The picker opens on the year, month and day last stored in the view model. Its
                // result month is zero-based, as Calendar.set expects, and Calendar keeps the
                // current time of day for the new timestamp.
                DatePickerDialog datePickerDialog = new DatePickerDialog(EditorPhotoActivity.this,
                        (view, year, month, dayOfMonth) -> {
                            binding.tvDateCustom.setTextColor(ContextCompat.getColor(this, R.color.white));
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(year, month, dayOfMonth);
                            editorViewModel.setTimestamp(calendar.getTimeInMillis());
                            editorViewModel.setYear(year);
                            editorViewModel.setMonth(month);
                            editorViewModel.setDay(dayOfMonth);
                            refreshPreview();
                        }, editorViewModel.getYear(), editorViewModel.getMonth(), editorViewModel.getDay());
                datePickerDialog.show();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_editor_photo);

        editorViewModel = new ViewModelProvider(this).get(EditorViewModel.class);
        // Save starts disabled. The observer below keeps the Save label's color and enabled state
        // in step with every later setSaveEnabled.
        editorViewModel.setSaveEnabled(Boolean.FALSE);
        editorViewModel.getSaveEnabled().observe(this, enabled -> {
            binding.tvSave.setTextColor(ContextCompat.getColor(this, enabled ? R.color.white : R.color.gray));
            binding.tvSave.setEnabled(enabled);
        });

        filterRepository = AppPreferences.getInstance();

        editorViewModel.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom));
        editorViewModel.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.abc_filter_fade_out));
        // The dirty flag mirrors premium status here, and again after the upgrade screen returns.
        editorViewModel.setDirty(filterRepository.isPremium());

        // The path comes from the launching intent's "path" extra, and loadBitmap decodes that
        // file into the view model's bitmaps.
        editorViewModel.setFilePath(getIntent().getStringExtra("path"));

        editorViewModel.loadBitmap(getApplicationContext(), editorViewModel.getFilePath());

        // The GL view receives the preview bitmap and current LUT only once its surface exists,
        // which is why both are set in this callback rather than directly.
        binding.imageView.setSurfaceCreatedCallback(() -> {
            binding.imageView.setImageBitmap(editorViewModel.getPreviewBitmap());
            applyFilterConfig(editorViewModel.getLutName());
        });

        binding.imageView.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FIT);

        // init filter panel
        selectToolTab(1);

        // Built after the effects tab is chosen; it relies on the animations and dirty flag set
        // above.
        initViews();

        // Each load callback posts to the UI thread before touching an adapter, since RecyclerView
        // adapters must be changed on the main thread whatever thread the view model calls back
        // on.
        editorViewModel.setListener(new EditorViewModel.EditorListener() {

            @Override
            public void onLoadFinished() {
                Log.e(TAG, "onLoadedAll");
            }

            @Override
            public void onAdjustsLoaded(List<Adjust> data) {
                runOnUiThread(() -> {
                    adjustAdapter.setAdjusts(data);
                    adjustAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onCategoriesLoaded(List<FilterGroup> data) {
                runOnUiThread(() -> {
                    categoryAdapter.setCategories(data);
                    categoryAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onFiltersLoaded(List<FilterItem> data) {
                runOnUiThread(() -> {
                    lookupAdapter.setDataset(data);
                    lookupAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onLookupsLoaded(List<com.peltenia.filmme.config.FilterItem> data) {
                runOnUiThread(() -> {
                    packAdapter.setItems(data);
                    packAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onOverlaysLoaded(List<FilterChip> data) {
                runOnUiThread(() -> {
                    borderAdapter.setItems(data);
                    borderAdapter.notifyDataSetChanged();
                });
            }
        });

        // Starts the loads whose results arrive through the listener set just above.
        editorViewModel.loadEditorData();

        // set a global callback to handle the asset loading
        CGENativeLibrary.setLoadImageCallback(loadImageCallback, null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings item is consumed with no action; any other item falls through to the
        // default handling.
        if (item.getItemId() == R.id.action_settings)
            return true;
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The GL view is released before its own onPause is called, and onResume below only
        // resumes it.
        binding.imageView.release();
        binding.imageView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.imageView.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, so a cancelled crop, upgrade or preview changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case 4:
                    // FileUtils.getPath resolves the returned Uri to a file path. A null path
                    // makes requireNonNull throw, and the catch turns that and any load failure
                    // into an error toast. On success the view model's path and bitmaps point at
                    // the cropped file, so later crops and the file-date stamp use it.
                    if (data == null || data.getData() == null)
                        break;

                    try {
                        File imageOutput = new File(Objects.requireNonNull(FileUtils.getPath(this, data.getData())));

                        editorViewModel.setFilePath(imageOutput.getAbsolutePath());
                        editorViewModel.loadBitmap(getApplicationContext(), imageOutput.getAbsolutePath());

                        binding.imageView.setImageBitmap(editorViewModel.getPreviewBitmap());

                        editorViewModel.setFilePath(imageOutput.getAbsolutePath());
                        // Draws the light leak, dust and date layers again on the cropped image
                        // and reapplies the effect string.
                        refreshPreview();

                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.showToast(this, R.string.error_process_image);
                    }

                    break;

                case 2:
                    // Rereads premium status, lets the dust, filter and light leak lists show
                    // gated items as unlocked, and hides the banner. The adjust grid is not gated,
                    // so it is left as it is.
                    editorViewModel.setDirty(filterRepository.isPremium());

                    packAdapter.setShowPremium(true);
                    packAdapter.notifyDataSetChanged();

                    lookupAdapter.setShowPremium(true);
                    lookupAdapter.notifyDataSetChanged();

                    borderAdapter.setShowPremium(true);
                    borderAdapter.notifyDataSetChanged();

                    binding.layoutUnlock.setVisibility(View.GONE);
                    break;

                case 5:
                    // The preview screen accepted the saved photo, so this screen passes RESULT_OK
                    // on to its caller and closes.
                    setResult(RESULT_OK);
                    finish();
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Any edit reported by hasEdits asks for confirmation before leaving; an unedited photo
        // closes at once.
        if (editorViewModel.hasEdits())
            confirmDiscard();
        else
            finish();
    }

    private void confirmDiscard() {
        // Discard closes the dialog and finishes the activity; Keep only closes the dialog and
        // leaves the edits in place. requireNonNull throws if DialogManager has no shared
        // instance.
        Objects.requireNonNull(DialogManager.getSharedInstance())
                .createAlertDialog(this, getString(R.string.title_discard_photo),
                getString(R.string.msg_discard_photo),
                getString(R.string.discard),
                getString(R.string.keep),
                true,
                new DialogManager.ConfirmListener() {
                    @Override
                    public void onYes(DialogInterface dialog) {
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onNo(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void onItemClick(final FilterItem data, int position) {
        // Same toggle pattern as the dust list: the state is read before clearSelections, so
        // tapping the selected filter deselects it, and tapping another selects only that one.
        boolean before = data.getSelected();
        lookupAdapter.clearSelections();
        lookupAdapter.notifyDataSetChanged();
        data.setSelected(!before);
        lookupAdapter.notifyItemChanged(position);

        // A null editing filter means the original image, and the save check then sees no gated
        // filter.
        editorViewModel.setEditingFilter(data.getSelected() ? data : null);

        // lookup_none.png marks the no-filter entry, so it never shows a name label, an active
        // indicator or the intensity bar.
        if (data.getSelected() && !"lookup_none.png".equals(data.getLookup())) {
            binding.tvFilterName.setText(data.getName());
            binding.tvFilterName.setVisibility(View.VISIBLE);
        } else binding.tvFilterName.setVisibility(View.GONE);

        if ("lookup_none.png".equals(data.getLookup())) {
            binding.layoutIntensity.setVisibility(View.GONE);
            binding.viewFilterActive.setVisibility(View.GONE);
        } else {
            binding.viewFilterActive.setVisibility(data.getSelected() ? View.VISIBLE : View.GONE);
            if (data.getSelected()) {
                if (binding.layoutIntensity.getVisibility() == View.GONE) {
                    binding.layoutIntensity.setVisibility(View.VISIBLE);
                    binding.layoutIntensity.startAnimation(editorViewModel.getInAnimation());
                }
            } else binding.layoutIntensity.setVisibility(View.GONE);
        }

        // The banner shows only for a selected filter with getPremium() true while the dirty flag
        // is false. The filter is still previewed; only saving is blocked.
        if (data.getSelected() && data.getPremium() && !editorViewModel.isDirty()) {
            binding.tvUnlock.setText(getString(R.string.format_unlock_by_upgrade_to_premium, data.getName()));
            if (binding.layoutUnlock.getVisibility() == View.GONE) {
                binding.layoutUnlock.setVisibility(View.VISIBLE);
                binding.layoutUnlock.startAnimation(editorViewModel.getInAnimation());
            }
        } else binding.layoutUnlock.setVisibility(View.GONE);

        // A selected filter shows its full name with its short name in parentheses, and a
        // deselected one shows the original string with an empty subtitle.
        binding.tvFilterTitle.setText(data.getSelected() ? data.getFullName() : getString(R.string.original));
        binding.tvFilterSubtitle.setText(data.getSelected() ? "(" + data.getName() + ")" : "");

        binding.layoutFilterTitle.startAnimation(editorViewModel.getOutAnimation());
        // Deselecting writes the lookup_none.png entry rather than clearing the LUT name. The
        // string is built as "@adjust lut " followed by the file name.
        editorViewModel.setLutName("@adjust lut " + (data.getSelected() ? data.getLookup() : "lookup_none.png"));

        applyFilterConfig(editorViewModel.buildFullEffectString());

        // Reapplies the slider's current intensity to the new config; progress 75 gives 0.75.
        binding.imageView.setFilterIntensity(binding.seekIntensity.getProgress() / 100f);

        categoryAdapter.clearSelection();
        categoryAdapter.notifyDataSetChanged();

        // The category strip follows the filter's type: selectByName returns the matching
        // position, which is then scrolled into view.
        int position1 = categoryAdapter.selectByName(data.getType());
        binding.rvCategories.smoothScrollToPosition(position1);

        editorViewModel.setSaveEnabled(editorViewModel.hasEdits());
    }

    @Override
    public void onCategoryClick(final FilterGroup data, final int position) {
        boolean before = data.getSelected();

        categoryAdapter.clearSelection();
        categoryAdapter.notifyDataSetChanged();

        data.setSelected(!before);
        categoryAdapter.notifyItemChanged(position);

        editorViewModel.onCategorySelected(data);

        // Scrolls one past the tapped category when such an item exists, so the next category is
        // visible. With 5 categories, tapping position 4 skips the scroll because 5 is not less
        // than 5.
        if ((position + 1) < categoryAdapter.getItemCount()) binding.rvCategories.scrollToPosition(position + 1);

        List<FilterItem> favorites = filterRepository.getFavoriteFilters();
        List<FilterItem> lookups = editorViewModel.getActiveFilters();
        // Any filter whose lookup file name equals a favorite's gets setPremium(true). The inner
        // loop stops at the first match, so the cost is at most the number of filters times the
        // number of favorites.
        for (FilterItem lookup : lookups) {
            for (FilterItem item : favorites) {
                if (lookup.getLookup().equals(item.getLookup())) {
                    lookup.setPremium(true);
                    break;
                }
            }
        }

        // Category names are compared as literal strings. "All Filters" shows every filter.
        // "Favorites" shows the stored favorites, or the empty message when there are none. Any
        // other name keeps the filters whose getType equals it.
        if ("All Filters".equals(data.getName())) {
            lookupAdapter.setDataset(lookups);
            binding.rvFilters.setVisibility(View.VISIBLE);
            binding.tvEmptyFavorites.setVisibility(View.GONE);
        } else if ("Favorites".equals(data.getName())) {
            lookupAdapter.setDataset(favorites);
            binding.rvFilters.setVisibility(lookupAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
            binding.tvEmptyFavorites.setVisibility(lookupAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        } else {
            List<FilterItem> filtered = new ArrayList<>();
            for (FilterItem item : lookups) {
                if (item.getType().equals(data.getName())) filtered.add(item);
            }
            binding.rvFilters.setVisibility(View.VISIBLE);
            binding.tvEmptyFavorites.setVisibility(View.GONE);

            lookupAdapter.setDataset(filtered);
        }

        lookupAdapter.notifyDataSetChanged();

        // Each category switch scrolls the filter list back to its start.
        binding.rvFilters.smoothScrollToPosition(0);
    }

    public void onFilterIntensityChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        // Intensity is progress / 100, so progress 40 gives 0.4, which the GL view receives and
        // the label prints.
        float val = progress / 100f;
        binding.imageView.setFilterIntensity(val);
        binding.tvIntensity.setText(String.valueOf(val));
    }

    /**
     * Slider callbacks registered in initViews through the SeekBarListener objects. Most divide
     * progress by 100, so 35 becomes 0.35. fromUser is not checked, so a setProgress from Cancel
     * or Reset that reaches the listener is applied like a drag.
     */
    public void onBrightnessChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        applyBrightness(progress / 100f);
    }

    public void onExposureChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        applyExposure(progress / 100f);
    }

    /**
     * Levels black point uses the same progress / 100 scale as its Cancel restore; progress 20
     * stores 0.2.
     */
    public void onLevelBlackChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        applyLevelBlack(progress / 100f);
    }

    public void onSaturationChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        applySaturation(progress / 100f);
    }

    /**
     * Contrast progress 100 gives 1.0, the neutral value that applyContrast leaves unmarked.
     */
    public void onContrastChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        applyContrast(progress / 100f);
    }

    public void onLevelWhiteChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        applyLevelWhite(progress / 100f);
    }

    public void onBlueBalanceChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        applyBlueBalance(progress / 100f);
    }

    public void onHighlightsChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        // Highlights pass raw progress without division, so progress 25 is stored and shown as
        // 25.0.
        applyHighlights(progress);
    }

    public void onLevelGammaChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        applyLevelGamma(progress / 100f);
    }

    public void onHueChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        applyHue(progress / 100f);
    }

    public void onGreenBalanceChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        applyGreenBalance(progress / 100f);
    }

    public void onHsvRedChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        applyHsvRed(progress / 100f);
    }

    public void onHsvGreenChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        applyHsvGreen(progress / 100f);
    }

    public void onHsvYellowChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        applyHsvYellow(progress / 100f);
    }

    public void onShadowsChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        // Shadows likewise pass raw progress, so progress 30 is stored and shown as 30.0.
        applyShadows(progress);
    }

    public void onHsvBlueChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        applyHsvBlue(progress / 100f);
    }

    public void onHsvCyanChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        applyHsvCyan(progress / 100f);
    }

    public void onHsvMagentaChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        applyHsvMagenta(progress / 100f);
    }

    public void onSharpenAmountChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        // Sharpen divides by 10 instead of 100; progress 25 gives an amount of 2.5.
        applySharpenAmount(progress / 10f);
    }

    public void onSharpenRadiusChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        // The sharpen radius uses the same / 10 scale, so progress 8 gives 0.8.
        applySharpenRadius(progress / 10f);
    }

    public void onVignetteStrengthChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        // Vignette strength uses the / 100 scale, matching the * 100 in its Cancel restore.
        applyVignetteStrength(progress / 100f);
    }

    public void onRedBalanceChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        applyRedBalance(progress / 100f);
    }

    public void onVignetteRadiusChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        applyVignetteRadius(progress / 100f);
    }

    /**
     * White balance temperature and tint both use the / 100 scale; progress 50 gives 0.5.
     */
    public void onWhiteBalanceTempChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        applyWhiteBalanceTemp(progress / 100f);
    }

    public void onWhiteBalanceTintChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        applyWhiteBalanceTint(progress / 100f);
    }

    @Override
    public void onItemLongClick(View v, FilterItem item, int position) {
    }

    /**
     * Stores the value, shows it, redraws, then marks the grid cell active unless the printed
     * float is exactly "0.0". Progress 0 is inactive; progress 5 prints "0.05" and is active.
     */
    private void applyBrightness(float val) {
        editorViewModel.setBrightness(val);
        binding.layoutBrightness.tvValue.setText(String.valueOf(val));
        applyFilterConfig(editorViewModel.buildFullEffectString());
        adjustAdapter.setAdjustActive(Adjust.BRIGHTNESS, !"0.0".equals(String.valueOf(val)));
    }

    /**
     * Neutral contrast is 1.0, so the cell is inactive only while the value prints as "1.0".
     */
    private void applyContrast(float val) {
        editorViewModel.setContrast(val);
        binding.layoutContrast.tvValue.setText(String.valueOf(val));
        applyFilterConfig(editorViewModel.buildFullEffectString());
        adjustAdapter.setAdjustActive(Adjust.CONTRAST, !"1.0".equals(String.valueOf(val)));
    }

    /**
     * Exposure is inactive only at "0.0", the value its reset button produces.
     */
    private void applyExposure(float val) {
        editorViewModel.setExposure(val);
        binding.layoutExposure.tvValue.setText(String.valueOf(val));
        applyFilterConfig(editorViewModel.buildFullEffectString());
        adjustAdapter.setAdjustActive(Adjust.EXPOSURE, !"0.0".equals(String.valueOf(val)));
    }

    /**
     * updateSharpenEffect has to run before the effect string is read, so that
     * buildFullEffectString and the badge check both see the new radius.
     */
    private void applySharpenRadius(float val) {
        editorViewModel.setSharpenRadius(val);
        editorViewModel.updateSharpenEffect();
        binding.layoutSharpen.tvRadius.setText(String.valueOf(val));
        applyFilterConfig(editorViewModel.buildFullEffectString());
        adjustAdapter.setAdjustActive(Adjust.SHARPEN, !"".equals(editorViewModel.getSharpenEffect()));
    }

    /**
     * The label reads the value back from the view model instead of val, so it shows what was
     * actually stored. The HSV badge is on while any band leaves the HSV effect string non-empty.
     */
    private void applyHsvMagenta(float val) {
        editorViewModel.setHsvMagenta(val);
        editorViewModel.updateHsvEffect();
        binding.layoutHsv.tvMagenta.setText(String.valueOf(editorViewModel.getHsvMagenta()));
        applyFilterConfig(editorViewModel.buildFullEffectString());
        adjustAdapter.setAdjustActive(Adjust.HSV, !"".equals(editorViewModel.getHsvEffect()));
    }

    private void applyHsvYellow(float val) {
        editorViewModel.setHsvYellow(val);
        editorViewModel.updateHsvEffect();
        binding.layoutHsv.tvYellow.setText(String.valueOf(editorViewModel.getHsvYellow()));
        applyFilterConfig(editorViewModel.buildFullEffectString());
        adjustAdapter.setAdjustActive(Adjust.HSV, !"".equals(editorViewModel.getHsvEffect()));
    }

    private void applyHsvCyan(float val) {
        editorViewModel.setHsvCyan(val);
        editorViewModel.updateHsvEffect();
        binding.layoutHsv.tvCyan.setText(String.valueOf(editorViewModel.getHsvCyan()));
        applyFilterConfig(editorViewModel.buildFullEffectString());
        adjustAdapter.setAdjustActive(Adjust.HSV, !"".equals(editorViewModel.getHsvEffect()));
    }

    private void applySharpenAmount(float val) {
        editorViewModel.setSharpenAmount(val);
        editorViewModel.updateSharpenEffect();
        binding.layoutSharpen.tvAmount.setText(String.valueOf(val));
        applyFilterConfig(editorViewModel.buildFullEffectString());
        adjustAdapter.setAdjustActive(Adjust.SHARPEN, !"".equals(editorViewModel.getSharpenEffect()));
    }

    /**
     * Radius is stored as the vignette size, and the vignette string is rebuilt from both size and
     * strength before rendering.
     */
    private void applyVignetteRadius(float val) {
        editorViewModel.setVignetteSize(val);
        editorViewModel.updateVignetteEffect();
        binding.layoutVignette.tvRadius.setText(String.valueOf(val));
        applyFilterConfig(editorViewModel.buildFullEffectString());
        adjustAdapter.setAdjustActive(Adjust.VIGNETTE, !"".equals(editorViewModel.getVignetteEffect()));
    }

    private void applyVignetteStrength(float val) {
        editorViewModel.setVignetteStrength(val);
        editorViewModel.updateVignetteEffect();
        binding.layoutVignette.tvStrength.setText(String.valueOf(val));
        applyFilterConfig(editorViewModel.buildFullEffectString());
        adjustAdapter.setAdjustActive(Adjust.VIGNETTE, !"".equals(editorViewModel.getVignetteEffect()));
    }

    /**
     * Temperature and tint share one effect string, so the badge reflects both sliders together.
     */
    private void applyWhiteBalanceTemp(float val) {
        editorViewModel.setWhiteBalanceTemperature(val);
        editorViewModel.updateWhiteBalanceEffect();
        binding.layoutWhiteBalance.tvTemperature.setText(String.valueOf(val));
        applyFilterConfig(editorViewModel.buildFullEffectString());
        adjustAdapter.setAdjustActive(Adjust.WHITE_BALANCE, !"".equals(editorViewModel.getWhiteBalanceEffect()));
    }

    private void applyWhiteBalanceTint(float val) {
        editorViewModel.setWhiteBalanceTint(val);
        editorViewModel.updateWhiteBalanceEffect();
        binding.layoutWhiteBalance.tvTint.setText(String.valueOf(val));
        applyFilterConfig(editorViewModel.buildFullEffectString());
        adjustAdapter.setAdjustActive(Adjust.WHITE_BALANCE, !"".equals(editorViewModel.getWhiteBalanceEffect()));
    }

    /**
     * Saturation, like contrast, is neutral at "1.0", which is what progress 100 prints.
     */
    private void applySaturation(float val) {
        editorViewModel.setSaturation(val);
        binding.layoutSaturation.tvValue.setText(String.valueOf(val));
        applyFilterConfig(editorViewModel.buildFullEffectString());
        adjustAdapter.setAdjustActive(Adjust.SATURATION, !"1.0".equals(String.valueOf(val)));
    }

    /**
     * Receives the raw progress from onHighlightsChanged, and shows it with a trailing .0, for
     * example 25.0.
     */
    private void applyHighlights(float val) {
        editorViewModel.setHighlights(val);
        editorViewModel.updateShadowHighlightEffect();
        binding.layoutTone.tvHighlights.setText(String.valueOf(val));
        applyFilterConfig(editorViewModel.buildFullEffectString());
        adjustAdapter.setAdjustActive(Adjust.TONE, !"".equals(editorViewModel.getShadowHighlightEffect()));
    }

    /**
     * Shadows share the tone effect string with highlights, so the TONE badge turns off only when
     * both leave it empty.
     */
    private void applyShadows(float val) {
        editorViewModel.setShadows(val);
        editorViewModel.updateShadowHighlightEffect();
        binding.layoutTone.tvShadows.setText(String.valueOf(val));
        applyFilterConfig(editorViewModel.buildFullEffectString());
        adjustAdapter.setAdjustActive(Adjust.TONE, !"".equals(editorViewModel.getShadowHighlightEffect()));
    }

    /**
     * Hue counts as inactive only at "0.0"; any other printed value marks the cell.
     */
    private void applyHue(float val) {
        editorViewModel.setHue(val);
        binding.layoutHue.tvValue.setText(String.valueOf(val));
        applyFilterConfig(editorViewModel.buildFullEffectString());
        adjustAdapter.setAdjustActive(Adjust.HUE, !"0.0".equals(String.valueOf(val)));
    }

    private void applyHsvRed(float val) {
        editorViewModel.setHsvRed(val);
        editorViewModel.updateHsvEffect();
        binding.layoutHsv.tvRed.setText(String.valueOf(editorViewModel.getHsvRed()));
        applyFilterConfig(editorViewModel.buildFullEffectString());
        adjustAdapter.setAdjustActive(Adjust.HSV, !"".equals(editorViewModel.getHsvEffect()));
    }

    private void applyHsvGreen(float val) {
        editorViewModel.setHsvGreen(val);
        editorViewModel.updateHsvEffect();
        binding.layoutHsv.tvGreen.setText(String.valueOf(editorViewModel.getHsvGreen()));
        applyFilterConfig(editorViewModel.buildFullEffectString());
        adjustAdapter.setAdjustActive(Adjust.HSV, !"".equals(editorViewModel.getHsvEffect()));
    }

    private void applyHsvBlue(float val) {
        editorViewModel.setHsvBlue(val);
        editorViewModel.updateHsvEffect();
        binding.layoutHsv.tvBlue.setText(String.valueOf(editorViewModel.getHsvBlue()));
        applyFilterConfig(editorViewModel.buildFullEffectString());
        adjustAdapter.setAdjustActive(Adjust.HSV, !"".equals(editorViewModel.getHsvEffect()));
    }

    /**
     * Levels black point, gamma and white point feed one levels string, and each label shows the
     * value read back from the view model.
     */
    private void applyLevelBlack(float val) {
        editorViewModel.setLevelsShadow(val);
        editorViewModel.updateLevelsEffect();
        binding.layoutLevel.tvBlack.setText(String.valueOf(editorViewModel.getLevelsShadow()));
        applyFilterConfig(editorViewModel.buildFullEffectString());
        adjustAdapter.setAdjustActive(Adjust.LEVEL, !"".equals(editorViewModel.getLevelsEffect()));
    }

    private void applyLevelWhite(float val) {
        editorViewModel.setLevelsHighlight(val);
        editorViewModel.updateLevelsEffect();
        binding.layoutLevel.tvWhite.setText(String.valueOf(editorViewModel.getLevelsHighlight()));
        applyFilterConfig(editorViewModel.buildFullEffectString());
        adjustAdapter.setAdjustActive(Adjust.LEVEL, !"".equals(editorViewModel.getLevelsEffect()));
    }

    private void applyLevelGamma(float val) {
        editorViewModel.setLevelsGamma(val);
        editorViewModel.updateLevelsEffect();
        binding.layoutLevel.tvGamma.setText(String.valueOf(editorViewModel.getLevelsGamma()));
        applyFilterConfig(editorViewModel.buildFullEffectString());
        adjustAdapter.setAdjustActive(Adjust.LEVEL, !"".equals(editorViewModel.getLevelsEffect()));
    }

    /**
     * The three color balance channels share one effect string, so a single non-neutral channel
     * keeps the badge on.
     */
    private void applyGreenBalance(float val) {
        editorViewModel.setColorBalanceGreen(val);
        editorViewModel.updateColorBalanceEffect();
        binding.layoutColorBalance.tvGreen.setText(String.valueOf(val));
        applyFilterConfig(editorViewModel.buildFullEffectString());
        adjustAdapter.setAdjustActive(Adjust.COLOR_BALANCE, !"".equals(editorViewModel.getColorBalanceEffect()));
    }

    private void applyRedBalance(float val) {
        editorViewModel.setColorBalanceRed(val);
        editorViewModel.updateColorBalanceEffect();
        binding.layoutColorBalance.tvRed.setText(String.valueOf(val));
        applyFilterConfig(editorViewModel.buildFullEffectString());
        adjustAdapter.setAdjustActive(Adjust.COLOR_BALANCE, !"".equals(editorViewModel.getColorBalanceEffect()));
    }

    private void applyBlueBalance(float val) {
        editorViewModel.setColorBalanceBlue(val);
        editorViewModel.updateColorBalanceEffect();
        binding.layoutColorBalance.tvBlue.setText(String.valueOf(val));
        applyFilterConfig(editorViewModel.buildFullEffectString());
        adjustAdapter.setAdjustActive(Adjust.COLOR_BALANCE, !"".equals(editorViewModel.getColorBalanceEffect()));
    }
}
