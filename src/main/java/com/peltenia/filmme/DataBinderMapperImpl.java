/*
 * Builds each layout's binding from two tables that the static block fills once, when the class
 * loads, and that are only read afterwards. The androidx MergedDataBinderMapper registers this
 * mapper. getLayoutId turns a root tag into a layout id, and getDataBinder turns a layout id into
 * a binding, so both maps must agree on every id. collectDependencies adds the base adapters
 * mapper, so the merged mapper consults that one too.
 */
package com.peltenia.filmme;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltenia.filmme.databinding.BottomMenuBinding;
import com.peltenia.filmme.databinding.BrightnessAdjustBinding;
import com.peltenia.filmme.databinding.CameraBindingImpl;
import com.peltenia.filmme.databinding.ColorAdjustBinding;
import com.peltenia.filmme.databinding.ColorBalanceBinding;
import com.peltenia.filmme.databinding.ContrastAdjustBinding;
import com.peltenia.filmme.databinding.ExposureAdjustBinding;
import com.peltenia.filmme.databinding.DateItemBinding;
import com.peltenia.filmme.databinding.FilterEditBinding;
import com.peltenia.filmme.databinding.GallerySelectionBinding;
import com.peltenia.filmme.databinding.HueAdjustBinding;
import com.peltenia.filmme.databinding.LevelAdjustBinding;
import com.peltenia.filmme.databinding.EffectControlsBindingImpl;
import com.peltenia.filmme.databinding.MainBinding;
import com.peltenia.filmme.databinding.NameItemBinding;
import com.peltenia.filmme.databinding.PhotoViewBinding;
import com.peltenia.filmme.databinding.PhotoViewerBinding;
import com.peltenia.filmme.databinding.PreviewBinding;
import com.peltenia.filmme.databinding.RecyclerBinding;
import com.peltenia.filmme.databinding.SaturationBinding;
import com.peltenia.filmme.databinding.SettingsBindingImpl;
import com.peltenia.filmme.databinding.ShadowHighlightBinding;
import com.peltenia.filmme.databinding.SharpenBinding;
import com.peltenia.filmme.databinding.UpgradeBinding;
import com.peltenia.filmme.databinding.WhiteBalanceBinding;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The app's mapper from each binding layout to its binding class, as the data binding compiler would
 * write it. A layout's root carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each entry is a constructor reference, so every registered binding class needs a constructor
     * that takes a DataBindingComponent and a View, as CameraBindingImpl has.
     */
    private interface BindingFactory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    /**
     * Keyed by layout resource id. A missing key reads as null, and getDataBinder returns that
     * null unchanged.
     */
    private static final SparseArray<BindingFactory> BINDINGS = new SparseArray<>();
    /**
     * Keyed by the full root tag, so a lookup by the bare layout name finds nothing.
     */
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

    /**
     * Writes both maps for one layout. For the name "fragment_camera", the tag key is
     * "layout/fragment_camera_0". If the same id or name is registered twice, that map keeps only
     * the later entry.
     */
    private static void add(int layoutId, String layoutName, BindingFactory factory) {
        BINDINGS.put(layoutId, factory);
        LAYOUT_IDS.put("layout/" + layoutName + "_0", layoutId);
    }

    static {
        // Each name string must match the layout's root tag exactly. A mistyped name makes
        // getLayoutId return 0 for that layout, while getDataBinder still builds it by id.
        add(R.layout.activity_editor_photo, "activity_editor_photo", FilterEditBinding::new);
        add(R.layout.layout_hsv, "layout_hsv", ColorAdjustBinding::new);
        add(R.layout.layout_color_balance, "layout_color_balance", ColorBalanceBinding::new);
        add(R.layout.layout_white_balance, "layout_white_balance", WhiteBalanceBinding::new);
        add(R.layout.layout_level, "layout_level", LevelAdjustBinding::new);
        add(R.layout.layout_vignette, "layout_vignette", EffectControlsBindingImpl::new);
        add(R.layout.layout_sharpen, "layout_sharpen", SharpenBinding::new);
        add(R.layout.layout_highlight_shadow, "layout_highlight_shadow", ShadowHighlightBinding::new);
        add(R.layout.layout_hue, "layout_hue", HueAdjustBinding::new);
        add(R.layout.layout_exposure, "layout_exposure", ExposureAdjustBinding::new);
        add(R.layout.layout_saturation, "layout_saturation", SaturationBinding::new);
        add(R.layout.layout_contrast, "layout_contrast", ContrastAdjustBinding::new);
        add(R.layout.layout_brightness, "layout_brightness", BrightnessAdjustBinding::new);
        add(R.layout.activity_preview_editor, "activity_preview_editor", PreviewBinding::new);
        add(R.layout.fragment_premium_pack, "fragment_premium_pack", UpgradeBinding::new);
        add(R.layout.fragment_home, "fragment_home", BottomMenuBinding::new);
        add(R.layout.fragment_camera, "fragment_camera", CameraBindingImpl::new);
        add(R.layout.activity_store, "activity_store", MainBinding::new);
        add(R.layout.fragment_settings, "fragment_settings", SettingsBindingImpl::new);
        add(R.layout.fragment_menu_options, "fragment_menu_options", RecyclerBinding::new);
        add(R.layout.layout_settings_menu_item, "layout_settings_menu_item", NameItemBinding::new);
        add(R.layout.fragment_gallery, "fragment_gallery", GallerySelectionBinding::new);
        add(R.layout.layout_photo_item, "layout_photo_item", DateItemBinding::new);
        add(R.layout.activity_photo_pager, "activity_photo_pager", PhotoViewerBinding::new);
        add(R.layout.fragment_photo, "fragment_photo", PhotoViewBinding::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that was never registered returns null before the tag is checked, so an untagged
        // view of an unknown layout does not throw.
        BindingFactory factory = BINDINGS.get(layoutId);
        if (factory == null) {
            return null;
        }
        // A registered layout whose root has no tag throws here instead of reaching the factory.
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return factory.create(component, view);
    }

    /**
     * Returns null for every id, so no layout gets a binding through the several-root path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both end as 0. For example, "layout/fragment_home_0" gives
        // R.layout.fragment_home, but "layout/fragment_home_1" gives 0.
        Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name, "_all". Every other id gives null.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new base adapters mapper on each call and returns it in an unmodifiable
        // one-element list.
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
