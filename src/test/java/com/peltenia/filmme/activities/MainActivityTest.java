/*
 * Starts the main activity under Robolectric and checks the home destination, the upgrade dialogs
 * that follow from the stored remote config, the restart a "not" status causes, and the volume-key
 * hint. Each test begins with Fresh.preferences, so the config and settings it stores are the ones
 * its activity reads.
 */
package com.peltenia.filmme.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.google.gson.Gson;
import com.peltenia.filmme.Fresh;
import com.peltenia.filmme.R;
import com.peltenia.filmme.fragments.HomeFragment;
import com.peltenia.filmme.model.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Stores a config with version code 25, the given status and the title "New version" before
     * the activity is built. The dialog can show up only after background work, so the loop sleeps
     * 50 ms and idles the main looper up to 100 times, about five seconds, stopping at the first
     * shown dialog. Exactly one dialog, titled from upgrade_title, must then be shown.
     */
    private MainActivity startWithConfig(String status) throws InterruptedException {
        Fresh.preferences().setRemoteConfig(new Gson().fromJson(
                "{\"version_code\":25,\"status_upgrade\":\"" + status + "\",\"upgrade_title\":\"New version\"}", AppConfig.class));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 100 && ShadowDialog.getShownDialogs().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals("New version", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alert_title)).getText().toString());
        return activity;
    }

    @Test
    public void theAppStartsOnHome() {
        Fresh.preferences();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The navigation host in fragment_container starts on homeFragment, and its primary
        // navigation fragment is a HomeFragment.
        assertEquals(R.id.homeFragment, Navigation.findNavController(activity, R.id.fragment_container).getCurrentDestination().getId());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment);
    }

    @Test
    public void aRequiredUpdateOffersOnlyUpdateWhichOpensTheStoreAndFinishes() throws InterruptedException {
        // A required update cannot be cancelled and has no "no" button; yes opens the app's store
        // page and finishes the activity.
        MainActivity activity = startWithConfig("required");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.findViewById(R.id.alert_no).getVisibility());
        dialog.findViewById(R.id.alert_yes).performClick();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.peltenia.filmme"),
                shadowOf(activity).getNextStartedActivity().getData());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRecommendedUpdateCanBePutOffLater() throws InterruptedException {
        // A recommended update labels its "no" button "Later", which only dismisses the dialog.
        MainActivity activity = startWithConfig("recommend");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Later", ((TextView) dialog.findViewById(R.id.alert_no)).getText().toString());
        dialog.findViewById(R.id.alert_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aNotStatusRestartsTheAppOnlyOnce() {
        Fresh.preferences();
        AppConfig config = new Gson().fromJson("{\"version_code\":25,\"status_upgrade\":\"not\"}", AppConfig.class);
        // handleUpdateInfo is called directly here. On the first activity a "not" status finishes
        // it and starts a new one; that new one, built from the started intent, is not finished by
        // the same call, so the restart happens once.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity.handleUpdateInfo(first, config);
        assertTrue(first.isFinishing());
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, shadowOf(first).getNextStartedActivity()).setup().get();
        MainActivity.handleUpdateInfo(restarted, config);
        assertFalse(restarted.isFinishing());
    }

    @Test
    public void aVolumeKeyShowsTheHintWhenTheSettingIsOff() {
        // With volume capture off, onKeyDown consumes a volume-up press, returning true, and
        // toasts press_volume_capture_msg instead.
        Fresh.preferences().setPressVolumeCapture(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(activity.getString(R.string.press_volume_capture_msg), ShadowToast.getTextOfLatestToast());
    }
}
