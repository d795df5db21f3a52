/*
 * Shows image files from disk as a grid of cards. Each card has a thumbnail that Glide loads
 * asynchronously, the file's last-modified date as dd/MM/yy, and a check mark when the photo is
 * selected. The selected state is a flag on each PhotoItem; the select and deselect helpers write
 * it, while getSelectedPhotos and getHasSelection read it. After the bulk changes the caller must
 * notify the RecyclerView. removeByPath removes a single entry and notifies only that removal.
 * selectMode is only stored and returned; binding never reads it.
 */
package com.peltenia.filmme.adapter;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.peltenia.filmme.R;
import com.peltenia.filmme.databinding.DateItemBindingBase;
import com.peltenia.filmme.ext.DateUtils;
import com.peltenia.filmme.ext.ViewUtils;
import com.peltenia.filmme.model.PhotoItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getPhotos returns this same list, not a copy, so edits made through it change what the
     * adapter shows without any notify.
     */
    private List<PhotoItem> photos;
    private boolean selectMode;
    private final PhotoAdapter.PhotoListener listener;
    private final int itemSize;

    public PhotoAdapter(int itemSize, PhotoAdapter.PhotoListener listener) {
        this.itemSize = itemSize;
        this.listener = listener;
        this.photos = new ArrayList<>();
    }

    public final List<PhotoItem> getPhotos() {
        return this.photos;
    }

    public final void setPhotos(List<PhotoItem> photos) {
        this.photos = photos;
    }

    @Override
    public int getItemCount() {
        return this.photos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated through data binding, and the result is cast to the generated
        // DateItemBindingBase type that the holder wraps.
        DateItemBindingBase viewBinding = (DateItemBindingBase) DataBindingUtil.inflate(LayoutInflater.
                from(parent.getContext()), R.layout.layout_photo_item, parent, false);
        PhotoAdapter.PhotoViewHolder viewHolder = new PhotoAdapter.PhotoViewHolder(viewBinding);
        return viewHolder;
    }

    /**
     * Every holder comes from onCreateViewHolder, so the cast to PhotoViewHolder holds; binding is
     * handed over with the adapter's itemSize and listener.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PhotoAdapter.PhotoViewHolder) holder).bind(this.photos.get(position), this.itemSize, this.listener);
    }

    public final boolean isSelectMode() {
        return this.selectMode;
    }

    public final void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * Removes only the first item whose absolute path equals path and notifies that single
     * removal, so the RecyclerView can animate it. Objects.equals lets null paths compare without
     * throwing. If no item matches, nothing changes.
     */
    public final void removeByPath(String path) {
        int i = 0;

        for (int size = this.photos.size(); i < size; ++i) {
            if (Objects.equals(this.photos.get(i).getAbsolutePath(), path)) {
                this.photos.remove(i);
                this.notifyItemRemoved(i);
                // The loop bound size was read before the removal, so the loop must stop here
                // rather than go on past the list's new end.
                break;
            }
        }
    }

    /**
     * Returns a new list in adapter order that shares the PhotoItem objects themselves.
     */
    public final List<PhotoItem> getSelectedPhotos() {
        List<PhotoItem> selected = new ArrayList<>();
        for (PhotoItem photo : this.photos) {
            if (photo.getSelected()) {
                selected.add(photo);
            }
        }
        return selected;
    }

    /**
     * Stops at the first selected photo and returns false for an empty list.
     */
    public final boolean getHasSelection() {
        for (PhotoItem photo : this.photos) {
            if (photo.getSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Neither selectAll nor deselectAll notifies, so call notifyDataSetChanged afterwards to
     * redraw the check marks.
     */
    public final void selectAll() {
        for (PhotoItem photo : this.photos) {
            photo.setSelected(true);
        }
    }

    public final void deselectAll() {
        for (PhotoItem photo : this.photos) {
            photo.setSelected(false);
        }
    }

    public interface PhotoListener {
        void onItemClick(View view, PhotoItem photoItem, int position);

        void onItemLongClick(View view, PhotoItem photoItem, int position);
    }

    public static final class PhotoViewHolder extends RecyclerView.ViewHolder {

        private DateItemBindingBase binding;

        public final DateItemBindingBase getBinding() {
            return this.binding;
        }

        public PhotoViewHolder(DateItemBindingBase itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        public final void bind(final PhotoItem photoItem, int itemSize, final PhotoListener listener) {
            // The width is itemSize minus 32, matching the 16 px margin on each side, and the
            // height is itemSize plus a third. With integer division, an itemSize of 300 gives a
            // 268x400 card.
            FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(itemSize - 32, itemSize + itemSize / 3);
            imageParams.setMargins(16, 16, 16, 16);
            this.binding.rootLayout.setLayoutParams(imageParams);
            ViewUtils.setVisible(this.binding.checkedImage, photoItem.getSelected());
            // File.lastModified() returns 0 when the file is missing or can't be read, and that
            // value is formatted as it is.
            this.binding.dateText.setText(DateUtils.formatDate("dd/MM/yy", (new File(photoItem.getAbsolutePath())).lastModified()));
            ImageView imageView = this.binding.imageView;
            // Glide decodes off the UI thread, and into() replaces any earlier request on the same
            // ImageView, so a recycled card does not end up with the previous photo.
            com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(imageView.getContext())
                    .load(Uri.fromFile(new File(photoItem.getAbsolutePath())));
            request.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade());
            request.into(this.binding.imageView);
            // The position is read when the click happens, so it reflects removals made after
            // binding. It can be NO_POSITION (-1) while the holder is being removed.
            ViewUtils.setOnClick(this.binding.imageView, new Function1<ImageView, Unit>() {
                @Override
                public Unit invoke(ImageView it) {
                    listener.onItemClick(getBinding().imageView, photoItem, PhotoViewHolder.this.getAdapterPosition());
                    return Unit.INSTANCE;
                }
            });
            // Returning true consumes the long press, so the tap handler does not also run for the
            // same touch.
            this.binding.imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View it) {
                    listener.onItemLongClick(getBinding().imageView, photoItem, PhotoViewHolder.this.getAdapterPosition());
                    return true;
                }
            });
        }
    }
}
