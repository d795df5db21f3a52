/*
 * Tab title string ids in display order; getTabTitles returns the shared array itself.
 */
package com.peltenia.filmme.sections;

import com.peltenia.filmme.R;

public final class TabTitles {
    private static final Integer[] TAB_TITLES = {R.string.pro, R.string.filters};

    public static final Integer[] getTabTitles() {
        return TAB_TITLES;
    }
}
