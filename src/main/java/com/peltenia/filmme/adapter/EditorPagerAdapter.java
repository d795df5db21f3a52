/*
 * Backs a ViewPager with an in-memory list of PhotoFragment pages, one page per fragment, in the
 * order the fragments were added. The page count and page lookup both read straight from that
 * list.
 */
package com.peltenia.filmme.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.peltenia.filmme.fragments.PhotoFragment;

import java.util.ArrayList;
import java.util.List;

public final class EditorPagerAdapter extends FragmentPagerAdapter {

    private final List<PhotoFragment> fragments;

    /**
     * The pager is not notified here, so call notifyDataSetChanged after adding a page while the
     * pager is already showing.
     */
    public final void addFragment(PhotoFragment fragment) {
        this.fragments.add(fragment);
    }

    public EditorPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fragments = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    /**
     * position must be below the count getCount() returns. Otherwise the list throws
     * IndexOutOfBoundsException.
     */
    @Override
    public PhotoFragment getItem(int position) {
        return this.fragments.get(position);
    }
}
