package com.peltenia.filmme;

import android.os.Environment;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.peltenia.filmme.common.AppPreferences;

import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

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

    /**
     * As on a device, puts the public folders (DCIM, Pictures) inside external storage, which the app's
     * FileProvider serves; the provider's roots, cached by an earlier test, are dropped.
     */
    public static void externalStorage() {
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory("").toPath());
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
