/*
 * Exercises PreviewEditorActivity on a real JPEG written into a temporary folder and passed
 * through the "path" extra. Save must record that path as the last photo, broadcast exactly one
 * local event, answer RESULT_OK and keep the file. Back must delete the file and answer
 * RESULT_CANCELED. Both paths end with the activity finishing.
 */
package com.peltenia.filmme.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.peltenia.filmme.Fresh;
import com.peltenia.filmme.R;
import com.peltenia.filmme.common.AppPreferences;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PreviewEditorActivityTest {

    /**
     * TemporaryFolder gives each test its own directory and removes it afterwards, so the file
     * deleted by backDeletesThePhoto cannot leak into the save test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private AppPreferences preferences;
    private File saved;
    private PreviewEditorActivity activity;

    @Before
    public void showTheSavedPhoto() throws Exception {
        preferences = Fresh.preferences();
        // The image content comes from the writePhoto helper shared with EditorPhotoActivityTest;
        // the activity then loads the file through the path extra.
        saved = EditorPhotoActivityTest.writePhoto(folder.newFile("edited.jpg"), 30, 20);
        activity = Robolectric.buildActivity(PreviewEditorActivity.class, new Intent().putExtra("path", saved.getAbsolutePath())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void saveRecordsThePhotoAndAnswersOk() {
        // A non-null drawable shows the file was decoded and displayed before saving.
        assertNotNull(((ImageView) activity.findViewById(R.id.image_view)).getDrawable());
        List<Integer> events = new ArrayList<>();
        // The receiver listens on the app-local broadcast channel and collects the int extra of
        // each key_event_action intent, falling back to 0 when the extra is absent.
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                events.add(intent.getIntExtra("key_event_extra", 0));
            }
        }, new IntentFilter("key_event_action"));

        activity.findViewById(R.id.save).performClick();
        // Idling lets work posted by the save click, including the broadcast delivery, run before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(saved.getAbsolutePath(), preferences.getLastPhoto());
        // Comparing with List.of(216) checks both that only one event was sent and what its value
        // was.
        assertEquals(List.of(216), events);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        // Unlike back, saving leaves the file on disk.
        assertTrue(saved.exists());
    }

    @Test
    public void backDeletesThePhoto() {
        activity.findViewById(R.id.back).performClick();
        assertFalse(saved.exists());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
