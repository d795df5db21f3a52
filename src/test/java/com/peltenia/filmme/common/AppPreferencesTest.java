/*
 * Checks what AppPreferences returns before and after each setter, starting from the instance
 * Fresh.preferences() hands out. It covers plain settings, the filter list stored as JSON text,
 * and the remote config. The config's enable_premium flag changes what isPremium reports.
 */
package com.peltenia.filmme.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peltenia.filmme.model.AppConfig;
import com.peltenia.filmme.model.FilterGroup;
import com.peltenia.filmme.model.FilterItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    private final AppPreferences preferences = com.peltenia.filmme.Fresh.preferences();

    @Test
    public void settingsKeepTheirDefaultsUntilStored() {
        // Before anything is stored, each getter returns a default; the last filter defaults to
        // one whose lookup is lookup_none.png.
        assertEquals("ddMMyy", preferences.getDateFormat());
        assertEquals("current", preferences.getDateStamp());
        assertEquals("off", preferences.getFlashlight());
        assertTrue(preferences.isBackForwardCamera());
        assertEquals("lookup_none.png", preferences.getLastFilter().getLookup());

        preferences.setDateFormat("yyMMdd");
        preferences.setDateStamp("95");
        preferences.setFlashlight("on");
        preferences.setBackForwardCamera(false);
        preferences.setLightLeak(true);
        assertEquals("yyMMdd", preferences.getDateFormat());
        assertEquals("95", preferences.getDateStamp());
        assertEquals("on", preferences.getFlashlight());
        assertFalse(preferences.isBackForwardCamera());
        assertTrue(preferences.isLightLeak());
    }

    @Test
    public void filtersAreStoredWithTheirGroupNameAsType() {
        // The filter's own type "x" does not survive the read. getFilters gives each filter its
        // group's name as type, so K1 reports Kodak while its lookup is kept.
        preferences.setFilters("[{\"name\":\"Kodak\",\"is_show\":true,\"filters\":[{\"name\":\"K1\",\"lookup\":\"k1.png\",\"type\":\"x\"}]}]");
        List<FilterGroup> groups = preferences.getFilters();
        assertEquals(1, groups.size());
        FilterItem filter = (FilterItem) groups.get(0).getFilters().get(0);
        assertEquals("Kodak", filter.getType());
        assertEquals("k1.png", filter.getLookup());

        // Text that is not valid JSON reads back as an empty list, not an exception.
        preferences.setFilters("not json");
        assertTrue(preferences.getFilters().isEmpty());
    }

    @Test
    public void remoteConfigHasItsDefaultsUntilStoredAndPremiumFollowsIt() {
        // With no config stored, getRemoteConfig returns one whose version code is 1.
        assertEquals(1, preferences.getRemoteConfig().getVersionCode());
        assertFalse(preferences.isPremium());
        preferences.setPremium(true);
        assertTrue(preferences.isPremium());
        // The stored flag is reset to false here, so the next checks show the config's effect
        // alone.
        preferences.setPremium(false);

        // With enable_premium false, isPremium is true even though the stored flag is false. With
        // it true, isPremium follows the stored flag again and reports false.
        AppConfig config = new com.google.gson.Gson().fromJson("{\"enable_premium\":false,\"version_code\":21}", AppConfig.class);
        preferences.setRemoteConfig(config);
        assertEquals(21, preferences.getRemoteConfig().getVersionCode());
        assertTrue(preferences.isPremium());

        preferences.setRemoteConfig(new com.google.gson.Gson().fromJson("{\"enable_premium\":true}", AppConfig.class));
        assertFalse(preferences.isPremium());
    }
}
