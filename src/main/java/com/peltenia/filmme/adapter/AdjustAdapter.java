/*
 * Feeds a RecyclerView with square adjustment tiles, each showing a name, an icon, a background
 * that depends on whether the item is selected, and a red dot when the item is active. The caller
 * supplies the list, the tile size and the listener. Taps are passed to the listener with the item
 * and its bound position. setAdjustActive changes one item's active flag, rebinds every row and
 * then calls the listener's onReset. A payload bind path takes a Boolean and toggles only the red
 * dot, leaving the rest of the tile as it was.
 */
package com.peltenia.filmme.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.peltenia.filmme.R;
import com.peltenia.filmme.config.Adjust;

import java.util.ArrayList;
import java.util.List;

public class AdjustAdapter extends RecyclerView.Adapter<AdjustAdapter.AdjustViewHolder> {

    private List<Adjust> adjusts = new ArrayList<>();
    private AdjustListener listener;
    private int itemSize;

    /**
     * Items are matched by reference (==), not equals, so only the exact Adjust instance held in
     * the list is changed. If no instance matches, no flag changes, but the list is still rebound
     * and onReset still fires. The listener must be set before this is called.
     */
    public void setAdjustActive(Adjust adjust, boolean active) {
        for (int i = 0; i < adjusts.size(); i++) {
            if (adjusts.get(i) == adjust) {
                adjusts.get(i).setActive(active);
                break;
            }
        }
        // A full rebind redraws every tile, which refreshes the red dot of the item that changed.
        notifyDataSetChanged();
        listener.onReset();
    }

    public static class AdjustViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout mainLayout;
        public LinearLayout background;
        public TextView nameView;
        public ImageView iconView;
        public View redDot;

        public AdjustViewHolder(View v) {
            super(v);
            mainLayout = (FrameLayout) v.findViewById(R.id.adjust_main);
            background = (LinearLayout) v.findViewById(R.id.bg_edit);
            nameView = (TextView) v.findViewById(R.id.name);
            iconView = (ImageView) v.findViewById(R.id.icon);
            redDot = v.findViewById(R.id.red_dot);
        }
    }

    public AdjustAdapter(int itemSize) {
        this.itemSize = itemSize;
    }

    public void setAdjusts(List<Adjust> adjusts) {
        // The list is kept by reference and no notify is sent, so the caller must notify after
        // setting or changing it.
        this.adjusts = adjusts;
    }

    public void setListener(AdjustListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return adjusts.size();
    }

    @Override
    public AdjustAdapter.AdjustViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adjust_type_view, parent, false);
        AdjustViewHolder vh = new AdjustViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(AdjustViewHolder holder, final int position) {
        final Adjust adjust = adjusts.get(position);

        holder.nameView.setText(adjust.getName());

        // Width and height are both forced to itemSize, so every tile is square: an itemSize of
        // 200 gives 200x200 px.
        ViewGroup.LayoutParams params = holder.mainLayout.getLayoutParams();
        params.height = itemSize;
        params.width = itemSize;
        holder.mainLayout.setLayoutParams(params);

        holder.iconView.setImageDrawable(ContextCompat.getDrawable(holder.mainLayout.getContext(), adjust.getIcon()));
        holder.background.setBackgroundColor(ContextCompat.getColor(holder.background.getContext(),adjust.isSelected() ? R.color.bgSelected : R.color.bgEdit));
        holder.redDot.setVisibility(adjust.isActive() ? View.VISIBLE : View.GONE);

        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(adjust, position);
            }
        });
    }

    @Override
    public void onBindViewHolder(AdjustViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind, which the base class sends to the two-argument
        // onBindViewHolder above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Only the first payload is read, and a first payload that is not a Boolean leaves the
            // holder unchanged.
            if (payloads.get(0) instanceof Boolean) {
                holder.redDot.setVisibility(((Boolean) payloads.get(0)) ? View.VISIBLE :View.GONE);
            }
        }
    }

    public interface AdjustListener {
        void onItemClick(Adjust adjust, int position);
        void onReset();
    }
}
