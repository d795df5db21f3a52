/*
 * Binds a list of FilterItem rows into fixed-width cells, each with a square thumbnail, a name
 * strip and a premium badge, and passes taps on to a FilterClickListener. The caller supplies the
 * list through setDataset and the listener through setListener. The list is read at bind time and
 * the listener at click time. Selection is stored on the items themselves: a selected item gets
 * its own color behind its name, and only a selected item answers a long press. Neither
 * setDataset, setShowPremium nor clearSelections notifies the RecyclerView, so rows change on
 * screen only after the next notify call or rebind.
 */
package com.peltenia.filmme.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.peltenia.filmme.R;
import com.peltenia.filmme.model.FilterItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {

    /**
     * Read when a row is clicked rather than when it is bound, so a listener set after binding is
     * still the one called.
     */
    private FilterClickListener listener;
    /**
     * Holds the caller's list itself, since setDataset stores the reference, so later changes to
     * that list show up in getItemCount and in rows bound afterwards.
     */
    private List<FilterItem> dataset;
    private boolean showPremium;
    /**
     * Pixel size applied on every bind: it becomes the cell width and both sides of the square
     * thumbnail, e.g. 180 gives a 180-wide cell holding a 180 by 180 image.
     */
    private final int itemWidth;

    public FilterAdapter(int itemWidth, boolean showPremium) {
        this.itemWidth = itemWidth;
        this.showPremium = showPremium;
        this.dataset = new ArrayList<>();
    }

    public final void setDataset(List<FilterItem> list) {
        this.dataset = list;
    }

    public final void setListener(FilterClickListener l) {
        this.listener = l;
    }

    public final void setShowPremium(boolean show) {
        this.showPremium = show;
    }

    @Override
    public int getItemCount() {
        return dataset.size();
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        FilterItem item = dataset.get(position);

        holder.getNameView().setText(item.getName());

        ViewGroup.LayoutParams params = holder.getMainLayer().getLayoutParams();
        params.width = itemWidth;
        holder.getMainLayer().setLayoutParams(params);

        ViewGroup.LayoutParams params2 = holder.getThumbnail().getLayoutParams();
        int size = itemWidth;
        params2.height = size;
        params2.width = size;
        holder.getThumbnail().setLayoutParams(params2);
        holder.getThumbnail().setImageBitmap(item.getBitmap());
        // The badge shows only for a premium item while showPremium is false.
        if (item.getPremium()) {
            holder.getPremiumIcon().setVisibility(this.showPremium ? View.GONE : View.VISIBLE);
        } else {
            holder.getPremiumIcon().setVisibility(View.GONE);
        }

        // The else branch is needed because holders are reused: without resetting to black, a row
        // that once showed a selected item would keep that color. Color.parseColor throws
        // IllegalArgumentException if the item's color string is not in a form it accepts, such as
        // #RRGGBB.
        if (item.getSelected()) {
            holder.getNameView().setBackgroundColor(Color.parseColor(item.getColor()));
        } else {
            holder.getNameView().setBackgroundColor(ContextCompat.getColor(holder.getMainLayer().getContext(), R.color.black));
        }

        // item and position are captured when the row is bound, so the listener gets the index as
        // of the last bind, not the row's current adapter position.
        holder.getMainLayer().setOnClickListener(view -> {
            FilterClickListener filterClickListener = listener;
            filterClickListener.onItemClick(item, position);
        });

        holder.getMainLayer().setOnLongClickListener(view -> {
            if (item.getSelected()) {
                FilterClickListener filterClickListener = listener;
                filterClickListener.onItemLongClick(view, item, position);
            }
            // Returning false reports the long press as not consumed, even when the listener was
            // called.
            return false;
        });
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent is passed so the
        // layout's root params are resolved against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_sub_filter, parent, false);
        return new FilterViewHolder(v);
    }

    /**
     * Clears only the flags on the items; rows keep their colored name strips until they are
     * rebound.
     */
    public final void clearSelections() {
        Iterator<FilterItem> iterator = this.dataset.iterator();
        while (iterator.hasNext()) {
            iterator.next().setSelected(false);
        }
    }

    public interface FilterClickListener {
        void onItemLongClick(View view, FilterItem item, int position);

        void onItemClick(FilterItem item, int position);
    }

    public static final class FilterViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout mainLayer;
        private TextView nameView;
        private ImageView premiumIcon;
        private ImageView thumbnail;
        private FrameLayout overlayLayer;

        /**
         * Looks each child up once per holder; the casts require layout_sub_filter to hold a
         * FrameLayout, TextView or ImageView under these ids, otherwise a ClassCastException is
         * thrown here.
         */
        public FilterViewHolder(View v) {
            super(v);
            View findViewById = v.findViewById(R.id.filter_main);
            this.mainLayer = (FrameLayout) findViewById;
            View findViewById2 = v.findViewById(R.id.filter_name);
            this.nameView = (TextView) findViewById2;
            View findViewById3 = v.findViewById(R.id.filter_overlay);
            this.overlayLayer = (FrameLayout) findViewById3;
            View findViewById4 = v.findViewById(R.id.surfaceView);
            this.thumbnail = (ImageView) findViewById4;
            View findViewById5 = v.findViewById(R.id.premium_icon);
            this.premiumIcon = (ImageView) findViewById5;
        }

        public final FrameLayout getMainLayer() {
            return this.mainLayer;
        }

        public final TextView getNameView() {
            return this.nameView;
        }

        public final ImageView getPremiumIcon() {
            return this.premiumIcon;
        }

        public final ImageView getThumbnail() {
            return this.thumbnail;
        }
    }
}
