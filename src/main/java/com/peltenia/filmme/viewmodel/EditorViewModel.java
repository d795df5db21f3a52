/*
 * Holds the photo editor's state: the source and preview bitmaps, the chosen lookup, overlay and
 * filters, the capture date, and dozens of adjustment values. Setters only store values. Each
 * update…Effect method turns one group of values into a cached effect fragment, and
 * buildFullEffectString or buildAdjustEffectString joins those fragments and the simple
 * adjustments into one space-separated string in a fixed order. sourceBitmap, normally set by
 * loadBitmap, and the listener must both be in place before the work posted by loadEditorData
 * runs. That work renders filter previews and reports categories, filters, presets, overlays and
 * adjustments through the listener.
 */
package com.peltenia.filmme.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.animation.Animation;

import androidx.exifinterface.media.ExifInterface;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.peltenia.filmme.common.AssetRegistry;
import com.peltenia.filmme.common.ImageProcessor;
import com.peltenia.filmme.config.Adjust;
import com.peltenia.filmme.config.FilterChip;
import com.peltenia.filmme.config.FilterPresets;
import com.peltenia.filmme.model.FilterGroup;
import com.peltenia.filmme.model.FilterItem;
import com.yalantis.ucrop.util.BitmapLoadUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.wysaid.nativePort.CGENativeLibrary;

public class EditorViewModel extends ViewModel {

    /**
     * The shown filters with their preview bitmaps from the last loadEditorData run; null until
     * that run finishes.
     */
    private List<FilterItem> activeFilters;

    public float getExposure() {
        return exposure;
    }

    public int getYear() {
        return year;
    }

    public void setVignetteCenterY(float value) {
        vignetteCenterY = value;
    }

    public float getFade() {
        return fade;
    }

    /**
     * Observed by the screen; setSaveEnabled writes it with postValue, so a read right after a set
     * may still return the previous value.
     */
    public MutableLiveData<Boolean> saveEnabled = new MutableLiveData<>();


    /**
     * Callbacks that loadEditorData fires in a fixed order: categories, filters, lookups,
     * overlays, adjusts, then onLoadFinished. All of them run on the thread whose Looper the
     * Handler captured. Lookups use the config FilterItem type and filters use the model one.
     */
    public interface EditorListener {
        void onLookupsLoaded(List<com.peltenia.filmme.config.FilterItem> items);
        void onOverlaysLoaded(List<FilterChip> items);
        void onAdjustsLoaded(List<Adjust> items);
        void onLoadFinished();

        void onFiltersLoaded(List<FilterItem> filters);

        void onCategoriesLoaded(List<FilterGroup> categories);
    }

    /**
     * Must be called on a thread with a Looper, because the Handler binds to the calling thread;
     * the work is only posted here and runs later on that thread. The listener and sourceBitmap
     * must be set before it runs, since both are used directly.
     */
    public void loadEditorData() {
        Handler handler = new Handler();
        handler.post(() -> {

            // Stamps today's date into year, month and day; Calendar.MONTH is zero-based, so
            // January is stored as 0.
            Calendar calendar = Calendar.getInstance();
            setYear(calendar.get(Calendar.YEAR));
            setMonth(calendar.get(Calendar.MONTH));
            setDay(calendar.get(Calendar.DAY_OF_MONTH));

            List<FilterGroup> selectedCategories = com.peltenia.filmme.common.AppPreferences.getInstance().getFilters();
            List<FilterGroup> result = new ArrayList();

            // The default group from FilterPresets always comes first and is added whether or not
            // it is marked shown.
            FilterGroup none = FilterPresets.createDefaultFilter();
            result.add(none);

            // Only groups whose show flag is set follow, in the order preferences return them; an
            // empty preference list leaves just the default group.
            for (FilterGroup category : selectedCategories) {
                if (category.getShow()) {
                    result.add(category);
                }
            }

            // The listener receives this list object itself, with the default group at index 0.
            listener.onCategoriesLoaded(result);

            // Render a small preview of every visible filter
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, 60, 60, false);
            List<FilterItem> filterItems = new ArrayList<>();
            // The 60x60 thumbnail ignores aspect ratio and is made once, then reused as input for
            // every preview; hidden items get no preview and are left out of the list.
            for (FilterGroup filterGroup : result) {
                for (FilterItem filterItem: filterGroup.getFilters()) {
                    if (filterItem.getShow()) {
                        // A preview applies only the item's lookup at intensity 1, without any of
                        // the current adjustments.
                        String filterString = "@adjust lut " + filterItem.getLookup();
                        Bitmap previewBitmap = CGENativeLibrary.filterImage_MultipleEffects(scaledBitmap, filterString, 1f);
                        filterItem.setBitmap(previewBitmap);
                        filterItems.add(filterItem);
                    }
                }
            }

            // The list is replaced rather than merged, so a second load drops the previews from
            // the first.
            activeFilters = filterItems;
            listener.onFiltersLoaded(activeFilters);

            // Arrays.asList gives fixed-size views of the registry arrays; copying them into an
            // ArrayList hands the listener lists it may resize.
            List<com.peltenia.filmme.config.FilterItem> lookups = Arrays.asList(AssetRegistry.getDustPresets());
            listener.onLookupsLoaded(new ArrayList<>(lookups));

            List<FilterChip> filterChips = Arrays.asList(AssetRegistry.getLightLeaks());
            listener.onOverlaysLoaded(new ArrayList<>(filterChips));

            // Every Adjust constant is reported, in declaration order.
            listener.onAdjustsLoaded(new ArrayList<>(Arrays.asList(Adjust.values())));
            listener.onLoadFinished();
        });
    }

    public void setOverlay(FilterChip overlay) {
        this.overlay = overlay;
    }

    public Animation getOutAnimation() {
        return outAnimation;
    }
    public boolean hasEdits() {
        // An overlay, a lookup or a non-zero timestamp each count as an edit even when the effect
        // string is empty.
        boolean result =  getOverlay() != null
                || getLookup() != null
                || getTimestamp() != 0;

        String edits = buildFullEffectString();
        // Any effect string other than empty or the bare none lookup forces true; otherwise the
        // flags above decide. Example: all values neutral and lutName empty give an empty string,
        // so only the flags count, while brightness 0.1 gives "@adjust brightness 0.1" and true.
        return edits.equals("") || edits.equals("@adjust lut lookup_none.png") ? result : true;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isDirty() {
        return dirty;
    }
    /**
     * Changed only through setDirty; no edit method in this class sets it.
     */
    private boolean dirty = false;


    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public FilterItem getEditingFilter() {
        return editingFilter;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public float getSaturation() {
        return saturation;
    }

    public float getHighlights() {
        return highlights;
    }

    public void setPreviewBitmap(Bitmap previewBitmap) {
        this.previewBitmap = previewBitmap;
    }

    public void setClarity(float clarity) {
        this.clarity = clarity;
    }

    public float getBloom() {
        return bloom;
    }

    /**
     * Bypasses the 2048 px cap that loadBitmap applies.
     */
    public void setSourceBitmap(Bitmap sourceBitmap) {
        this.sourceBitmap = sourceBitmap;
    }


    public void setShadows(float shadows) {
        this.shadows = shadows;
    }

    public float getHsvValue() {
        return hsvValue;
    }


    public void setBrightness(float brightness) {

        this.brightness = brightness;
    }
    public void setShadowLift(float shadowLift) {
        this.shadowLift = shadowLift;
    }

    public float getHsvMagenta() {
        return hsvMagenta;
    }

    public void setGamma(float gamma) {
        this.gamma = gamma;
    }

    public void updateShadowHighlightEffect() {
        this.shadowHighlightEffect = shadows != 0 || this.highlights != 0
                ? "@adjust shadowhighlight " + shadows + " " + this.highlights
                : "";
    }

    /**
     * Returns the text cached by the last updateHsvEffect call, which can lag behind the hsv
     * setters.
     */
    public String getHsvEffect() {
        return hsvEffect;
    }

    /**
     * Emits the six colour values in the renderer's order red, green, blue, magenta, yellow, cyan,
     * and any one non-zero value turns it on. The other hsv fields do not enter this string.
     */
    public void updateHsvEffect() {
        this.hsvEffect = hsvRed != 0 || hsvGreen != 0 || hsvBlue != 0
                || hsvMagenta != 0 || hsvYellow != 0 || hsvCyan != 0
                ? "@adjust hsv " + hsvRed + " " + hsvGreen + " " + hsvBlue
                        + " " + hsvMagenta + " " + hsvYellow + " " + hsvCyan
                : "";
    }

    public void updateColorBalanceEffect() {
        this.colorBalanceEffect = colorBalanceRed != 0 || this.colorBalanceGreen != 0 || colorBalanceBlue != 0
                ? "@adjust colorbalance "  + colorBalanceRed + " " + colorBalanceGreen + " " + colorBalanceBlue
                : "";
    }

    /**
     * Built from amount and radius only; threshold and smoothing do not enter it.
     */
    public void updateSharpenEffect() {
        this.sharpenEffect = sharpenAmount != 0 || this.sharpenRadius != 0
                ? "@adjust sharpen "  + sharpenAmount + " " + this.sharpenRadius
                : "";
    }

    public float getHsvRed() {
        return hsvRed;
    }
    public void setColorBalanceBlue(float colorBalanceBlue) {
        this.colorBalanceBlue = colorBalanceBlue;
    }

    public void setSharpenAmount(float sharpenAmount) {
        this.sharpenAmount = sharpenAmount;
    }
    public float getHsvContrast() {
        return hsvContrast;
    }
    public void setColorBalanceOpacity(float colorBalanceOpacity) {
        this.colorBalanceOpacity = colorBalanceOpacity;
    }

    public void setSharpenRadius(float sharpenRadius) {
        this.sharpenRadius = sharpenRadius;
    }

    public float getHsvSaturation() {
        return hsvSaturation;
    }
    public void setColorBalanceGreen(float colorBalanceGreen) {
        this.colorBalanceGreen = colorBalanceGreen;
    }

    public void setSharpenThreshold(float sharpenThreshold) {
        this.sharpenThreshold = sharpenThreshold;
    }

    public float getHsvYellow() {
        return hsvYellow;
    }
    public void setColorBalanceStrength(float colorBalanceStrength) {
        this.colorBalanceStrength = colorBalanceStrength;
    }
    public void setSharpenSmoothing(float sharpenSmoothing) {
        this.sharpenSmoothing = sharpenSmoothing;
    }
    public float getHsvGreen() {
        return hsvGreen;
    }

    public void setColorBalanceRed(float colorBalanceRed) {
        this.colorBalanceRed = colorBalanceRed;
    }
    public void setInAnimation(Animation inAnimation) {
        this.inAnimation = inAnimation;
    }
    public float getHsvOffset() {
        return hsvOffset;
    }
    public void setColorBalanceLightness(float colorBalanceLightness) {
        this.colorBalanceLightness = colorBalanceLightness;
    }
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
    public float getHsvHue() {
        return hsvHue;
    }
    public void setContrast(float contrast) {
        this.contrast = contrast;
    }
    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }
    public float getHsvCyan() {
        return hsvCyan;
    }
    public void setVibrance(float vibrance) {
        this.vibrance = vibrance;
    }
    public void updateVignetteEffect() {
        this.vignetteEffect = vignetteStrength != 0 || this.vignetteSize != 0
                ? "@vignette " + vignetteStrength + " " + this.vignetteSize
                : "";
    }
    public float getHsvBlue() {
        return hsvBlue;
    }
    public void onCategorySelected(FilterGroup category) {

    }

    public void setVignetteFeather(float vignetteFeather) {
        this.vignetteFeather = vignetteFeather;
    }

    public float getHsvSpread() {
        return hsvSpread;
    }

    public void setHsvHue(float hsvHue) {
        this.hsvHue = hsvHue;
    }

    public void setHsvSaturation(float hsvSaturation) {
        this.hsvSaturation = hsvSaturation;
    }

    public void setHsvValue(float hsvValue) {
        this.hsvValue = hsvValue;
    }

    public void setHsvRed(float hsvRed) {
        this.hsvRed = hsvRed;
    }

    public void setHsvGreen(float hsvGreen) {
        this.hsvGreen = hsvGreen;
    }

    public void setHsvBlue(float hsvBlue) {
        this.hsvBlue = hsvBlue;
    }

    public void setHsvCyan(float hsvCyan) {
        this.hsvCyan = hsvCyan;
    }

    public void setHsvYellow(float hsvYellow) {
        this.hsvYellow = hsvYellow;
    }

    public void setHsvMagenta(float hsvMagenta) {
        this.hsvMagenta = hsvMagenta;
    }

    public void setHsvContrast(float hsvContrast) {
        this.hsvContrast = hsvContrast;
    }

    public void setHsvOffset(float hsvOffset) {
        this.hsvOffset = hsvOffset;
    }

    public void setHsvSpread(float hsvSpread) {
        this.hsvSpread = hsvSpread;
    }

    public void setLutName(String lutName) {
        this.lutName = lutName;
    }
    public void setGrain(float grain) {
        this.grain = grain;
    }
    public float getHue() {
        return hue;
    }
    public void setHue(float hue) {
        this.hue = hue;
    }
    public void setDay(int day) {
        this.day = day;
    }
    public void setVignetteStrength(float vignetteStrength) {
        this.vignetteStrength = vignetteStrength;
    }

    public float getTint() {
        return tint;
    }

    public void setLookup(com.peltenia.filmme.config.FilterItem lut) {
        this.lookup = lut;
    }

    public void setVignetteSize(float vignetteSize) {
        this.vignetteSize = vignetteSize;
    }

    /**
     * Empty until updateLevelsEffect runs with a non-zero level value.
     */
    public String getLevelsEffect() {
        return levelsEffect;
    }

    /**
     * postValue may be called from any thread; observers get the value later on the main thread,
     * and if several posts arrive before then only the last is delivered.
     */
    public void setSaveEnabled(Boolean enabled) {
        saveEnabled.postValue(enabled);
    }

    public void updateWhiteBalanceEffect() {
        this.whiteBalanceEffect = whiteBalanceTemperature != 0 || this.whiteBalanceTint != 0
                ? "@adjust whitebalance " + whiteBalanceTemperature + " " + this.whiteBalanceTint
                : "";
    }

    public float getLevelsShadow() {
        return levelsShadow;
    }

    /**
     * Must be set before the task posted by loadEditorData runs, because that task calls it
     * without a null check.
     */
    public void setListener(EditorListener editorListener) {
        listener = editorListener;
    }

    public void setWhiteBalanceTemperature(float whiteBalanceTemperature) {
        this.whiteBalanceTemperature = whiteBalanceTemperature;
    }

    public float getGrainSize() {
        return grainSize;
    }

    public void setExposure(float exposure) {
        this.exposure = exposure;
    }

    public void setWhiteBalanceStrength(float whiteBalanceStrength) {
        this.whiteBalanceStrength = whiteBalanceStrength;
    }

    public float getLevelsHighlight() {
        return levelsHighlight;
    }

    public void setFade(float fade) {
        this.fade = fade;
    }

    public void setWhiteBalanceTint(float whiteBalanceTint) {
        this.whiteBalanceTint = whiteBalanceTint;
    }

    public float getVignetteCenterX() {
        return vignetteCenterX;
    }

    public void setOutAnimation(Animation outAnimation) {
        this.outAnimation = outAnimation;
    }

    public void setWhiteBalanceBlend(float whiteBalanceBlend) {
        this.whiteBalanceBlend = whiteBalanceBlend;
    }

    public float getLevelsGamma() {
        return levelsGamma;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public float getVignetteCenterY() {
        return vignetteCenterY;
    }

    public void setEditingFilter(FilterItem editingFilter) {
        this.editingFilter = editingFilter;
    }

    public FilterChip getOverlay() {
        return overlay;
    }

    public void setHighlights(float highlights) {
        this.highlights = highlights;
    }

    public int getMonth() {
        return month;
    }

    public void setBloom(float bloom) {
        this.bloom = bloom;
    }
    /**
     * Decodes the image file, turns it upright from its EXIF orientation and caps its size, then
     * stores the result as source and preview. A null path throws before the try; any later
     * exception is printed and swallowed, leaving whichever bitmap was not yet replaced as it was.
     */
    public void loadBitmap(Context context, String value) {
            Log.e("EditorViewModel", "convertBitmap: " + value);
            // Uri.fromFile builds a file URI from a file-system path, so value must be such a
            // path, not a content URI string.
            Uri uri = Uri.fromFile(new File(Objects.requireNonNull(value)));

            try {
                Bitmap bitmap;
                // try-with-resources closes the stream even when decoding throws.
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }

                // Orientation is read again from the file path, because BitmapFactory ignores EXIF
                // and the decoded bitmap carries no rotation.
                ExifInterface exif = new ExifInterface(Objects.requireNonNull(uri.getPath()));
                // A missing Orientation tag reads as the normal orientation.
                int rotation = BitmapLoadUtils.exifToDegrees(exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
                Bitmap rotatedBitmap = ImageProcessor.rotateBitmap(bitmap, rotation);

                int srcWidth = rotatedBitmap.getWidth();
                int srcHeight = rotatedBitmap.getHeight();

                // Keep the longest side within 2048 px
                float maxSize = 2048.0f;
                // The larger ratio decides, so the longer side ends at 2048 and the aspect ratio
                // holds. Example: 4096x3072 gives max(2.0, 1.5) = 2.0 and a result of 2048x1536;
                // 1600x1200 gives 0.78, so the image is kept as is.
                float scaleFactor = Math.max(srcWidth / maxSize, srcHeight / maxSize);

                if (scaleFactor > 1) {
                    // The casts truncate, so a side can end one pixel below the exact quotient.
                    int dstWidth = (int) (srcWidth / scaleFactor);
                    int dstHeight = (int) (srcHeight /scaleFactor);
                    // When scaled, preview and source are two separate bitmaps of equal size; when
                    // not scaled, both fields point at the same rotated bitmap.
                    setPreviewBitmap(Bitmap.createScaledBitmap(rotatedBitmap, dstWidth, dstHeight, false));
                    rotatedBitmap = Bitmap.createScaledBitmap(rotatedBitmap, dstWidth, dstHeight, false);
                }

                else {
                    setPreviewBitmap(rotatedBitmap);
                }

                // Set last, so if anything above throws, the previous source stays in place.
                setSourceBitmap(rotatedBitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }
    public String getFilePath() {
        return filePath;
    }
    public List<FilterItem> getActiveFilters() {
        return activeFilters;
    }

    public float getClarity() {
        return clarity;
    }

    public Bitmap getPreviewBitmap() {
        return previewBitmap;
    }
    public String getShadowHighlightEffect() {
        return shadowHighlightEffect;
    }
    public Bitmap getSourceBitmap() {
        return sourceBitmap;
    }
    public float getShadows() {
        return shadows;
    }
    public float getBrightness() {
        return brightness;
    }
    public float getShadowLift() {
        return shadowLift;
    }
    public float getGamma() {
        return gamma;
    }
    public String getSharpenEffect() {
        return sharpenEffect;
    }
    public float getColorBalanceBlue() {
        return colorBalanceBlue;
    }
    public float getSharpenAmount() {
        return sharpenAmount;
    }
    public float getColorBalanceOpacity() {
        return colorBalanceOpacity;
    }
    public float getSharpenRadius() {
        return sharpenRadius;
    }
    public String getColorBalanceEffect() {
        return colorBalanceEffect;
    }
    public float getSharpenThreshold() {
        return sharpenThreshold;
    }
    public float getColorBalanceGreen() {
        return colorBalanceGreen;
    }
    public float getSharpenSmoothing() {
        return sharpenSmoothing;
    }
    public float getColorBalanceStrength() {
        return colorBalanceStrength;
    }
    public Animation getInAnimation() {
        return inAnimation;
    }
    public float getColorBalanceRed() {
        return colorBalanceRed;
    }
    public long getTimestamp() {
        return timestamp;
    }
    public float getColorBalanceLightness() {
        return colorBalanceLightness;
    }
    public String getVignetteEffect() {
        return vignetteEffect;
    }

    // Same as buildFullEffectString, without the LUT part
    public String buildAdjustEffectString() {
        StringBuilder result = new StringBuilder();
        // Brightness, exposure and hue are neutral at 0, and contrast and saturation at 1; a
        // neutral value adds nothing. Plain fields such as gamma, fade or grain never appear here.
        if (brightness != 0.0f) {
            result.append("@adjust brightness ").append(brightness).append(" ");
        }

        if (contrast != 1.0f) {
            result.append("@adjust contrast ").append(contrast).append(" ");
        }
        if (saturation != 1.0f) {
            result.append("@adjust saturation ").append(saturation).append(" ");
        }

        if (exposure != 0.0f) {
            result.append("@adjust exposure ").append(exposure).append(" ");
        }
        if (hue != 0.0f) {
            result.append("@adjust hue ").append(hue).append(" ");
        }

        // The grouped effects come from the cached strings, so they reflect each update method's
        // last run, not the current field values.
        if (!"".equals(shadowHighlightEffect)) {
            result.append(shadowHighlightEffect).append(" ");
        }

        if (!"".equals(sharpenEffect)) {
            result.append(sharpenEffect).append(" ");
        }

        if (!"".equals(whiteBalanceEffect)) {
            result.append(whiteBalanceEffect).append(" ");
        }

        if (!"".equals(colorBalanceEffect)) {
            result.append(colorBalanceEffect).append(" ");
        }

        if (!"".equals(vignetteEffect)) {
            result.append(vignetteEffect).append(" ");
        }

        if (!"".equals(hsvEffect)) {
            result.append(hsvEffect).append(" ");
        }

        if (!"".equals(levelsEffect)) {
            result.append(levelsEffect).append(" ");
        }
        // trim drops the trailing space; with everything neutral the result is an empty string.
        return result.toString().trim();
    }

    public String buildFullEffectString() {
        StringBuilder result = new StringBuilder();
        if (!"".equals(lutName)) {
            result.append(lutName).append(" ");
        }

        // From here on the order matches buildAdjustEffectString exactly; a change to one builder
        // must be repeated in the other to keep them in step.
        if (brightness != 0.0f) {
            result.append("@adjust brightness ").append(brightness).append(" ");
        }

        if (contrast != 1.0f) {
            result.append("@adjust contrast ").append(contrast).append(" ");
        }
        if (saturation != 1.0f) {
            result.append("@adjust saturation ").append(saturation).append(" ");
        }

        if (exposure != 0.0f) {
            result.append("@adjust exposure ").append(exposure).append(" ");
        }
        if (hue != 0.0f) {
            result.append("@adjust hue ").append(hue).append(" ");
        }

        if (!"".equals(shadowHighlightEffect)) {
            result.append(shadowHighlightEffect).append(" ");
        }

        if (!"".equals(sharpenEffect)) {
            result.append(sharpenEffect).append(" ");
        }

        if (!"".equals(whiteBalanceEffect)) {
            result.append(whiteBalanceEffect).append(" ");
        }

        if (!"".equals(colorBalanceEffect)) {
            result.append(colorBalanceEffect).append(" ");
        }

        if (!"".equals(vignetteEffect)) {
            result.append(vignetteEffect);
            result.append(" ");
        }

        if (!"".equals(hsvEffect)) {
            result.append(hsvEffect);
            result.append(" ");
        }

        if (!"".equals(levelsEffect)) {
            result.append(levelsEffect);
            result.append(" ");
        }
        // With lutName empty and everything neutral this returns an empty string, the case
        // hasEdits treats as unedited.
        return result.toString().trim();
    }

    public float getVignetteFeather() {
        return vignetteFeather;
    }

    public void setTint(float tint) {
        this.tint = tint;
    }

    public float getContrast() {
        return contrast;
    }

    public float getGrain() {
        return grain;
    }

    public void updateLevelsEffect() {
        this.levelsEffect = levelsShadow != 0 || levelsGamma != 0 || levelsHighlight != 0
                ? "@adjust level "  + levelsShadow + " "  + levelsGamma + " " + levelsHighlight
                : "";
    }
    public float getVibrance() {
        return vibrance;
    }

    public float getVignetteStrength() {
        return vignetteStrength;
    }
    public void setLevelsShadow(float levelsShadow) {
        this.levelsShadow = levelsShadow;
    }
    public String getLutName() {
        return lutName;
    }
    public float getVignetteSize() {
        return vignetteSize;
    }

    public void setGrainSize(float grainSize) {
        this.grainSize = grainSize;
    }

    public int getDay() {
        return day;
    }

    public String getWhiteBalanceEffect() {
        return whiteBalanceEffect;
    }
    public void setLevelsHighlight(float levelsHighlight) {
        this.levelsHighlight = levelsHighlight;
    }

    public com.peltenia.filmme.config.FilterItem getLookup() {
        return lookup;
    }

    public float getWhiteBalanceStrength() {
        return whiteBalanceStrength;
    }

    public void setVignetteCenterX(float vignetteCenterX) {
        this.vignetteCenterX = vignetteCenterX;
    }

    /**
     * Returns the same object as the public saveEnabled field.
     */
    public MutableLiveData<Boolean> getSaveEnabled() {
        return saveEnabled;
    }

    public float getWhiteBalanceBlend() {
        return whiteBalanceBlend;
    }
    public void setLevelsGamma(float levelsGamma) {
        this.levelsGamma = levelsGamma;
    }
    /**
     * Written only by setFilePath; loadBitmap takes its path as an argument instead of reading
     * this.
     */
    private String filePath;
    /**
     * Working image, at most 2048 px on its longer side after loadBitmap; loadEditorData scales it
     * down to thumbnails.
     */
    private Bitmap sourceBitmap;
    private Bitmap previewBitmap;
    private FilterItem editingFilter;
    private String displayName = "";

    private EditorListener listener;
    private Animation inAnimation;
    private Animation outAnimation;
    /**
     * null means none chosen, and hasEdits reads a null lookup and a null overlay as no edit.
     */
    private com.peltenia.filmme.config.FilterItem lookup = null;
    private FilterChip overlay = null;
    /**
     * Filled by loadEditorData from the calendar; month is zero-based.
     */
    private int year;
    private int month;
    private int day;

    /**
     * Holds a whole effect fragment that buildFullEffectString puts first; when empty, it is
     * skipped.
     */
    private String lutName = "";
    /**
     * These defaults match the neutral values the builders skip, so a new instance produces no
     * effect text.
     */
    private float brightness = 0.0f;
    private float gamma = 0.0f;
    private float contrast = 1.0f;

    private float vibrance = 1.0f;
    private float saturation = 1.0f;
    private float clarity = 1.0f;
    private float exposure = 0.0f;
    private float fade = 0.0f;
    private float hue = 0.0f;
    private float tint = 0.0f;

    /**
     * Each …Effect string caches its update method's output and starts empty, so until an update
     * runs its group adds nothing.
     */
    private String vignetteEffect = "";
    private float vignetteStrength = 0.0f;
    private float vignetteSize = 0.0f;
    private float vignetteFeather = 0.0f;


    private float grain = 0.0f;
    private float grainSize= 0.0f;

    private String shadowHighlightEffect = "";
    private float shadows = 0.0f;
    private float highlights = 0.0f;
    /**
     * shadowLift and bloom sit beside the shadow group but do not enter its fragment.
     */
    private float shadowLift = 0.0f;
    private float bloom = 0.0f;

    private String sharpenEffect = "";
    private float sharpenAmount = 0.0f;
    private float sharpenRadius = 0.0f;
    private float sharpenThreshold = 0.0f;
    private float sharpenSmoothing = 0.0f;

    private String whiteBalanceEffect = "";
    private float whiteBalanceTemperature = 0.0f;
    private float whiteBalanceStrength = 0.0f;
    private float whiteBalanceTint = 0.0f;
    private float whiteBalanceBlend = 0.0f;

    private String colorBalanceEffect = "";
    private float colorBalanceRed = 0.0f;
    private float colorBalanceLightness = 0.0f;
    private float colorBalanceGreen = 0.0f;
    private float colorBalanceStrength = 0.0f;
    private float colorBalanceBlue = 0.0f;
    private float colorBalanceOpacity = 0.0f;

    private String hsvEffect = "";
    private float hsvHue= 0.0f;
    private float hsvSaturation = 0.0f;
    private float hsvValue = 0.0f;
    private float hsvRed = 0.0f;
    private float hsvGreen = 0.0f;
    private float hsvBlue = 0.0f;
    private float hsvCyan = 0.0f;
    private float hsvYellow = 0.0f;
    private float hsvMagenta = 0.0f;
    private float hsvContrast = 0.0f;
    private float hsvOffset = 0.0f;
    private float hsvSpread = 0.0f;

    private String levelsEffect = "";
    private float levelsShadow = 0.0f;
    private float levelsGamma = 0.0f;
    private float levelsHighlight = 0.0f;

    private float vignetteCenterY = 0.0f;
    private float vignetteCenterX = 0.0f;
    /**
     * 0 means no timestamp; any other value makes hasEdits return true.
     */
    private long timestamp = 0;

    public float getWhiteBalanceTemperature() {
        return whiteBalanceTemperature;
    }

    public float getWhiteBalanceTint() {
        return whiteBalanceTint;
    }

    /**
     * The values an adjust panel had when it opened, which its Cancel restores.
     */
    private float savedBrightness;
    private float savedContrast;
    private float savedSaturation;
    private float savedExposure;
    private float savedHue;
    private float savedShadows;
    private float savedHighlights;
    private float savedSharpenAmount;
    private float savedSharpenRadius;
    private float savedVignetteStrength;
    private float savedVignetteSize;
    private float savedWhiteBalanceTemperature;
    private float savedWhiteBalanceTint;
    private float savedColorBalanceRed;
    private float savedColorBalanceGreen;
    private float savedColorBalanceBlue;
    private float savedHsvRed;
    private float savedHsvGreen;
    private float savedHsvBlue;
    private float savedHsvCyan;
    private float savedHsvMagenta;
    private float savedHsvYellow;
    private float savedLevelsShadow;
    private float savedLevelsGamma;
    private float savedLevelsHighlight;

    /**
     * Restoring through a setter only changes the live field; the caller must then re-run the
     * matching update method, such as updateSharpenEffect, or the cached fragment keeps the
     * cancelled values.
     */
    public float getSavedBrightness() {
        return savedBrightness;
    }

    public void setSavedBrightness(float value) {
        savedBrightness = value;
    }

    /**
     * Starts at 0 like every saved field, while the live contrast starts at its neutral 1; save it
     * before it is ever restored, or the restored contrast is 0.
     */
    public float getSavedContrast() {
        return savedContrast;
    }

    public void setSavedContrast(float value) {
        savedContrast = value;
    }

    /**
     * Like savedContrast, this starts at 0 while the live saturation starts at its neutral 1.
     */
    public float getSavedSaturation() {
        return savedSaturation;
    }

    public void setSavedSaturation(float value) {
        savedSaturation = value;
    }

    public float getSavedExposure() {
        return savedExposure;
    }

    public void setSavedExposure(float value) {
        savedExposure = value;
    }

    public float getSavedHue() {
        return savedHue;
    }

    public void setSavedHue(float value) {
        savedHue = value;
    }

    public float getSavedShadows() {
        return savedShadows;
    }

    public void setSavedShadows(float value) {
        savedShadows = value;
    }

    public float getSavedHighlights() {
        return savedHighlights;
    }

    public void setSavedHighlights(float value) {
        savedHighlights = value;
    }

    /**
     * Amount and radius match updateSharpenEffect's inputs; threshold and smoothing have no saved
     * copy.
     */
    public float getSavedSharpenAmount() {
        return savedSharpenAmount;
    }

    public void setSavedSharpenAmount(float value) {
        savedSharpenAmount = value;
    }

    public float getSavedSharpenRadius() {
        return savedSharpenRadius;
    }

    public void setSavedSharpenRadius(float value) {
        savedSharpenRadius = value;
    }

    /**
     * The two vignette values saved are strength and size, exactly the inputs of
     * updateVignetteEffect.
     */
    public float getSavedVignetteStrength() {
        return savedVignetteStrength;
    }

    public void setSavedVignetteStrength(float value) {
        savedVignetteStrength = value;
    }

    public float getSavedVignetteSize() {
        return savedVignetteSize;
    }

    public void setSavedVignetteSize(float value) {
        savedVignetteSize = value;
    }

    /**
     * Temperature and tint are saved, the inputs of updateWhiteBalanceEffect; strength and blend
     * have no saved copy.
     */
    public float getSavedWhiteBalanceTemperature() {
        return savedWhiteBalanceTemperature;
    }

    public void setSavedWhiteBalanceTemperature(float value) {
        savedWhiteBalanceTemperature = value;
    }

    public float getSavedWhiteBalanceTint() {
        return savedWhiteBalanceTint;
    }

    public void setSavedWhiteBalanceTint(float value) {
        savedWhiteBalanceTint = value;
    }

    /**
     * Only the three channels that updateColorBalanceEffect reads are saved.
     */
    public float getSavedColorBalanceRed() {
        return savedColorBalanceRed;
    }

    public void setSavedColorBalanceRed(float value) {
        savedColorBalanceRed = value;
    }

    public float getSavedColorBalanceGreen() {
        return savedColorBalanceGreen;
    }

    public void setSavedColorBalanceGreen(float value) {
        savedColorBalanceGreen = value;
    }

    public float getSavedColorBalanceBlue() {
        return savedColorBalanceBlue;
    }

    public void setSavedColorBalanceBlue(float value) {
        savedColorBalanceBlue = value;
    }

    /**
     * The six hsv channels saved here are the ones updateHsvEffect reads; hue, saturation, value,
     * contrast, offset and spread have no saved copy.
     */
    public float getSavedHsvRed() {
        return savedHsvRed;
    }

    public void setSavedHsvRed(float value) {
        savedHsvRed = value;
    }

    public float getSavedHsvGreen() {
        return savedHsvGreen;
    }

    public void setSavedHsvGreen(float value) {
        savedHsvGreen = value;
    }

    public float getSavedHsvBlue() {
        return savedHsvBlue;
    }

    public void setSavedHsvBlue(float value) {
        savedHsvBlue = value;
    }

    public float getSavedHsvCyan() {
        return savedHsvCyan;
    }

    public void setSavedHsvCyan(float value) {
        savedHsvCyan = value;
    }

    public float getSavedHsvMagenta() {
        return savedHsvMagenta;
    }

    public void setSavedHsvMagenta(float value) {
        savedHsvMagenta = value;
    }

    public float getSavedHsvYellow() {
        return savedHsvYellow;
    }

    public void setSavedHsvYellow(float value) {
        savedHsvYellow = value;
    }

    public float getSavedLevelsShadow() {
        return savedLevelsShadow;
    }

    public void setSavedLevelsShadow(float value) {
        savedLevelsShadow = value;
    }

    public float getSavedLevelsGamma() {
        return savedLevelsGamma;
    }

    public void setSavedLevelsGamma(float value) {
        savedLevelsGamma = value;
    }

    public float getSavedLevelsHighlight() {
        return savedLevelsHighlight;
    }

    public void setSavedLevelsHighlight(float value) {
        savedLevelsHighlight = value;
    }
}
