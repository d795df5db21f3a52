/*
 * Checks that RemoteConfigLoader.fetchRemoteConfig falls back to the stored config, with version
 * code 25, both when no network is reported and when the fetch fails. The callback appends to
 * answers. Each test asserts it was called exactly once and got the stored config.
 */
package com.peltenia.filmme.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.gson.Gson;
import com.peltenia.filmme.model.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigLoaderTest {

    private Activity activity;
    private final List<AppConfig> answers = new ArrayList<>();

    @Before
    public void storeAConfig() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        com.peltenia.filmme.Fresh.preferences().setRemoteConfig(new Gson().fromJson("{\"version_code\":25}", AppConfig.class));
    }

    @Test
    public void offlineHandsBackTheStoredConfigAtOnce() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setDefaultNetworkActive(false);
        shadowOf(manager).setActiveNetworkInfo(null);
        // Offline, the answer arrives before fetchRemoteConfig returns, with no looper idling
        // needed.
        RemoteConfigLoader.fetchRemoteConfig(activity, answers::add);
        assertEquals(1, answers.size());
        assertEquals(25, answers.get(0).getVersionCode());
    }

    @Test
    public void aFailedFetchHandsBackTheStoredConfig() throws InterruptedException {
        RemoteConfigLoader.fetchRemoteConfig(activity, answers::add);
        // Here the answer arrives later, so the test polls up to 200 times at 50 ms, about ten
        // seconds. It idles the main looper each round so a posted callback can run, and the final
        // size check would catch a second answer.
        for (int i = 0; i < 200 && answers.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(25, answers.get(0).getVersionCode());
        assertEquals(1, answers.size());
    }
}
