/*
 * Drives CameraFragment inside MainActivity. Setup clears saved JPEGs from the output directory
 * and stores one filter group with a free and a premium filter. It grants camera and storage
 * permissions, opens the camera from the home layout, and finds the fragment as the primary
 * navigation fragment of fragment_container's child manager. Tests click views through the
 * fragment's CameraBinding and check the effects in AppPreferences, the FilterViewModel, files on
 * disk and started activities. Main-looper time is advanced explicitly: idle() runs immediate
 * work, and idleFor runs timers and recording.
 */
package com.peltenia.filmme.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.peltenia.filmme.Fresh;
import com.peltenia.filmme.R;
import com.peltenia.filmme.activities.EditorPhotoActivity;
import com.peltenia.filmme.activities.MainActivity;
import com.peltenia.filmme.activities.PremiumPackActivity;
import com.peltenia.filmme.activities.PremiumPackActivityTest;
import com.peltenia.filmme.activities.StoreActivity;
import com.peltenia.filmme.common.AppPreferences;
import com.peltenia.filmme.databinding.CameraBinding;
import com.peltenia.filmme.viewmodel.FilterViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import media.core.utils.StoragePaths;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraFragmentTest {

    private AppPreferences preferences;
    private MainActivity activity;
    private CameraFragment camera;
    private CameraBinding binding;

    @Before
    public void openTheCameraFromHome() {
        preferences = Fresh.preferences();
        // Earlier tests save into the same output directory, so its photos are deleted first;
        // every photo count below assumes a start at zero.
        for (File old : photos()) {
            old.delete();
        }
        // what a fetch of the remote config would have stored
        preferences.setFilters("[{\"name\":\"Kodak\",\"is_show\":true,\"background\":\"#333333\",\"filters\":["
                + "{\"name\":\"K1\",\"full_name\":\"Kodak One\",\"lookup\":\"k1.png\",\"background\":\"#aa0000\"},"
                + "{\"name\":\"K2\",\"full_name\":\"Kodak Two\",\"lookup\":\"k2.png\",\"background\":\"#00aa00\",\"is_premium\":true}]}]");
        // The filters are stored before MainActivity is built, so the camera's lists read them; K1
        // is free and K2 carries is_premium.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Permissions are granted before the layout_camera click opens the camera.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        activity.findViewById(R.id.layout_camera).performClick();
        idle();
        // The camera lives in a navigation host, so it is found through the container fragment's
        // child manager rather than the activity's own.
        camera = (CameraFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // findBinding returns the binding already attached to the fragment's view, so test clicks
        // reach the same views the fragment updates.
        binding = DataBindingUtil.findBinding(camera.requireView());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The list is scrolled to the position and then measured and laid out at 2000×200 pixels, so a
     * view holder exists for that position. It is idled after layout and again after the click.
     */
    private static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 200);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private File[] photos() {
        // Only .jpg names count, so a video's .mp4 never changes the photo counts.
        return new File(StoragePaths.getOutputDirectory()).listFiles((dir, name) -> name.endsWith(".jpg"));
    }

    /** The saved photo's centre pixel, told from the camera's blank grey frame. */
    private boolean centreIsPlainFrame(File photo) {
        byte[] jpeg;
        try {
            jpeg = Files.readAllBytes(photo.toPath());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        int pixel = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        // Only red and blue are compared, each within 3 of Color.DKGRAY, allowing for JPEG loss. A
        // centre tinted by a leak, dust or stamp makes this false.
        return Math.abs(Color.red(pixel) - Color.red(Color.DKGRAY)) < 4 && Math.abs(Color.blue(pixel) - Color.blue(Color.DKGRAY)) < 4;
    }

    @Test
    public void thePreviewShowsTheCategoriesAndFilters() {
        assertTrue(camera.isResumed());
        assertEquals(2, binding.rvCategories.getAdapter().getItemCount()); // All Filters, Kodak
        assertEquals(2, binding.rvFilters.getAdapter().getItemCount());

        tap(binding.rvCategories, 1);
        assertEquals(3, binding.rvFilters.getAdapter().getItemCount()); // none + the group's two
        // Position 1 of the Kodak list is K1, after the none entry. Choosing it sets the
        // viewmodel's filter config to an adjust lut command naming k1.png, shows the seek bar and
        // full name, and stores K1 as the last filter. The premium banner stays hidden because K1
        // is free.
        tap(binding.rvFilters, 1);
        // A ViewModelProvider on the fragment returns the FilterViewModel the fragment already
        // holds.
        FilterViewModel viewModel = new ViewModelProvider(camera).get(FilterViewModel.class);
        assertEquals("@adjust lut k1.png", viewModel.getFilterConfig());
        assertEquals(View.VISIBLE, binding.seekIntensity.getVisibility());
        assertEquals("Kodak One", binding.tvFilterLabel.getText().toString());
        assertEquals("k1.png", preferences.getLastFilter().getLookup());
        assertEquals(View.GONE, binding.layoutPremiumBanner.getVisibility());
    }

    @Test
    public void aPhotoIsSavedPlainOrWithLeakDustAndStampAndShownAsTheThumbnail() {
        // With no filter chosen, the saved file's name starts with Filmme_NONE_, its path becomes
        // the last photo, and its centre keeps the plain frame colour. The shutter is enabled
        // again after saving.
        binding.btnShutter.performClick();
        idle();
        File[] saved = photos();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().startsWith("Filmme_NONE_"));
        assertEquals(saved[0].getAbsolutePath(), preferences.getLastPhoto());
        assertTrue(centreIsPlainFrame(saved[0]));
        assertTrue(binding.btnShutter.isEnabled());

        // With leak and dust on and the date stamp toggled on, the second photo's centre no longer
        // matches the plain frame.
        preferences.setLightLeak(true);
        preferences.setDust(true);
        binding.btnDateStamp.performClick();
        assertTrue(preferences.isDateStampEnabled());
        binding.btnShutter.performClick();
        idle();
        assertEquals(2, photos().length);
        assertFalse(centreIsPlainFrame(new File(preferences.getLastPhoto())));
    }

    @Test
    public void theTimersDelayTheShotAndCanBeCancelled() {
        binding.btnTimer.performClick(); // 3 s
        binding.btnShutter.performClick();
        // The countdown shows 3 right after the press. After 2 s nothing is saved, and after 5 s
        // in all the photo exists.
        assertEquals("3", binding.tvCountdown.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, photos().length);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, photos().length);

        // Each timer press moves to the next setting (3 s, then 10 s, then 0 s), and the setting
        // stays in force between shots.
        binding.btnTimer.performClick(); // 10 s
        binding.btnShutter.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Cancelling 5 s into a 10 s countdown; 10 more seconds pass without a new photo.
        binding.btnCancelTimer.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, photos().length);

        binding.btnShutter.performClick(); // 10 s, cancelled during the fade-in before the countdown
        binding.btnCancelTimer.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertEquals(1, photos().length);

        // At 0 s the shot is taken with a plain idle, no timed wait.
        binding.btnTimer.performClick(); // 0 s
        binding.btnShutter.performClick();
        idle();
        assertEquals(2, photos().length);
    }

    @Test
    public void flashRatioAndCameraSwitchesAreKept() {
        // Flash alternates between on and off in preferences, and switching camera stores false.
        // The ratio icon becomes ic_ratio_169 after an idle, and a photo still saves after these
        // changes.
        binding.btnFlash.performClick();
        assertEquals("on", preferences.getFlashlight());
        binding.btnFlash.performClick();
        assertEquals("off", preferences.getFlashlight());
        binding.btnSwitchCamera.performClick();
        assertFalse(preferences.isBackForwardCamera());
        binding.btnRatio.performClick();
        idle();
        assertEquals(R.drawable.ic_ratio_169, shadowOf(binding.btnRatio.getDrawable()).getCreatedFromResId());
        binding.btnShutter.performClick();
        idle();
        assertEquals(1, photos().length);
    }

    @Test
    public void aPremiumFilterBlocksTheShotUntilAPurchase() throws Exception {
        // Position 1 of the initial list is a premium filter, as the visible banner shows.
        tap(binding.rvFilters, 1);
        assertEquals(View.VISIBLE, binding.layoutPremiumBanner.getVisibility());
        binding.btnShutter.performClick();
        idle();
        // The blocked shutter shows the banner's message as a toast and saves nothing.
        assertEquals(binding.tvPremiumMessage.getText().toString(), ShadowToast.getTextOfLatestToast());
        assertEquals(0, photos().length);

        binding.btnPremium.performClick();
        // btnPremium starts PremiumPackActivity for a result. The test builds that activity from
        // the captured intent, reports a purchase with response code 7 through the shared helper,
        // and hands its result code back to MainActivity. After that the banner hides and the shot
        // saves.
        ShadowActivity.IntentForResult upgrade = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PremiumPackActivity.class.getName(), upgrade.intent.getComponent().getClassName());
        PremiumPackActivity pack = Robolectric.buildActivity(PremiumPackActivity.class, upgrade.intent).setup().get();
        PremiumPackActivityTest.reportPurchase(pack, 7);
        shadowOf(activity).receiveResult(upgrade.intent, shadowOf(pack).getResultCode(), null);
        idle();
        assertEquals(View.GONE, binding.layoutPremiumBanner.getVisibility());
        binding.btnShutter.performClick();
        idle();
        assertEquals(1, photos().length);
    }

    @Test
    public void aVideoIsRecordedWithPauseAndResume() {
        // On the video tab the shutter starts and stops recording, and tvRecordTime is shown while
        // it runs.
        binding.tabVideo.performClick();
        binding.btnShutter.performClick();
        assertEquals(View.VISIBLE, binding.tvRecordTime.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Pausing freezes the timer text for 5 s; a second press resumes it, and it moves again
        // within 2 s.
        binding.btnPauseRecord.performClick();
        String paused = binding.tvRecordTime.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(paused, binding.tvRecordTime.getText().toString());
        binding.btnPauseRecord.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(paused, binding.tvRecordTime.getText().toString());

        // Stopping writes an .mp4 whose path the FilterViewModel holds, and hides the timer.
        binding.btnShutter.performClick();
        idle();
        String path = new ViewModelProvider(camera).get(FilterViewModel.class).getRecordPath();
        assertTrue(path.endsWith(".mp4"));
        assertTrue(new File(path).exists());
        assertEquals(View.GONE, binding.tvRecordTime.getVisibility());

        // a second recording counts its own time from zero
        binding.btnShutter.performClick();
        // After 2 s the text must read 00:01 to 00:03, so it did not carry on from the first
        // recording's time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(binding.tvRecordTime.getText().toString().matches("00:0[1-3]"));
    }

    @Test
    public void aVolumeKeyTakesAPhotoWhenThatSettingIsOn() {
        // Volume down is ignored while the capture setting is off; once it is on, volume up saves
        // one photo.
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        idle();
        assertEquals(0, photos().length);
        preferences.setPressVolumeCapture(true);
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        idle();
        assertEquals(1, photos().length);
    }

    @Test
    public void thePickerLeadsToTheEditorAndTheStoreOpens() {
        // The picker starts ACTION_GET_CONTENT for a result. A file URI answered with RESULT_OK
        // opens EditorPhotoActivity with the URI's path as its path extra.
        binding.btnPickImage.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/DCIM/a.jpg")));
        idle();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditorPhotoActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/a.jpg", editor.getStringExtra("path"));

        binding.btnStore.performClick();
        assertEquals(StoreActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSettingsDialogClosesAndTheThumbnailLeadsToTheGallery() {
        // The settings button shows a dialog whose close view dismisses it. The last-photo
        // thumbnail then moves the container's NavController to galleryFragment.
        binding.btnSettings.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        binding.ivLastPhoto.performClick();
        idle();
        assertEquals(R.id.galleryFragment, Navigation.findNavController(activity, R.id.fragment_container).getCurrentDestination().getId());
    }
}
