/*
 * Shows a list of SettingMenuItem rows, each with a name and a check button. Checked rows are
 * drawn in orange with the button shown, and the rest in white with it hidden. Rows are inflated
 * through data binding. Every bind rewires the row's click so that it passes the row view and its
 * item to the listener given at construction. setItems swaps the list without notifying the
 * RecyclerView.
 */
package com.peltenia.filmme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.peltenia.filmme.R;
import com.peltenia.filmme.databinding.NameItemBindingBase;
import com.peltenia.filmme.ext.AppUtils;
import com.peltenia.filmme.ext.ViewUtils;
import com.peltenia.filmme.model.SettingMenuItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class SettingsMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SettingMenuItem> items;
    private final ItemClickListener listener;

    public SettingsMenuAdapter(ItemClickListener listener) {
        this.listener = listener;
        this.items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The cast in this method cannot fail because onCreateViewHolder only ever returns this
     * adapter's ViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(items.get(position), listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil yields the binding object for the row layout, which
        // the holder keeps instead of looking views up by id.
        NameItemBindingBase viewBinding = (NameItemBindingBase) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.layout_settings_menu_item,
                parent,
                false
        );
        return new ViewHolder(viewBinding);
    }

    public final void setItems(List<SettingMenuItem> items) {
        this.items = items;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private NameItemBindingBase binding;

        public ViewHolder(NameItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(SettingMenuItem item, ItemClickListener listener) {
            ViewGroup viewGroup = binding.rootLayout;
            Context ctx = viewGroup.getContext();
            binding.nameText.setText(item.getName());
            // The text color follows the checked flag on every bind, so a reused row never keeps
            // the color of a previous item.
            binding.nameText.setTextColor(
                    AppUtils.getColorCompat(
                            ctx,
                            item.isChecked() ? R.color.orange : R.color.white
                    )
            );

            ImageButton imageButton = binding.checkedButton;
            ViewUtils.setVisible(imageButton, item.isChecked());

            // The click action is a Kotlin function type, so the Java lambda must return
            // Unit.INSTANCE. It is set again on every bind so a reused row reports the item it now
            // shows, not an earlier one.
            ViewUtils.setOnClick(binding.rootLayout, it -> {
                listener.onItemClick(binding.rootLayout, item);
                return Unit.INSTANCE;
            });
        }

        public final NameItemBindingBase getBinding() {
            return binding;
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, SettingMenuItem item);
    }

}
