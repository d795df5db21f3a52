/*
 * Lists FilterItem entries as square thumbnails, each with a name, a background color parsed from
 * a string and a premium badge. A selected entry is tinted with the accent color. Taps always
 * reach onItemClick, while long presses reach onItemLongClick only for the selected entry. The
 * selected state is stored in the items themselves, and clearSelection unsets it on all of them
 * and rebinds.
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

import java.util.List;

public final class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.FilterViewHolder> {

    private final int itemSize;
    private FilterListAdapter.FilterListener listener;
    private List<FilterItem> items;
    /**
     * When true, the premium badge is hidden on every item; when false, premium items show it.
     */
    private boolean flag;

    /**
     * The list is kept by reference and must not be null, because getItemCount calls size() on it.
     */
    public FilterListAdapter(List<FilterItem> mDataset, int itemSize, boolean flag) {
        this.items = mDataset;
        this.itemSize = itemSize;
        this.flag = flag;
    }

    public final void setItems(List<FilterItem> mDataset) {
        this.items = mDataset;
    }

    public final void setListener( FilterListAdapter.FilterListener listener) {
        this.listener = listener;
    }

    public final void setFlag(boolean flag) {
        this.flag = flag;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Unlike the flag setters, this rebinds every row itself through notifyDataSetChanged.
     */
    public final void clearSelection() {
        for (FilterItem i : items) {
            i.setSelected(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        final FilterItem item = items.get(position);

        holder.getNameView().setText(item.getName());

        ViewGroup.LayoutParams params = holder.getThumbnail().getLayoutParams();
        params.height = itemSize;
        params.width = itemSize;
        holder.getThumbnail().setLayoutParams(params);

        // Color.parseColor throws IllegalArgumentException for a string it can't read, so
        // getBackground must return a color string such as "#RRGGBB".
        holder.getThumbnail().setBackgroundColor(Color.parseColor(item.getBackground()));

        // The badge is visible only for a premium item while flag is false. Premium with flag
        // false gives VISIBLE, premium with flag true gives GONE, and a non-premium item is always
        // GONE.
        holder.getPremiumIcon().setVisibility(
                item.getPremium() ? this.flag ? View.GONE : View.VISIBLE : View.GONE);
        // A selected filter is highlighted, except the "no lookup" entry
        if (!"lookup_none.png".equals(item.getLookup()) && item.getSelected()) {
            // equals is called on the literal, so a null lookup does not throw; it counts as an
            // ordinary entry that can be highlighted.
            holder.getThumbnail().setBackgroundColor(ContextCompat.getColor(
                    holder.getThumbnail().getContext(), R.color.colorAccent));
        } else {
            holder.getThumbnail().setBackgroundColor(Color.parseColor(item.getBackground()));
        }
        holder.getThumbnail().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                listener.onItemClick(item, position);
            }
        });
        // The listener fires only while the item is selected. Returning false in every case
        // reports the long press as not consumed.
        holder.getThumbnail().setOnLongClickListener((new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View it) {
                if (item.getSelected()) {
                    listener.onItemLongClick(it, item, position);
                }

                return false;
            }
        }));
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_filter_type_view,
                parent, false);
        return new FilterViewHolder(v);
    }

    public static final class FilterViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout thumbnail;
        private TextView nameView;
        private FrameLayout overlay;
        private ImageView iconView;
        private ImageView premiumIcon;

        public FilterViewHolder(View itemView) {
            super(itemView);
            this.thumbnail = (FrameLayout) itemView.findViewById(R.id.filter_main);
            this.nameView = (TextView) itemView.findViewById(R.id.filter_name);
            this.overlay = (FrameLayout) itemView.findViewById(R.id.filter_overlay);
            this.iconView = (ImageView) itemView.findViewById(R.id.filter_icon);
            this.premiumIcon = (ImageView) itemView.findViewById(R.id.premium_icon);
        }

        public final FrameLayout getThumbnail() {
            return this.thumbnail;
        }

        public final TextView getNameView() {
            return this.nameView;
        }

        public final ImageView getPremiumIcon() {
            return this.premiumIcon;
        }
    }

    public interface FilterListener {
        void onItemLongClick(View view, FilterItem item, int position);

        void onItemClick(FilterItem item, int position);
    }
}
