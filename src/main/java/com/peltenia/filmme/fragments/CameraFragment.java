/*
 * Runs the camera screen: a live filtered GL preview, horizontal lists of filter categories and
 * filters, and capture of photos or videos with optional timer, flash, date stamp and random
 * light-leak and dust overlays. The preferences and the FilterViewModel are set up in onCreate,
 * before onCreateView builds the UI from them, and they hold the state that listeners, capture and
 * activity results share. A filter tap stores its LUT config both in the preview view and in the
 * view model, and photo capture later reads it back from the view model. The shutter button and
 * volume keys both reach captureMedia through startCaptureWithDelay, which checks premium access
 * and the timer first.
 */
package com.peltenia.filmme.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.peltenia.filmme.R;
import com.peltenia.filmme.activities.EditorPhotoActivity;
import com.peltenia.filmme.activities.PremiumPackActivity;
import com.peltenia.filmme.activities.StoreActivity;
import com.peltenia.filmme.adapter.CategoryAdapter;
import com.peltenia.filmme.adapter.FilterListAdapter;
import com.peltenia.filmme.common.AppPreferences;
import com.peltenia.filmme.common.AssetRegistry;
import com.peltenia.filmme.common.DialogManager;
import com.peltenia.filmme.common.FileUtils;
import com.peltenia.filmme.common.ImageProcessor;
import com.peltenia.filmme.common.TimeFormatter;
import com.peltenia.filmme.config.FilterPresets;
import com.peltenia.filmme.databinding.CameraBinding;
import com.peltenia.filmme.ext.AppUtils;
import com.peltenia.filmme.model.FilterGroup;
import com.peltenia.filmme.model.FilterItem;
import com.peltenia.filmme.viewmodel.FilterViewModel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import media.core.camera.CameraController;
import media.core.utils.ImageIO;
import media.core.utils.MessageUtils;
import media.core.utils.StoragePaths;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.wysaid.nativePort.CGENativeLibrary;
import org.wysaid.view.CameraRecordGLSurfaceView;

public class CameraFragment extends Fragment implements FilterListAdapter.FilterListener {

    /**
     * Number of filter items that fit across the screen; the item width is the screen width
     * divided by this, e.g. 1080 / 7 = 154 px with integer division.
     */
    public static int itemsPerScreen = 7;
    private CameraRecordGLSurfaceView cameraView;
    private CameraBinding binding;
    private FilterListAdapter filterAdapter;
    private CategoryAdapter categoryAdapter;
    private FilterViewModel viewModel;
    /**
     * Null until the first delayed capture; the cancel button only cancels it when it is set.
     */
    private CountDownTimer countdownTimer;
    /**
     * Null until the first video recording starts; it counts recorded seconds into the view model.
     */
    private CountDownTimer recordTimer;
    private AppPreferences preferences;

    // Phím âm lượng được dùng như nút chụp
    private BroadcastReceiver keyEventReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // A missing extra reads as 0, which matches neither volume key, so such broadcasts are
            // ignored.
            int keyCode = intent.getIntExtra("key_event_extra", 0);
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                startCaptureWithDelay();
            }
        }
    };

    /**
     * Hands the native filter library bitmaps decoded from the app's assets by path; a missing
     * asset is logged and yields null.
     */
    public CGENativeLibrary.LoadImageCallback loadImageCallback = new CGENativeLibrary.LoadImageCallback() {
        @Override
        public Bitmap loadImage(String path, Object arg) {
            Log.i("CameraFragment", "Loading file: " + path);
            AssetManager am = requireContext().getAssets();
            try (InputStream is = am.open(path)) {
                return BitmapFactory.decodeStream(is);
            } catch (IOException e) {
                Log.e("CameraFragment", "Can not open file " + path);
                return null;
            }
        }

        @Override
        public void loadImageOK(Bitmap bitmap, Object arg) {
            Log.i("CameraFragment", "Loading bitmap over, you can choose to recycle or cache");
            // The native side has finished with the bitmap by this call, so it is recycled here
            // rather than kept.
            bitmap.recycle();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.w("CameraFragment", "onCreateView");

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera, container, false);

        // The onCreate-first order matters here: preferences and viewModel must already exist, and
        // the lists must be loaded before the adapters read them from the view model.
        restoreUiState();
        loadFilterLists();
        setupRecyclerViews();
        setupClickListeners();
        setupCameraView();

        // Registered after the views exist so that filter configs that reference asset images can
        // be resolved through loadImageCallback.
        CGENativeLibrary.setLoadImageCallback(loadImageCallback, null);

        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(FilterViewModel.class);
        preferences = AppPreferences.getInstance();
        viewModel.setPremium(preferences.isPremium());

        // Back leaves the whole activity instead of popping a fragment off the back stack.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                requireActivity().finish();
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupCameraView() {
        cameraView = binding.cameraView;
        // The stored camera facing is applied before the preview starts, so it survives across
        // screens and restarts.
        cameraView.presetCameraForward(preferences.isBackForwardCamera());
        cameraView.setZOrderOnTop(false);
        // Keeps the GL surface under the window's own views, so the controls laid out over the
        // preview stay visible.
        cameraView.setZOrderMediaOverlay(true);

        cameraView.setOnCreateCallback(() -> Log.i("CameraFragment", "view onCreate"));
        cameraView.setFitFullView(true);

        cameraView.setOnTouchListener((view, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                Log.i("CameraFragment", String.format("Tap to focus: %g, %g", event.getX(), event.getY()));

                // Converts the tap to a fraction of the view, e.g. x 540 on a 1080 px wide view
                // gives 0.5, as focusAtPoint expects.
                float x = event.getX() / cameraView.getWidth();
                float y = event.getY() / cameraView.getHeight();

                cameraView.focusAtPoint(x, y, (result, camera) -> {
                    if (result) {
                        Log.e("CameraFragment", String.format("Focus OK, pos: %g, %g", x, y));
                    } else {
                        Log.e("CameraFragment", String.format("Focus failed, pos: %g, %g", x, y));
                        // After a failed tap focus the camera falls back to continuous focus
                        // rather than staying on the failed point.
                        cameraView.cameraInstance().setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                    }
                });
            }
            // Returning true consumes every touch on the preview, not only ACTION_DOWN.
            return true;
        });
    }

    private void loadFilterLists() {
        List<FilterGroup> customGroups = preferences.getFilters();

        List<FilterGroup> allGroups = new ArrayList<>();
        // The default group always comes first, followed by custom groups in stored order.
        allGroups.add(FilterPresets.createDefaultFilter());

        for (FilterGroup group : customGroups) {
            // A hidden group is skipped as a whole, so even its visible filters don't reach the
            // flat list built below.
            if (group.getShow()) {
                allGroups.add(group);
            }
        }
        viewModel.setCategories(allGroups);

        // Flattens the visible filters of every kept group, in group order; this becomes the "All
        // Filters" list and the adapter's first data.
        List<FilterItem> allFilters = new ArrayList<>();
        for (FilterGroup group : allGroups) {
            for (FilterItem item : group.getFilters()) {
                if (item.getShow()) {
                    allFilters.add(item);
                }
            }
        }
        viewModel.setFilters(allFilters);
    }

    private void setupRecyclerViews() {
        LinearLayoutManager llm = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvCategories.setHasFixedSize(true);
        binding.rvCategories.setLayoutManager(llm);
        categoryAdapter = new CategoryAdapter();
        categoryAdapter.setCategories(viewModel.getCategories());

        categoryAdapter.setListener((filterType, position) -> {
            // The old state is read before clearSelection, so tapping the already selected
            // category turns it off instead of re-selecting it.
            boolean isSelected = filterType.getSelected();
            categoryAdapter.clearSelection();
            categoryAdapter.notifyDataSetChanged();

            filterType.setSelected(!isSelected);
            categoryAdapter.notifyItemChanged(position);
            viewModel.onCategorySelected(filterType);

            // Controls the empty-favorites message; it only becomes visible in the Favorites
            // branch when that list has no items.
            int visibility = View.GONE;
            if ("All Filters".equals(filterType.getName())) {
                filterAdapter.setItems(viewModel.getFilters());
                binding.rvFilters.setVisibility(View.VISIBLE);
            } else if (filterType.getName().equals("Favorites")) {
                filterAdapter.setItems(viewModel.getAvailableFilters());
                binding.rvFilters.setVisibility(filterAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
                visibility = filterAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE;
            } else {
                filterAdapter.setItems(viewModel.getFiltersByCategory(filterType.getName()));
                binding.rvFilters.setVisibility(View.VISIBLE);
            }

            binding.tvEmptyFavorites.setVisibility(visibility);
            filterAdapter.notifyDataSetChanged();
            binding.rvFilters.smoothScrollToPosition(0);
        });
        binding.rvCategories.setAdapter(categoryAdapter);

        LinearLayoutManager filterLlm = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);

        binding.rvFilters.setHasFixedSize(true);
        binding.rvFilters.setLayoutManager(filterLlm);
        binding.rvFilters.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Vị trí item nằm giữa vùng đang hiển thị
                viewModel.onPositionChanged((filterLlm.findLastVisibleItemPosition() + filterLlm.findFirstVisibleItemPosition()) / 2);
            }
        });
        Point screenSize = AppUtils.getScreenSize(requireContext());
        // Each filter item gets a fixed width of screen width / itemsPerScreen, and the premium
        // flag lets the adapter mark locked filters.
        filterAdapter = new FilterListAdapter(viewModel.getFilters(), screenSize.x / itemsPerScreen, viewModel.isPremium());
        filterAdapter.setListener(this);
        binding.rvFilters.setAdapter(filterAdapter);
    }

    private void setupClickListeners() {
        // Full intensity by default; progress maps to intensity by dividing by 100, so 75 becomes
        // 0.75.
        binding.seekIntensity.setProgress(100);
        binding.seekIntensity.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            public void onStartTrackingTouch(DiscreteSeekBar discreteSeekBar) {
            }

            public void onProgressChanged(DiscreteSeekBar discreteSeekBar, int value, boolean fromUser) {
                cameraView.setFilterIntensity((float) value / 100);
            }

            public void onStopTrackingTouch(DiscreteSeekBar discreteSeekBar) {
            }
        });

        binding.btnPauseRecord.setOnClickListener(view -> {
            // Only acts in video mode; pausing stops the record timer along with the recorder, so
            // the shown time counts only recorded seconds.
            if (!viewModel.isVideoMode()) return;
            AppUtils.vibrate(requireContext(), 10);
            if (viewModel.isRecordingPaused()) {
                cameraView.resumeRecording();
                viewModel.setRecordingPaused(false);
                // The elapsed seconds live in the view model, so restarting the timer continues
                // the count instead of resetting it.
                recordTimer.start();
            } else {
                cameraView.pauseRecording();
                viewModel.setRecordingPaused(true);
                recordTimer.cancel();
            }
            binding.btnPauseRecord.setImageResource(viewModel.isRecordingPaused() ? R.drawable.ic_resumt_record : R.drawable.ic_pause);
        });

        binding.tabPhoto.setOnClickListener(view -> {
            // Tapping the tab that is already active returns early, so it causes no vibration or
            // restyle.
            if (!viewModel.isVideoMode()) return;
            viewModel.setVideoMode(false);
            updateTabStyles();
        });

        binding.tabVideo.setOnClickListener(view -> {
            if (viewModel.isVideoMode()) return;
            viewModel.setVideoMode(true);
            updateTabStyles();
        });

        // Setting a listener makes the progress overlay clickable, so taps on it are consumed
        // while a photo is being saved instead of reaching the controls below.
        binding.layoutProgress.setOnClickListener(view -> {
        });

        binding.btnPremium.setOnClickListener(view ->
                startActivityForResult(new Intent(requireContext(), PremiumPackActivity.class), 2)
        );

        binding.btnPickImage.setOnClickListener(view -> {
            // The picked image comes back under ImagePicker.REQUEST_CODE and is then opened in the
            // photo editor.
            ImagePicker.Builder picker = new ImagePicker.Builder(CameraFragment.this);
            picker.galleryOnly();
            picker.start();
        });

        binding.btnShutter.setOnClickListener(view -> startCaptureWithDelay());

        binding.btnSwitchCamera.setOnClickListener(view -> {
            // The preference is flipped along with the camera, so the next setupCameraView presets
            // the same facing.
            preferences.setBackForwardCamera(!preferences.isBackForwardCamera());
            cameraView.switchCamera();
        });

        binding.btnDateStamp.setOnClickListener(new View.OnClickListener() {
            // Seeded once from preferences when the listener is made, then kept in step with them
            // on every tap.
            boolean isOn = preferences.isDateStampEnabled();

            public void onClick(View view) {
                isOn = !isOn;
                binding.btnDateStamp.setImageResource(isOn ? R.drawable.ic_datestamp_on : R.drawable.ic_datestamp_off);
                preferences.setDateStampEnabled(isOn);
            }
        });

        binding.btnRatio.setOnClickListener(new View.OnClickListener() {
            // Starts at 43 and each tap alternates between 43 and 169; the ratio is set through a
            // posted Handler message, so it applies after the click handling returns.
            int ratio = 43;

            public void onClick(View view) {
                switch (ratio) {
                    case 43:
                        ratio = 169;
                        binding.btnRatio.setImageResource(R.drawable.ic_ratio_169);
                        new Handler().post(() -> cameraView.setCameraRatio(169, true));
                        break;
                    case 169:
                        ratio = 43;
                        binding.btnRatio.setImageResource(R.drawable.ic_ratio_34);
                        new Handler().post(() -> cameraView.setCameraRatio(43, true));
                        break;
                }
            }
        });

        binding.btnTimer.setOnClickListener(new View.OnClickListener() {
            // Starts at 1, so the first tap picks 3000 ms, then 10000 ms, then 0, and then
            // repeats; index advances modulo 3 after use.
            int index = 1;
            Integer[] timerIcons = {R.drawable.ic_timer, R.drawable.ic_timer_3s, R.drawable.ic_timer_10s};
            Long[] timerValues = {0L, 3000L, 10000L};

            public void onClick(View view) {
                viewModel.setTimerDelay(timerValues[index]);
                binding.btnTimer.setImageResource(timerIcons[index]);
                index = ++index % timerIcons.length;
            }
        });

        binding.btnCancelTimer.setOnClickListener(view -> {
            // Hiding the cancel button also stops a countdown that has not started yet, because
            // the fade-in end checks that button's visibility.
            if (countdownTimer != null) countdownTimer.cancel();
            binding.btnCancelTimer.setVisibility(View.GONE);
            binding.tvCountdown.setVisibility(View.GONE);
        });

        binding.btnFlash.setOnClickListener(new View.OnClickListener() {
            // Seeded from preferences; only "off" and "on" are toggled, and any other value is
            // passed to the camera unchanged.
            String flashMode = preferences.getFlashlight();

            public void onClick(View view) {
                switch (flashMode) {
                    case "off":
                        flashMode = "on";
                        binding.btnFlash.setImageResource(R.drawable.ic_flash_on);
                        preferences.setFlashlight("on");
                        break;
                    case "on":
                        flashMode = "off";
                        binding.btnFlash.setImageResource(R.drawable.ic_flash_off);
                        preferences.setFlashlight("off");
                        break;
                }
                cameraView.setFlashLightMode(flashMode);
            }
        });

        binding.ivLastPhoto.setOnClickListener(view ->
                Navigation.findNavController(requireActivity(), R.id.fragment_container)
                        .navigate(CameraFragmentDirections.actionCameraToGallery())
        );

        binding.btnStore.setOnClickListener(view -> startActivity(new Intent(requireContext(), StoreActivity.class)));

        binding.btnSettings.setOnClickListener(view -> {
            // The shared DialogManager must exist, or requireNonNull throws here.
            Objects.requireNonNull(DialogManager.getSharedInstance())
                    .createOutputSettingsDialog(requireActivity(), new CameraPermissionCallback(CameraFragment.this))
                    .show();
        });
    }

    @Override
    public void onItemLongClick(View view, FilterItem filter, int index) {
    }

    @Override
    public void onItemClick(FilterItem filter, int index) {
        // As with categories, the old state is read before clearing, so a second tap on the
        // selected filter deselects it.
        boolean isSelected = filter.getSelected();
        filterAdapter.clearSelection();

        filter.setSelected(!isSelected);
        filterAdapter.notifyItemChanged(index);
        viewModel.setSelectedFilter(filter);

        // The filter whose lookup is "lookup_none.png" counts as no filter: it never becomes the
        // last filter and hides the name label.
        if (filter.getSelected() && !"lookup_none.png".equals(filter.getLookup())) {
            preferences.setLastFilter(filter);
            binding.tvFilterName.setText(filter.getName());
            binding.tvFilterName.setVisibility(View.VISIBLE);
        } else {
            binding.tvFilterName.setVisibility(View.GONE);
        }

        if ("lookup_none.png".equals(filter.getLookup())) {
            binding.seekIntensity.setVisibility(View.GONE);
        } else {
            binding.seekIntensity.setVisibility(filter.getSelected() ? View.VISIBLE : View.GONE);
            // Shows the filter's full name when selected, or the "original" string once it is
            // deselected.
            binding.tvFilterLabel.setText(filter.getSelected() ? filter.getFullName() : getString(R.string.original));
            binding.layoutFilterLabel.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.abc_filter_fade_out2));
        }

        // A selected premium filter shows the unlock banner for non-premium users; the slide-in
        // plays only when the banner was hidden, so repeated taps don't replay it.
        if (filter.getSelected() && filter.getPremium() && !viewModel.isPremium()) {
            binding.tvPremiumMessage.setText(getString(R.string.format_unlock_by_upgrade_to_premium, filter.getName()));
            if (binding.layoutPremiumBanner.getVisibility() == View.GONE) {
                binding.layoutPremiumBanner.setVisibility(View.VISIBLE);
                binding.layoutPremiumBanner.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_bottom));
            }
        } else {
            binding.layoutPremiumBanner.setVisibility(View.GONE);
        }

        String config = FilterPresets.getLutTag(filter);
        // The seek bar value is applied again after each filter change so the new filter keeps the
        // chosen intensity.
        cameraView.setFilterWithConfig(config);
        cameraView.setFilterIntensity((float) binding.seekIntensity.getProgress() / 100);
        // Photo capture reads this stored config, so saved photos get the same filter as the
        // preview.
        viewModel.setFilterConfig(config);

        categoryAdapter.clearSelection();
        categoryAdapter.notifyDataSetChanged();

        // Moves the category highlight to the filter's type and scrolls to the position
        // selectByName returns.
        int position = categoryAdapter.selectByName(filter.getType());
        binding.rvCategories.smoothScrollToPosition(position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.w("CameraFragment", "onActivityResult: " + requestCode);
        Log.w("CameraFragment", "data: " + data);

        // Any result other than OK, including a cancel, is ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case 1:
                // Request 1 is the photo editor returning; the thumbnail is reloaded from the last
                // photo path stored in preferences, if that file exists.
                String path = preferences.getLastPhoto();
                Log.w("CameraFragment", "path: " + path);
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    if (file.exists()) {
                        Glide.with(requireContext()).load(file).into(binding.ivLastPhoto);
                    }
                }
                break;
            case 2:
                viewModel.setPremium(preferences.isPremium());
                if (viewModel.isPremium()) binding.layoutPremiumBanner.setVisibility(View.GONE);
                // The adapter gets the new premium flag so locked markers update without
                // rebuilding the list.
                filterAdapter.setFlag(viewModel.isPremium());
                filterAdapter.notifyDataSetChanged();
                break;
            case ImagePicker.REQUEST_CODE:
                try {
                    Log.w("CameraFragment", "data: " + data.getData());

                    // A null result or a Uri that FileUtils can't resolve to a path throws here,
                    // and the catch below shows the cannot-open-image message instead.
                    File file = new File(Objects.requireNonNull(FileUtils.getPath(requireContext(), data.getData())));
                    Intent intent = new Intent(requireContext(), EditorPhotoActivity.class);
                    intent.putExtra("path", file.getAbsolutePath());
                    // Opened with request code 1, so its OK result refreshes the last-photo
                    // thumbnail.
                    startActivityForResult(intent, 1);
                } catch (Exception ex) {
                    ex.printStackTrace();

                    String message = requireContext().getString(R.string.cannot_open_image);
                    MessageUtils.showMessage(requireContext(), message);
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters the volume-key receiver in step with its registration in onResume, so keys
        // don't trigger capture while paused.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(keyEventReceiver);
        CameraController.getInstance().stop();
        cameraView.release(null);
        cameraView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The action name here must match what the sender broadcasts, and "key_event_extra" in the
        // receiver must match its extra.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(keyEventReceiver, new IntentFilter("key_event_action"));
        cameraView.onResume();
    }

    private void restoreUiState() {
        // Restores the last used filter as the selection, which startCaptureWithDelay later checks
        // for premium access.
        viewModel.setSelectedFilter(preferences.getLastFilter());

        String path = preferences.getLastPhoto();
        Log.w("CameraFragment", "path: " + path);
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                Glide.with(requireContext()).load(file).into(binding.ivLastPhoto);
            }
        }

        binding.btnDateStamp.setImageResource(preferences.isDateStampEnabled() ? R.drawable.ic_datestamp_on : R.drawable.ic_datestamp_off);

        // Only "on" and "off" set an icon; any other stored value leaves the layout's default
        // icon.
        switch (preferences.getFlashlight()) {
            case "on":
                binding.btnFlash.setImageResource(R.drawable.ic_flash_on);
                break;
            case "off":
                binding.btnFlash.setImageResource(R.drawable.ic_flash_off);
                break;
        }
    }

    private void startCaptureWithDelay() {
        // Capture is blocked with a premium filter for non-premium users. The toast reuses the
        // banner text that onItemClick sets.
        if (viewModel.getSelectedFilter().getPremium() && !viewModel.isPremium()) {
            Toast.makeText(requireContext(), binding.tvPremiumMessage.getText().toString(), Toast.LENGTH_LONG).show();
            return;
        }

        // A delay of 0 captures at once; otherwise a one-second fade-in of the countdown text runs
        // before the timer starts.
        if (viewModel.getTimerDelay() == 0) {
            captureMedia();
        } else {
            AlphaAnimation anim = new AlphaAnimation(0, 1);
            anim.setDuration(1000);
            anim.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    // Cancel hides its button, also when tapped during the fade-in.
                    if (binding.btnCancelTimer.getVisibility() != View.VISIBLE) return;
                    // Ticks every second over the chosen delay; with 3000 ms the first tick shows
                    // 3, later ticks count down, and a value under one second shows as empty text.
                    countdownTimer = new CountDownTimer(viewModel.getTimerDelay(), 1000) {
                        public void onTick(long millisUntilFinished) {
                            long secondRemaining = millisUntilFinished / 1000;
                            binding.tvCountdown.setText(secondRemaining > 0 ? String.valueOf(secondRemaining) : "");
                            binding.tvCountdown.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in));
                        }

                        public void onFinish() {
                            binding.tvCountdown.setVisibility(View.GONE);
                            // Runs the capture only once the whole countdown has finished.
                            captureMedia();
                        }
                    };
                    countdownTimer.start();
                }

                public void onAnimationRepeat(Animation animation) {
                }
            });

            binding.tvCountdown.setVisibility(View.VISIBLE);
            // Shows the whole seconds at once, e.g. 10000 ms shows "10", before the first tick.
            binding.tvCountdown.setText(String.valueOf(viewModel.getTimerDelay() / 1000));
            binding.tvCountdown.startAnimation(anim);
            binding.btnCancelTimer.setVisibility(View.VISIBLE);
        }
    }

    private void captureMedia() {
        if (viewModel.isVideoMode()) {
            AppUtils.vibrate(requireContext(), 10);
            // This gets isRecording() as read before the branch below acts on it. True shows the
            // photo controls and hides the record time and pause button, and false does the reverse.
            setRecordingUi(cameraView.isRecording());

            if (cameraView.isRecording()) {
                // The timer is stopped before the recorder so the shown time stops with the
                // recording.
                if (recordTimer != null) recordTimer.cancel();
                cameraView.endRecording(() -> {
                    Log.w("CameraFragment", "endRecording");
                    // The media scanner broadcast for the finished file lets other apps see the
                    // new video.
                    requireContext().sendBroadcast(
                            new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                    Uri.parse("file://" + viewModel.getRecordPath())));
                });
            } else {
                // The file name carries the current time in milliseconds, so each recording gets
                // its own file in the output directory.
                viewModel.setRecordPath(StoragePaths.getOutputDirectory() + "/filmme_rec_" + System.currentTimeMillis() + ".mp4");
                viewModel.setRecordTime(0);
                // Tăng thời gian quay mỗi giây
                recordTimer = new CountDownTimer(3600000L, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        viewModel.setRecordTime(viewModel.getRecordTime() + 1);
                        Log.w("CameraFragment", "onTick recordTime: " + viewModel.getRecordTime() + " - " + System.currentTimeMillis());
                        // The label text is set on the UI thread from the seconds count, formatted
                        // by TimeFormatter.
                        requireActivity().runOnUiThread(() -> binding.tvRecordTime.setText(TimeFormatter.formatTime(viewModel.getRecordTime())));
                    }

                    @Override
                    public void onFinish() {
                    }
                };
                recordTimer.start();
                // The timer starts just before the recorder, using the path stored above, which
                // endRecording later scans.
                cameraView.startRecording(viewModel.getRecordPath(), result -> Log.w("CameraFragment", "startRecordingOver"));
            }
        } else {
            // The shutter is disabled and the progress overlay shown until the callback below
            // ends, so only one photo is processed at a time.
            binding.btnCancelTimer.setVisibility(View.GONE);
            binding.layoutProgress.setVisibility(View.VISIBLE);
            binding.btnShutter.setEnabled(false);

            cameraView.setFlashLightMode(preferences.getFlashlight());
            cameraView.takePicture(bitmap -> {
                try {
                    if (bitmap == null) {
                        Log.e("CameraFragment", "Take picture failed!");
                    } else {
                        Random rand = new Random();
                        Bitmap result = bitmap;

                        // Effects apply in a fixed order, light leak then dust then date stamp,
                        // each on the result of the previous one; light leak and dust pick a
                        // random entry from their AssetRegistry arrays.
                        if (preferences.isLightLeak()) {
                            int resId = AssetRegistry.getLightLeaks()[rand.nextInt(AssetRegistry.getLightLeaks().length)].getIcon();
                            Log.w("CameraFragment", "lightLeakResId: " + resId);
                            result = ImageProcessor.applyLightLeak(result, AppUtils.decodeResBitmap(requireContext(), resId));
                        }

                        if (preferences.isDust()) {
                            int resId = AssetRegistry.getDustPresets()[rand.nextInt(AssetRegistry.getDustPresets().length)].getTexture();
                            Log.w("CameraFragment", "dustResId: " + resId);
                            result = ImageProcessor.applyDust(result, AppUtils.decodeResBitmap(requireContext(), resId));
                        }

                        if (preferences.isDateStampEnabled()) {
                            // The stamp is built from the original captured bitmap, then drawn
                            // onto the processed result.
                            Bitmap stampBitmap = ImageProcessor.createDateStampWithLabel(
                                    requireContext(), bitmap,
                                    preferences.getDateStamp(), preferences.getDateFormat(),
                                    Calendar.getInstance().getTimeInMillis()
                            );
                            result = ImageProcessor.applyDateStamp(result, stampBitmap);
                        }

                        String filterName = viewModel.getSelectedFilter().getName();
                        // The prefix, filter name and capture time make the name, e.g. "IMG_" + "Kodak"
                        // gives "IMG_Kodak_20210305_120000_000", so shots with one filter don't
                        // overwrite each other.
                        String fileName = preferences.getRemoteConfig().getFilenamePrefix() + filterName + "_"
                                + ImageIO.getFileName(System.currentTimeMillis(), preferences.getRemoteConfig().getFilenameFormat());

                        // The thumbnail, last photo preference and media scan update only when
                        // saving returns a non-empty path.
                        String path = ImageIO.saveBitmap(result, fileName);
                        if (!TextUtils.isEmpty(path)) {
                            Log.e("CameraFragment", "path picture: " + path);
                            bitmap.recycle();
                            requireContext().sendBroadcast(
                                    new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                            Uri.parse("file://" + path)));
                            preferences.setLastPhoto(path);
                            Glide.with(requireContext()).load(new File(path)).into(binding.ivLastPhoto);
                        }
                    }
                } catch (OutOfMemoryError error) {
                    error.printStackTrace();
                    Toast.makeText(requireContext(), R.string.saved_failed, Toast.LENGTH_SHORT).show();
                }

                // Reached on success, failure and caught errors alike, so the shutter is always
                // enabled again.
                binding.layoutProgress.setVisibility(View.GONE);
                binding.btnShutter.setEnabled(true);
            }, null, viewModel.getFilterConfig(), 1, true);
        }
    }

    private void setRecordingUi(boolean isRecording) {
        // Controls shown while not recording (mode tabs, options, gallery picker) and the
        // recording-only ones (time, pause) are always given opposite visibility.
        binding.btnPickImage.setVisibility(isRecording ? View.VISIBLE : View.GONE);
        binding.layoutOptions.setVisibility(isRecording ? View.VISIBLE : View.GONE);
        binding.tabPhoto.setVisibility(isRecording ? View.VISIBLE : View.GONE);
        binding.tabVideo.setVisibility(isRecording ? View.VISIBLE : View.GONE);
        binding.tvRecordTime.setVisibility(isRecording ? View.GONE : View.VISIBLE);
        binding.btnPauseRecord.setVisibility(isRecording ? View.GONE : View.VISIBLE);
    }

    private void updateTabStyles() {
        // The active mode's tab gets the gray border with white text and the other tab gets white
        // with black text; the shutter icon changes to match the mode.
        AppUtils.vibrate(requireContext(), 10);
        int white = AppUtils.getColorCompat(requireContext(), R.color.white);
        int black = AppUtils.getColorCompat(requireContext(), R.color.black);

        binding.tabPhoto.setTextColor(viewModel.isVideoMode() ? black : white);
        binding.tabVideo.setTextColor(!viewModel.isVideoMode() ? black : white);

        binding.tabVideo.setBackgroundResource(viewModel.isVideoMode() ? R.drawable.bg_border_gray : R.drawable.bg_border_white);
        binding.tabPhoto.setBackgroundResource(viewModel.isVideoMode() ? R.drawable.bg_border_white : R.drawable.bg_border_gray);

        binding.btnShutter.setBackgroundResource(viewModel.isVideoMode() ? R.drawable.ic_shutter_record : R.drawable.ic_shutter);
    }
}
