package com.peltenia.filmme;

import com.peltenia.filmme.common.AppPreferences;

import java.lang.reflect.Field;

/**
 * Robolectric gives every test a new application, while the app's preference singleton outlives it:
 * tests call preferences() first so that the singleton reads this test's preferences.
 */
public final class Fresh {

    private Fresh() {
    }

    public static AppPreferences preferences() {
        try {
            Field instance = AppPreferences.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return AppPreferences.getInstance();
    }
}
