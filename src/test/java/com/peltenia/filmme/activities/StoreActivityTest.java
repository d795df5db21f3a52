/*
 * Builds StoreActivity and checks its tabs. There are two, titled Pro and Filters, and the first
 * page shows its placeholder label. Moving the ViewPager to page 1 selects the second tab, and
 * back finishes the activity.
 */
package com.peltenia.filmme.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.peltenia.filmme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {

    @Test
    public void theStoreShowsItsTabbedPagesAndCloses() {
        StoreActivity activity = Robolectric.buildActivity(StoreActivity.class).setup().get();
        // Idling lets the pager create its first page, whose section_label is read below.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Pro", tabs.getTabAt(0).getText().toString());
        assertEquals("Filters", tabs.getTabAt(1).getText().toString());
        assertEquals("Hello world from section: 1", ((TextView) activity.findViewById(R.id.section_label)).getText().toString());

        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The selected tab is read only after idling, so the pager's page change has reached the
        // TabLayout.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tabs.getSelectedTabPosition());

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
