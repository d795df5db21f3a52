/*
 * Drives Home's four cards in MainActivity under Robolectric, mostly through the permission flow
 * each card starts before doing its job. clickAndAnswer plays the system's part: it reads the
 * permissions the app asked for, grants the accepted ones in the shadow application and delivers a
 * result intent shaped like the permission screen's answer. The tests then check where navigation
 * ends up and which dialog, toast or settings intent follows a denial or an interrupted request.
 */
package com.peltenia.filmme.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;

import com.peltenia.filmme.Fresh;
import com.peltenia.filmme.R;
import com.peltenia.filmme.activities.EditorPhotoActivity;
import com.peltenia.filmme.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Every card asks for these three permissions in this order; clickAndAnswer's results line up
     * with them by index.
     */
    private static final String[] PERMISSIONS = {"android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    {
        Fresh.preferences();
    }

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Clicks the card and answers the system's permission request with these results, granting as the system does. */
    private String[] clickAndAnswer(int card, int... results) {
        activity.findViewById(card).performClick();
        Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
        String[] asked = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        for (int i = 0; i < results.length; i++) {
            if (results[i] == 0) {
                shadowOf(activity.getApplication()).grantPermissions(asked[i]);
            }
        }
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        // The result handler posts its work, so the looper is drained before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        return asked;
    }

    private int destination() {
        return Navigation.findNavController(activity, R.id.fragment_container).getCurrentDestination().getId();
    }

    @Test
    public void thePickedPhotoOpensTheEditor() {
        // With all permissions already granted the editor card skips the request and starts the
        // image picker straight away.
        shadowOf(activity.getApplication()).grantPermissions(PERMISSIONS);
        activity.findViewById(R.id.layout_editor).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/DCIM/photo.jpg")));
        shadowOf(Looper.getMainLooper()).idle();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditorPhotoActivity.class.getName(), editor.getComponent().getClassName());
        // The editor receives the file path of the picked Uri, not the Uri itself.
        assertEquals("/sdcard/DCIM/photo.jpg", editor.getStringExtra("path"));
    }

    @Test
    public void withoutPermissionsEachCardAsksForThem() {
        int[] cards = {R.id.layout_camera, R.id.layout_editor, R.id.layout_store, R.id.layout_gallery};
        for (int card : cards) {
            // Each full denial leaves a dialog open, one per card, hence four shown dialogs at the
            // end.
            assertArrayEquals(PERMISSIONS, clickAndAnswer(card, -1, -1, -1));
        }
        assertEquals(4, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void aGrantDoesWhatTheTappedCardDoesOnlyWithStorageToo() {
        // Camera granted but storage refused is not enough: the app stays on Home.
        clickAndAnswer(R.id.layout_camera, 0, -1, -1);
        assertEquals(R.id.homeFragment, destination());
        clickAndAnswer(R.id.layout_gallery, 0, 0, 0);
        assertEquals(R.id.galleryFragment, destination());
    }

    @Test
    public void anInterruptedRequestIsTakenAsADenial() {
        activity.findViewById(R.id.layout_camera).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.homeFragment, destination());
        // A cancelled request with null data is handled as a denial and shows the same
        // non-cancelable dialog.
        assertFalse(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).isCancelable());
    }

    @Test
    public void aDenialLeadsToTheAppSettings() {
        clickAndAnswer(R.id.layout_store, -1, -1, -1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        // The dialog's positive button opens the app details page for this package under this
        // request code.
        assertEquals(16061, settings.requestCode);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.getAction());
        assertEquals(Uri.parse("package:com.peltenia.filmme"), settings.intent.getData());
    }

    @Test
    public void aDenialWithARationaleShowsTheToast() {
        // When the system says a rationale should be shown, a denial gets a toast instead of the
        // settings dialog.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.CAMERA", true);
        clickAndAnswer(R.id.layout_store, -1, -1, -1);
        assertEquals(activity.getString(R.string.permission_request_denied), ShadowToast.getTextOfLatestToast());
    }
}
