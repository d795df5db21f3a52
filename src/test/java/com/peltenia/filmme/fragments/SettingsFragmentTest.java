/*
 * Drives the settings screen of MainActivity under Robolectric and checks its effects on the
 * AppPreferences instance that Fresh.preferences() returns, which is read back after the UI acts.
 * Most tests start the activity, grant camera and storage, navigate to settings and then drain the
 * main looper. Location is the one switch behind a permission request, so turnLocationOnAndAnswer
 * plays the system's part with a result intent, and the tests follow grant, rationale,
 * no-rationale and cancelled outcomes. The rest cover the upgrade row, the two menu-option
 * pickers, outbound intents, config-driven social links and leaving the screen.
 */
package com.peltenia.filmme.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.peltenia.filmme.Fresh;
import com.peltenia.filmme.R;
import com.peltenia.filmme.activities.MainActivity;
import com.peltenia.filmme.activities.PremiumPackActivity;
import com.peltenia.filmme.common.AppPreferences;
import com.peltenia.filmme.model.AppConfig;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    /**
     * Taken once per test before the activity exists, so the assertions read the same preferences
     * the settings screen writes.
     */
    private final AppPreferences preferences = Fresh.preferences();
    private MainActivity activity;

    /** Starts the app with the camera and storage permissions. */
    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Granted after setup so later navigation to the camera does not start a permission
        // request.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }

    private void openSettings() {
        start();
        // Settings is reached by navigating directly here; the first test instead reaches it
        // through the camera screen.
        Navigation.findNavController(activity, R.id.fragment_container).navigate(R.id.settingsFragment);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int destination() {
        return Navigation.findNavController(activity, R.id.fragment_container).getCurrentDestination().getId();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of Menu options that shows name. */
    private View option(String name) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(name);
    }

    /** Turns the location switch on and answers the permission request. */
    private void turnLocationOnAndAnswer(int answer) {
        ((SwitchButton) activity.findViewById(R.id.switch_location)).toggle(false);
        // Turning location on must start a permission request for exactly the location permissions
        // PermissionsFragment lists.
        Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
        String[] asked = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertArrayEquals(PermissionsFragment.Companion.getLocationPermissions(), asked);
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{answer, answer}));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theCameraDialogLeadsToSettingsWhichShowsTheVersion() {
        start();
        // The camera card is followed by the camera's settings button, which opens a dialog whose
        // own settings view leads to this screen.
        click(R.id.layout_camera);
        click(R.id.settings);
        ShadowDialog.getLatestDialog().findViewById(R.id.settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.settingsFragment, destination());
        assertEquals("Version 1.9 (19)", text(R.id.version));
    }

    @Test
    public void theVolumeSwitchStoresItsSetting() {
        openSettings();
        ((SwitchButton) activity.findViewById(R.id.switch_press_volume_capture)).toggle(false);
        assertTrue(preferences.isPressVolumeCapture());
    }

    @Test
    public void aGrantedLocationPermissionStoresTheSetting() {
        openSettings();
        turnLocationOnAndAnswer(0);
        assertTrue(preferences.isLocation());
    }

    @Test
    public void aDenialWithARationaleTurnsLocationOffWithTheToast() {
        openSettings();
        // Both location permissions get a rationale, so the fragment takes the toast path, turns
        // the switch back off and stores nothing.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION", true);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION", true);
        turnLocationOnAndAnswer(-1);
        assertFalse(((SwitchButton) activity.findViewById(R.id.switch_location)).isChecked());
        assertFalse(preferences.isLocation());
        assertEquals(activity.getString(R.string.permission_request_denied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDenialWithoutARationaleShowsTheDialogWhoseCancelTurnsLocationOff() {
        openSettings();
        turnLocationOnAndAnswer(-1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        // Without a rationale the denial shows a non-cancelable dialog; its negative button must
        // also turn the switch and the stored setting off.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((SwitchButton) activity.findViewById(R.id.switch_location)).isChecked());
        assertFalse(preferences.isLocation());
    }

    @Test
    public void anInterruptedLocationRequestIsTakenAsADenial() {
        openSettings();
        ((SwitchButton) activity.findViewById(R.id.switch_location)).toggle(false);
        // A cancelled request with null data counts as a denial, so the no-rationale dialog
        // appears and nothing is stored.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).isCancelable());
        assertFalse(preferences.isLocation());
    }

    @Test
    public void theUpgradeRowOpensThePackAndGoesOnceThePackIsBought() {
        openSettings();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.label_upgrade).getVisibility());
        click(R.id.upgrade);
        Intent pack = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PremiumPackActivity.class.getName(), pack.getComponent().getClassName());

        // Premium is set before the result is delivered, so the fragment sees it when it handles
        // the result and hides both upgrade views.
        preferences.setPremium(true);
        shadowOf(activity).receiveResult(pack, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.label_upgrade).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.upgrade).getVisibility());
    }

    @Test
    public void aPickedDateStampIsStoredAndShownInSettings() {
        openSettings();
        assertEquals("Current", text(R.id.date_stamp));
        click(R.id.layout_date_stamp);
        assertEquals(R.id.menuOptionsFragment, destination());
        assertEquals(activity.getString(R.string.date), text(R.id.title));
        assertEquals(View.VISIBLE, option("Current").findViewById(R.id.checked).getVisibility());
        // The current choice is marked in the list and the others are not.
        assertEquals(View.GONE, option("93'").findViewById(R.id.checked).getVisibility());

        option("93'").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.settingsFragment, destination());
        // The stored value and the shown label differ: "93" is kept in preferences while the row
        // and settings show "93'".
        assertEquals("93", preferences.getDateStamp());
        assertEquals("93'", text(R.id.date_stamp));
    }

    @Test
    public void closingTheDateFormatsLeavesTheFormat() {
        openSettings();
        click(R.id.layout_date_format);
        assertEquals(activity.getString(R.string.format), text(R.id.title));
        assertEquals(View.VISIBLE, option("DD / MM / YY").findViewById(R.id.checked).getVisibility());
        // Closing the list without picking keeps the stored format and its label unchanged.
        click(R.id.close);
        assertEquals(R.id.settingsFragment, destination());
        assertEquals("ddMMyy", preferences.getDateFormat());
        assertEquals("DD / MM / YY", text(R.id.date_format));
    }

    @Test
    public void theRowsSendTheirIntents() {
        openSettings();
        click(R.id.layout_tap_permissions);
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        // The permissions row opens the app details page under the same request code
        // HomeFragmentTest checks.
        assertEquals(16061, settings.requestCode);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.getAction());
        assertEquals(Uri.parse("package:com.peltenia.filmme"), settings.intent.getData());

        Uri store = Uri.parse("https://play.google.com/store/apps/details?id=com.peltenia.filmme");
        click(R.id.layout_write_a_review);
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals(store, review.getData());

        click(R.id.share_app);
        // The share row starts a chooser, so the actual send intent is read from the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(store.toString(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void onlyTheSocialLinksTheConfigNamesShowAndOpenTheirPage() {
        // The config names only one link, so only that button stays visible and it opens exactly
        // that URL.
        preferences.setRemoteConfig(new Gson().fromJson("{\"facebook_page\":\"https://facebook.com/filmme\"}", AppConfig.class));
        openSettings();
        assertEquals(View.GONE, activity.findViewById(R.id.twitter).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.instagram).getVisibility());
        click(R.id.facebook);
        assertEquals(Uri.parse("https://facebook.com/filmme"), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void closeAndBackGoToTheCamera() {
        openSettings();
        click(R.id.close);
        assertEquals(R.id.cameraFragment, destination());

        Navigation.findNavController(activity, R.id.fragment_container).navigate(R.id.settingsFragment);
        shadowOf(Looper.getMainLooper()).idle();
        // Both the close button and the system back press leave settings for the camera screen.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.cameraFragment, destination());
    }
}
