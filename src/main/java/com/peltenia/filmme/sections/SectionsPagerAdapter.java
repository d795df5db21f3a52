/*
 * Feeds the view pager one SectionFragment per tab title; the page count and titles come from
 * TabTitles, and sections are numbered from 1.
 */
package com.peltenia.filmme.sections;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class SectionsPagerAdapter extends FragmentPagerAdapter {
    private final Context context;

    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        return TabTitles.getTabTitles().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The position must be below getCount, or the array index fails.
        String string = this.context.getResources().getString(TabTitles.getTabTitles()[position]);
        return string;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 becomes section 1, so labels count up from 1.
        return SectionFragment.FACTORY.newInstance(position + 1);
    }
}
