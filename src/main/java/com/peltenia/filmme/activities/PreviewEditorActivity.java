/*
 * Shows an edited image file so the user can keep it or drop it. The path arrives as the "path"
 * intent extra and is stored in ImageViewModel, together with a scaled bitmap that is loaded and
 * then placed in imageView. Back, from the button or the system, deletes the file and closes the
 * screen. Save records the path as the last photo, asks the media scanner to index the file, sends
 * an in-app broadcast and finishes with RESULT_OK.
 */
package com.peltenia.filmme.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.peltenia.filmme.R;
import com.peltenia.filmme.common.AppPreferences;
import com.peltenia.filmme.common.ImageProcessor;
import com.peltenia.filmme.databinding.PreviewBinding;
import com.peltenia.filmme.viewmodel.ImageViewModel;

import java.io.File;

public class PreviewEditorActivity extends BaseActivity {
    private ImageViewModel viewModel;
    private PreviewBinding binding;

    @Override
    public void onBackPressed() {
        // Because back deletes the file, only the save button leaves the image on disk; the delete
        // result is logged, not acted on.
        File file = new File(viewModel.getImagePath());
        if (file.exists()) {
            boolean result = file.delete();
            Log.e("PreviewEditorActivity", "Delete saved draft: " + viewModel.getImagePath() + ": " + result);
        }

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview_editor);
        viewModel = new ViewModelProvider(this).get(ImageViewModel.class);

        AppPreferences appPreferences = AppPreferences.getInstance();

        // Set before the load is posted, since the load, both buttons and onBackPressed all read
        // the path from the view model.
        viewModel.setImagePath(getIntent().getStringExtra("path"));

        // A Handler made with no arguments uses the creating thread's looper, which here is the
        // main thread, so the load runs on the main thread after onCreate returns, and
        // runOnUiThread then runs its block at once.
        Handler handler = new Handler();
        handler.post(() -> {
            Bitmap bitmap = ImageProcessor.loadScaledBitmap(this, viewModel.getImagePath());
            viewModel.setBitmap(bitmap);
            runOnUiThread(() -> {
                binding.imageView.setImageBitmap(viewModel.getBitmap());
            });
        });

        binding.backButton.setOnClickListener(view -> onBackPressed());

        binding.saveButton.setOnClickListener(view -> {
            appPreferences.setLastPhoto(viewModel.getImagePath());
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + viewModel.getImagePath())));

            // Notify in-app listeners that the edited photo was saved
            Intent intent = new Intent("key_event_action");
            intent.putExtra("key_event_extra", 216);
            LocalBroadcastManager.getInstance(PreviewEditorActivity.this).sendBroadcast(intent);

            // RESULT_OK tells the caller the image was kept; the back path finishes without
            // setting a result.
            setResult(Activity.RESULT_OK);
            finish();
        });
    }
}
