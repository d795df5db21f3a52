/*
 * Lists filter group names in a RecyclerView, drawing the selected group in white and the others
 * in gray, and passes taps to a CategoryListener. The selected state is stored in each
 * FilterGroup. clearSelection unsets it on every group and selectByName sets it on one group.
 * Neither method notifies the RecyclerView, so the caller must refresh the list afterwards for the
 * colors to change.
 */
package com.peltenia.filmme.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltenia.filmme.R;
import com.peltenia.filmme.ext.AppUtils;
import com.peltenia.filmme.model.FilterGroup;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private List<FilterGroup> categories = new ArrayList<>();
    private CategoryListener listener;

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rootLayout;
        public TextView nameView;

        public CategoryViewHolder(View v) {
            super(v);
            rootLayout = (LinearLayout) v.findViewById(R.id.main);
            nameView = (TextView) v.findViewById(R.id.name);
        }
    }

    public CategoryAdapter() {
    }

    /**
     * Only the flags change here; pair this with selectByName and a notify call to move the
     * highlight to another group.
     */
    public void clearSelection() {
        for (int i = 0; i < categories.size(); i++) {
            categories.get(i).setSelected(false);
        }
    }

    public void setCategories(List<FilterGroup> categories) {
        this.categories = categories;
    }

    public void setListener(CategoryListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public CategoryAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_category_type_view, parent, false);
        CategoryAdapter.CategoryViewHolder vh = new CategoryAdapter.CategoryViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(CategoryAdapter.CategoryViewHolder holder, final int position) {
        final FilterGroup group = categories.get(position);
        
        holder.nameView.setText(group.getName());
        // The text color is chosen on every bind, so a recycled row never keeps the color of the
        // group it showed before.
        holder.nameView.setTextColor(AppUtils.getColorCompat(holder.nameView.getContext(), group.getSelected() ? R.color.white : R.color.gray));

        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCategoryClick(group,  position);
            }
        });
    }

    /**
     * Marks only the first group whose name equals categoryName exactly (case-sensitive) and
     * returns its index, or -1 if none matches. For example, "Vintage" in ["Classic", "Vintage"]
     * returns 1. Other groups keep their own flags, so call clearSelection first to keep a single
     * highlight.
     */
    public int selectByName(String categoryName) {
        for (int i = 0; i < categories.size(); i++) {
            // A null categoryName never matches, because equals(null) is false. Each group's name
            // must not be null, since equals is called on it.
            if (categories.get(i).getName().equals(categoryName)) {
                categories.get(i).setSelected(true);
                return i;
            }
        }
        return -1;
    }

    public interface CategoryListener {
        void onCategoryClick(FilterGroup group, int position);
    }
}
