package com.peltenia.filmme.sections;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.p;

public final class SectionsPagerAdapter extends p {
    private final Context context;

    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public int c() {
        // The page count follows TabTitles, so adding a title adds a page.
        return TabTitles.getTabTitles().length;
    }

    @Override
    public CharSequence e(int position) {
        String string = this.context.getResources().getString(TabTitles.getTabTitles()[position]);
        return string;
    }

    @Override
    public Fragment p(int position) {
        // Sections are numbered from 1: position 0 creates section 1.
        return SectionFragment.FACTORY.newInstance(position + 1);
    }
}
