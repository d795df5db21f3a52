package com.peltenia.filmme.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.peltenia.filmme.viewmodel.EditorViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class EditorPhotoActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private EditorPhotoActivity start() throws Exception {
        File photo = folder.newFile("photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent().putExtra("path", photo.getAbsolutePath());
        ActivityController<EditorPhotoActivity> controller = Robolectric.buildActivity(EditorPhotoActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void thePhotoLoads() throws Exception {
        EditorPhotoActivity activity = start();
        EditorViewModel viewModel = new ViewModelProvider(activity).get(EditorViewModel.class);
        assertNotNull(viewModel.getSourceBitmap());
        assertEquals(80, viewModel.getSourceBitmap().getWidth());
    }
}
