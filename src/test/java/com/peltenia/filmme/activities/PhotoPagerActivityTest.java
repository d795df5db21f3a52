/*
 * Opens the photo pager on three small JPEGs written to StoragePaths' output directory, positioned
 * on the second. It checks the date line, editing, saving a copy with and without storage
 * permission, deleting and sharing. Results the pager reports to its caller are read from its
 * shadow. For activities it starts, the tests play the permission screen, the app settings and the
 * editor by feeding results back with receiveResult.
 */
package com.peltenia.filmme.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.peltenia.filmme.Fresh;
import com.peltenia.filmme.R;
import com.peltenia.filmme.adapter.EditorPagerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import media.core.utils.StoragePaths;

@RunWith(RobolectricTestRunner.class)
public class PhotoPagerActivityTest {

    /**
     * The permission names a save asks for; tests grant them in the application's shadow or return
     * them as denied.
     */
    private static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Index in this list equals the photo's page in the pager.
     */
    private final List<File> photos = new ArrayList<>();
    private PhotoPagerActivity activity;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The pager as the gallery opens it: the listed photos, at the second one. */
    @Before
    public void openTheSecondPhoto() throws Exception {
        Fresh.preferences();
        ArrayList<String> paths = new ArrayList<>();
        // Each photo is 8x8. Its last-modified time is the base minus i days of 86,400,000 ms, so
        // p0, p1 and p2 each show a different date and the date test can tell the pages apart.
        for (int i = 0; i < 3; i++) {
            File photo = EditorPhotoActivityTest.writePhoto(new File(StoragePaths.getOutputDirectory(), "p" + i + ".jpg"), 8, 8);
            photo.setLastModified(1_600_000_000_000L - i * 86_400_000L);
            photos.add(photo);
            paths.add(photo.getAbsolutePath());
        }
        // "list" carries the paths, and "position" 1 selects p1.
        activity = Robolectric.buildActivity(PhotoPagerActivity.class,
                new Intent().putStringArrayListExtra("list", paths).putExtra("position", 1)).setup().get();
        idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * The expected text uses the pattern "HH:mm:ss dd/MM/yy" with the default locale and time
     * zone, and must match the pager's date line exactly.
     */
    private String date(File photo) {
        return new SimpleDateFormat("HH:mm:ss dd/MM/yy", Locale.getDefault()).format(new Date(photo.lastModified()));
    }

    /**
     * A saved copy is expected in a FilmMe folder under the public Pictures directory, with the
     * same file name.
     */
    private File copy(File photo) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "FilmMe/" + photo.getName());
    }

    @Test
    public void eachPhotoShowsWithItsDate() throws InterruptedException {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        TextView date = activity.findViewById(R.id.date);
        assertEquals(1, pager.getCurrentItem());
        // The image view of page 1's fragment; the loop waits up to 100 times 20 ms for its
        // drawable.
        ImageView page = ((EditorPagerAdapter) pager.getAdapter()).getItem(1).requireView().findViewById(R.id.image_view);
        for (int i = 0; i < 100 && page.getDrawable() == null; i++) {
            Thread.sleep(20); // Glide decodes off the main thread
            idle();
        }
        assertNotNull(page.getDrawable());
        assertEquals(date(photos.get(1)), date.getText().toString());
        // Moving to page 2 updates the date line to p2's date.
        pager.setCurrentItem(2);
        idle();
        assertEquals(date(photos.get(2)), date.getText().toString());
    }

    @Test
    public void editOpensTheEditorAndAsksTheGalleryToRefresh() {
        // Edit starts EditorPhotoActivity for result with the current photo's path. An OK result
        // from it makes the pager finish with OK and the action "refresh".
        click(R.id.edit);
        ShadowActivity.IntentForResult editor = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EditorPhotoActivity.class.getName(), editor.intent.getComponent().getClassName());
        assertEquals(photos.get(1).getAbsolutePath(), editor.intent.getStringExtra("path"));
        shadowOf(activity).receiveResult(editor.intent, Activity.RESULT_OK, new Intent());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("refresh", shadowOf(activity).getResultIntent().getStringExtra("action"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveCopiesThePhotoToPictures() {
        // Granted before the click, so save copies at once without asking.
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        click(R.id.save);
        assertTrue(copy(photos.get(1)).exists());
        assertEquals(activity.getString(R.string.saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutStorageSaveAsksAndADenialLeadsToTheAppSettingsWhereAGrantSaves() {
        // Without the grant, save starts the system permission request for result.
        click(R.id.save);
        Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The extras carry the keys of the platform's permission result, and -1 is
        // PERMISSION_DENIED for both, so the pager sees a denial and shows
        // permission_save_storage_denied.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", STORAGE)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{-1, -1}));
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.permission_save_storage_denied),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The dialog's positive button opens the app settings for request code 16061. Granting in
        // the shadow and then returning from settings, even with RESULT_CANCELED, saves the copy.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(16061, settings.requestCode);

        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertTrue(copy(photos.get(1)).exists());
    }

    @Test
    public void anInterruptedStorageRequestSavesNothing() {
        click(R.id.save);
        // A canceled request with no result data copies nothing.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle();
        assertFalse(copy(photos.get(1)).exists());
    }

    @Test
    public void deleteAfterConfirmationTellsTheGallery() {
        // Confirming delete removes p1 from disk and finishes with the action "delete" and the
        // deleted file's path in "image_path".
        click(R.id.delete);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(photos.get(1).exists());
        assertEquals("delete", shadowOf(activity).getResultIntent().getStringExtra("action"));
        assertEquals(photos.get(1).getAbsolutePath(), shadowOf(activity).getResultIntent().getStringExtra("image_path"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareSendsThePhoto() {
        Fresh.externalStorage();
        click(R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals("content://com.peltenia.filmme.provider/external/DCIM/FilmMe/p1.jpg", send.getData().toString());
    }
}
