package com.peltenia.filmme;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.peltenia.filmme.common.AppPreferences;

import java.lang.reflect.Field;

/**
 * Robolectric gives every test a new application, while the singletons the app uses outlive it: tests
 * call preferences() first so that the preferences are this test's, and no receiver of an earlier
 * test's screens still hears the app's local broadcasts.
 */
public final class Fresh {

    private Fresh() {
    }

    public static AppPreferences preferences() {
        try {
            Field instance = AppPreferences.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
            Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
            broadcasts.setAccessible(true);
            broadcasts.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return AppPreferences.getInstance();
    }
}
