/*
 * Shows one settings option list, date formats or date stamps, chosen by the "type" argument, and
 * checks each entry whose value equals the "value" argument. Picking an entry stores its value in
 * AppPreferences under the matching setting and navigates to the settings screen; the back button
 * and the header icon navigate there as well. onCreateView must run before onViewCreated, because
 * the latter reads the binding the former inflates. The type field set in onViewCreated is read
 * again later by the item click listener.
 */
package com.peltenia.filmme.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltenia.filmme.R;
import com.peltenia.filmme.adapter.SettingsMenuAdapter;
import com.peltenia.filmme.common.AppPreferences;
import com.peltenia.filmme.databinding.FilterListBaseBinding;
import com.peltenia.filmme.ext.ActivityExtKt;
import com.peltenia.filmme.ext.AppUtils;
import com.peltenia.filmme.ext.ViewUtils;
import com.peltenia.filmme.model.SettingMenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class MenuOptionsFragment extends Fragment {
    private HashMap _$_findViewCache;
    private SettingsMenuAdapter adapter;
    private FilterListBaseBinding binding;
    /**
     * Stays "" until onViewCreated; any value other than "date_format" selects the date-stamp list
     * and preference.
     */
    private String type = "";

    /**
     * Shared target of the three exits (back press, item click, icon click), so all of them lead
     * to the settings screen.
     */
    private final void openSettings() {
        FragmentActivity requireActivity = requireActivity();
        MenuOptionsFragmentDirections.ActionMenuOptionsToSettings actionMenuOptionsToSettings = MenuOptionsFragmentDirections.actionMenuOptionsToSettings();
        ActivityExtKt.navigateTo(requireActivity, actionMenuOptionsToSettings);
    }

    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        OnBackPressedCallback onBackPressedCallback;
        // If no activity is attached yet, no callback is registered and back presses get the
        // default handling.
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Replaces the default back behaviour with navigation to settings while this
                // fragment is started.
                onBackPressedCallback = new OnBackPressedCallback(true) {
                    @Override // androidx.activity.OnBackPressedCallback
                    public void handleOnBackPressed() {
                        MenuOptionsFragment.this.openSettings();
                    }
                };

                onBackPressedDispatcher.addCallback(this, onBackPressedCallback);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public android.view.View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (FilterListBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_menu_options, viewGroup, false);
        FilterListBaseBinding filterListBaseBinding = this.binding;
        return filterListBaseBinding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @SuppressLint({"MissingPermission", "ClickableViewAccessibility"})
    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(android.view.View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FilterListBaseBinding filterListBaseBinding = this.binding;
        TextView textView = filterListBaseBinding.title;
        // requireArguments throws when the fragment has no arguments bundle; a missing "title"
        // shows empty text.
        textView.setText(requireArguments().getString("title", ""));
        String value = requireArguments().getString("value", "");
        String type = requireArguments().getString("type", "");
        // Kept in a field because the click listener checks it long after this method returns.
        this.type = type;
        Log.d(ViewUtils.getTag(this), "value: " + value);
        Log.d(ViewUtils.getTag(this), "type: " + this.type);

        ArrayList<SettingMenuItem> items;

        // Example: type "date_format" gives getDateFormats(); "" or any other type gives
        // getDateStampList(context).
        if ("date_format".equals(this.type)) {
            items = AppUtils.getDateFormats();
        } else {
            Context requireContext = requireContext();
            items = AppUtils.getDateStampList(requireContext);
        }

        // Every match is checked, so duplicate values check several rows, and no match checks
        // none; Objects.equals also copes with null item values.
        for (SettingMenuItem settingMenuItem : items) {
            if (Objects.equals(settingMenuItem.getValue(), value)) {
                settingMenuItem.setChecked(true);
            }
        }
        // The listener picks its setter by the same type test as the list above, so the stored
        // setting always matches the list shown.
        this.adapter = new SettingsMenuAdapter(new SettingsMenuAdapter.ItemClickListener() {
            @Override // com.peltenia.filmme.adapter.SettingsMenuAdapter.ItemClickListener
            public void onItemClick(android.view.View view, SettingMenuItem settingMenuItem) {
                if ("date_format".equals(MenuOptionsFragment.this.type)) {
                    AppPreferences.Companion.getInstance().setDateFormat(settingMenuItem.getValue());
                } else {
                    AppPreferences.Companion.getInstance().setDateStamp(settingMenuItem.getValue());
                }
                MenuOptionsFragment.this.openSettings();
            }
        });
        SettingsMenuAdapter settingsMenuAdapter = this.adapter;
        // The items are set before the adapter is attached to the RecyclerView below.
        settingsMenuAdapter.setItems(items);
        FilterListBaseBinding filterListBaseBinding2 = this.binding;
        RecyclerView recyclerView = filterListBaseBinding2.listView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        FilterListBaseBinding filterListBaseBinding3 = this.binding;
        RecyclerView recyclerView2 = filterListBaseBinding3.listView;
        recyclerView2.setAdapter(this.adapter);
        FilterListBaseBinding filterListBaseBinding4 = this.binding;
        ImageView imageView = filterListBaseBinding4.iconView;
        // The header icon works as a back control; the clicked view is ignored.
        ViewUtils.setOnClick(imageView, new Function1<ImageView, Unit>() {
            @Override
            public Unit invoke(ImageView icon) {
                handleClick(icon);
                return Unit.INSTANCE;
            }

            public final void handleClick(ImageView imageView) {
                MenuOptionsFragment.this.openSettings();
            }
        });
    }
}
