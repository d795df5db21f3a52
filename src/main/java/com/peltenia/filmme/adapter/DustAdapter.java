/*
 * Shows FilterItem choices as square tiles whose background is the item's preview drawable, with a
 * title, an overlay frame marking the active item and a premium badge. The caller sets the list,
 * the tile size and the listener, and each tap is passed on with the item and its position.
 * clearSelection resets the active flags that drive the overlay. showPremium can change after
 * construction; like clearSelection, it shows only after the rows are rebound.
 */
package com.peltenia.filmme.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.peltenia.filmme.R;
import com.peltenia.filmme.config.FilterItem;

import java.util.ArrayList;
import java.util.List;

public class DustAdapter extends RecyclerView.Adapter<DustAdapter.DustViewHolder> {
    private List<FilterItem> items = new ArrayList<>();
    private DustListener listener;
    private int itemSize;
    /**
     * When true, the premium badge is hidden even on a selected item; when false, a selected item
     * shows the badge.
     */
    private boolean showPremium;

    public static class DustViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout filterMain;
        public TextView nameView;
        public FrameLayout overlay;
        public ImageView iconView, premiumIcon;

        public DustViewHolder(View v) {
            super(v);
            filterMain = (FrameLayout) v.findViewById(R.id.filter_main);
            nameView = (TextView) v.findViewById(R.id.filter_name);
            overlay = (FrameLayout) v.findViewById(R.id.filter_overlay);
            iconView = (ImageView) v.findViewById(R.id.filter_icon);
            premiumIcon = (ImageView) v.findViewById(R.id.premium_icon);
        }
    }

    public DustAdapter(int itemSize, boolean showPremium) {
        this.itemSize = itemSize;
        this.showPremium = showPremium;
    }

    public void setItems(List<FilterItem> items) {
        // The list is kept by reference and no notify is sent here.
        this.items = items;
    }

    public void setListener(DustListener listener) {
        this.listener = listener;
    }

    /**
     * This affects only rows bound afterwards, so a notify call is needed to update tiles already
     * on screen.
     */
    public void setShowPremium(boolean showPremium) {
        this.showPremium = showPremium;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public DustAdapter.DustViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_dust_type_view, parent, false);
        DustAdapter.DustViewHolder vh = new DustAdapter.DustViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(DustAdapter.DustViewHolder holder, final int position) {
        final FilterItem item = items.get(position);

        holder.nameView.setText(item.getTitle());

        ViewGroup.LayoutParams params = holder.filterMain.getLayoutParams();
        params.height = itemSize;
        params.width = itemSize;
        holder.filterMain.setLayoutParams(params);

        // The badge shows only when the item is selected and showPremium is false. A selected item
        // with showPremium false is VISIBLE, and an unselected item is GONE whatever showPremium
        // holds.
        if (item.isSelected()) {
            holder.premiumIcon.setVisibility(showPremium ? View.GONE : View.VISIBLE);
        } else {
            holder.premiumIcon.setVisibility(View.GONE);
        }

        // getPreview() is passed where a drawable resource id is expected, so it must name a
        // drawable resource.
        holder.filterMain.setBackground(ContextCompat.getDrawable(holder.filterMain.getContext(), item.getPreview()));

        // An item titled exactly "NO" (case-sensitive) never shows the overlay, even when it is
        // active. getTitle must not return null, since equals is called on it.
        if (item.getTitle().equals("NO")) {
            holder.overlay.setVisibility(View.GONE);
        } else {
            holder.overlay.setVisibility(item.isActive() ? View.VISIBLE : View.GONE);
        }

        holder.filterMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(item, position);
            }
        });
    }

    /**
     * Clears the active flag, not the selected flag, on every item, which hides the overlays on
     * the next bind. This method does not notify the RecyclerView.
     */
    public void clearSelection() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setActive(false);
        }
    }

    public interface DustListener {
        void onItemClick(FilterItem item, int position);
    }
}
