/*
 * Drives the gallery screen inside a real MainActivity under Robolectric, with photo files written
 * to disk and given set modification times so their order is known. Each test opens the gallery
 * through Home's card with permissions already granted, then measures and lays out the grid so its
 * view holders exist before cells are clicked or checked. Nothing runs on its own: clicks,
 * navigation and activity results only take effect after idle() drains the paused main looper. The
 * tests cover newest-first listing, the empty state, the photo pager round trip, selection mode,
 * sharing, deleting, saving to Pictures and the storage-permission denial path.
 */
package com.peltenia.filmme.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.peltenia.filmme.Fresh;
import com.peltenia.filmme.R;
import com.peltenia.filmme.activities.MainActivity;
import com.peltenia.filmme.activities.PhotoPagerActivity;
import com.peltenia.filmme.adapter.PhotoAdapter;
import com.peltenia.filmme.model.PhotoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import media.core.utils.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class GalleryFragmentTest {

    /**
     * The two storage permissions, kept together so the same pair can be granted in openGallery
     * and denied again by the save tests.
     */
    private static final String[] STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    private MainActivity activity;

    /**
     * Robolectric queues main-looper work instead of running it at once, so every click or result
     * that posts work needs this before its effect can be asserted.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A photo saved into the camera's folder, modified at the given time. */
    private static String photo(String name, long modified) {
        // The bitmap is 8 by 8 because only the file matters; its name becomes the file name,
        // which is why the save test later looks for a.jpg and b.jpg.
        File file = new File(ImageIO.saveBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), name));
        // The modification time sets where the photo lands in the newest-first list, e.g. times
        // 1,000,000, 2,000,000 and 3,000,000 put the 3,000,000 file first.
        file.setLastModified(modified);
        // An absolute path, so it can be compared directly with PhotoItem.getAbsolutePath() in
        // listed().
        return file.getAbsolutePath();
    }

    /** Opens the gallery from Home's card, with the permissions the card asks for. */
    private void openGallery() {
        Fresh.preferences();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Permissions are granted after setup but before the click, so the card goes straight to
        // the gallery instead of starting a permission request.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA", STORAGE[0], STORAGE[1]);
        activity.findViewById(R.id.layout_gallery).performClick();
        idle();
    }

    private RecyclerView grid() {
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // A RecyclerView with no size lays out no children, so findViewHolderForAdapterPosition
        // would return null; measuring it at 1000 by 2000 and laying it out makes the view holders
        // for these few photos exist.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 2000);
        idle();
        return grid;
    }

    /**
     * Reads the adapter's own list rather than the views, so order and content are checked even
     * for rows that might not be laid out.
     */
    private List<String> listed() {
        List<String> paths = new ArrayList<>();
        for (PhotoItem item : ((PhotoAdapter) grid().getAdapter()).getPhotos()) {
            paths.add(item.getAbsolutePath());
        }
        return paths;
    }

    private View cell(int position) {
        // The click listeners sit on the image view inside the cell, so clicks go to that child
        // and not to the whole item view.
        return grid().findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.image_view);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Selection is read from the visibility of the checked mark on the cell, so it reflects what
     * the adapter bound and not some internal flag.
     */
    private boolean checked(int position) {
        return grid().findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.checked).getVisibility() == View.VISIBLE;
    }

    /**
     * Reads the text of the dialog's built-in message view, which holds whatever was set as the
     * AlertDialog's message.
     */
    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void savedPhotosAreListedNewestFirst() {
        // The files are created out of order (old, newest, middle) so a listing that simply
        // followed creation or name order would fail.
        String old = photo("old", 1_000_000L);
        String newest = photo("newest", 3_000_000L);
        String middle = photo("middle", 2_000_000L);
        openGallery();
        assertEquals(List.of(newest, middle, old), listed());
        assertFalse(shown(R.id.text_empty));
        // With photos present the select button is shown and the empty text is hidden; the next
        // test checks the opposite pair.
        assertTrue(shown(R.id.select));
    }

    @Test
    public void withoutPhotosTheEmptyTextShows() {
        openGallery();
        assertEquals(0, grid().getAdapter().getItemCount());
        assertTrue(shown(R.id.text_empty));
        assertFalse(shown(R.id.select));
    }

    @Test
    public void aTapOpensThePagerAtThatPhotoAndItsAnswersAreFollowed() {
        String second = photo("second", 1_000_000L);
        String first = photo("first", 2_000_000L);
        openGallery();
        // Position 1 holds second because first is newer; the pager must get the full list in the
        // gallery's order plus the tapped index.
        cell(1).performClick();
        ShadowActivity.IntentForResult pager = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PhotoPagerActivity.class.getName(), pager.intent.getComponent().getClassName());
        assertEquals(List.of(first, second), pager.intent.getStringArrayListExtra("list"));
        assertEquals(1, pager.intent.getIntExtra("position", -1));

        // The file is removed before the delete result arrives, so whether the gallery rescans the
        // folder or just drops the path, second is gone either way.
        new File(second).delete();
        shadowOf(activity).receiveResult(pager.intent, Activity.RESULT_OK, new Intent().putExtra("image_path", second).putExtra("action", "delete"));
        assertEquals(List.of(first), listed());

        cell(0).performClick();
        // The photo is saved only after the pager has been started and before the refresh result,
        // so it appears only if refresh reloads from disk; being newest, it comes first.
        String edited = photo("edited", 3_000_000L);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("image_path", first).putExtra("action", "refresh"));
        idle();
        assertEquals(List.of(edited, first), listed());
    }

    @Test
    public void selectionModeSelectsAllOrNoneAndCancels() {
        photo("a", 1_000_000L);
        photo("b", 2_000_000L);
        openGallery();
        // A long press enters selection mode and checks only the pressed cell, swapping the back
        // and select buttons for share, delete, cancel and select-all.
        cell(0).performLongClick();
        idle();
        assertTrue(checked(0));
        assertFalse(checked(1));
        assertTrue(shown(R.id.share) && shown(R.id.delete) && shown(R.id.cancel) && shown(R.id.select_all));
        assertFalse(shown(R.id.back) || shown(R.id.select));

        click(R.id.select_all);
        assertTrue(checked(0) && checked(1));
        assertTrue(shown(R.id.unselect_all));
        click(R.id.unselect_all);
        assertFalse(checked(0) || checked(1));
        // Once nothing is selected the bottom bar with the actions is hidden again.
        assertFalse(shown(R.id.layout_bottom));

        // In selection mode a tap toggles the cell's check rather than opening the pager, which is
        // why no activity is started.
        cell(1).performClick();
        idle();
        assertTrue(checked(1));
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(R.id.cancel);
        assertFalse(checked(1));
        assertTrue(shown(R.id.back) && shown(R.id.select));
        assertFalse(shown(R.id.share) || shown(R.id.delete));
    }

    @Test
    public void shareSendsTheSelectedPhotos() {
        photo("a", 1_000_000L);
        photo("b", 2_000_000L);
        openGallery();
        Fresh.externalStorage();
        click(R.id.select);
        click(R.id.select_all);
        // The share intent carries one content URI per selected photo, all from the app's file
        // provider authority.
        click(R.id.share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals("image/jpeg", share.getType());
        ArrayList<Uri> uris = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        assertEquals("com.peltenia.filmme.provider", uris.get(0).getAuthority());
    }

    @Test
    public void deleteRemovesTheSelectedPhotosAfterConfirmation() {
        String kept = photo("kept", 1_000_000L);
        String gone = photo("gone", 2_000_000L);
        openGallery();
        // Position 0 is gone, the newer photo, so only that one is selected when delete is
        // pressed.
        cell(0).performLongClick();
        click(R.id.delete);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.are_you_sure_delete_this_photo), message(dialog));
        // Files change only after the dialog's positive button is pressed, and selection mode is
        // then left, which brings back the select button.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(new File(gone).exists());
        assertEquals(List.of(kept), listed());
        assertTrue(shown(R.id.select));
    }

    @Test
    public void backLeavesSelectionModeThenGoesToTheCamera() {
        photo("a", 1_000_000L);
        openGallery();
        // The first back press only ends selection mode and stays in the gallery; the second
        // leaves the gallery for the camera screen.
        cell(0).performLongClick();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertFalse(checked(0));
        assertTrue(shown(R.id.select));
        assertEquals(R.id.galleryFragment, Navigation.findNavController(activity, R.id.fragment_container).getCurrentDestination().getId());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.cameraFragment, Navigation.findNavController(activity, R.id.fragment_container).getCurrentDestination().getId());
    }

    @Test
    public void saveCopiesTheSelectedPhotosToPictures() {
        photo("a", 1_000_000L);
        photo("b", 2_000_000L);
        openGallery();
        click(R.id.select);
        click(R.id.select_all);
        // With permissions granted, save copies each selected file under its own name into
        // Pictures/FilmMe and reports the count, here 2, in a dialog.
        click(R.id.save_ignore);
        File pictures = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "FilmMe");
        assertTrue(new File(pictures, "a.jpg").exists() && new File(pictures, "b.jpg").exists());
        assertFalse(shown(R.id.layout_developing));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.your_all_photos_saved_msg, 2), message(dialog));
        // Select-all being hidden shows that selection mode ended after the save.
        assertFalse(shown(R.id.select_all));
    }

    @Test
    public void saveAsksForStorageAndADenialLeadsToTheAppSettings() {
        photo("a", 1_000_000L);
        openGallery();
        // Storage is denied only after the gallery is open, so that opening it does not ask and
        // the request comes from the save button.
        shadowOf(activity.getApplication()).denyPermissions(STORAGE);
        cell(0).performLongClick();
        click(R.id.save_ignore);
        Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The result mimics the system permission screen's answer, -1 being
        // PackageManager.PERMISSION_DENIED for both storage permissions.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", STORAGE)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{-1, -1}));
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.permission_save_storage_denied), message(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Only the request code is checked; HomeFragmentTest pairs the same code with the
        // app-details settings intent.
        assertEquals(16061, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void anInterruptedStorageRequestIsTakenAsADenial() {
        photo("a", 1_000_000L);
        openGallery();
        shadowOf(activity.getApplication()).denyPermissions(STORAGE);
        cell(0).performLongClick();
        click(R.id.save_ignore);
        // A cancelled request with no data carries no answers at all, and the fragment must show
        // the same denial dialog as for a real refusal.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(activity.getString(R.string.permission_save_storage_denied), message((AlertDialog) ShadowDialog.getLatestDialog()));
    }
}
