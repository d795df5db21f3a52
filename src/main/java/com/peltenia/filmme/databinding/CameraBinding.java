/*
 * Holds final references to the camera screen's views for the life of the binding.
 * CameraBindingImpl finds the views with mapBindings, casts each slot to its type and hands them
 * to the protected constructor. The constructor assigns fields from them under names that differ
 * from the ids, and nothing else writes those fields.
 */
package com.peltenia.filmme.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.wysaid.view.CameraRecordGLSurfaceView;

/**
 * Binding for the camera screen (fragment_camera), with the views CameraFragment uses. The parameters
 * follow the ids in alphabetical order, as CameraBindingImpl passes them.
 */
public abstract class CameraBinding extends ViewDataBinding {

  public final ImageView btnPickImage;

  public final Button btnPremium;

  public final ImageView btnCancelTimer;

  public final ImageView btnDateStamp;

  public final TextView tvFilterLabel;

  public final ImageView btnFlash;

  public final CircleImageView ivLastPhoto;

  public final DiscreteSeekBar seekIntensity;

  public final LinearLayout layoutFilterLabel;

  public final ConstraintLayout layoutOptions;

  public final ConstraintLayout layoutPremiumBanner;

  public final TextView tvPremiumMessage;

  public final CameraRecordGLSurfaceView cameraView;

  public final LinearLayout layoutProgress;

  public final ImageView btnPauseRecord;

  public final ImageView btnRatio;

  public final RecyclerView rvCategories;

  public final RecyclerView rvFilters;

  public final ImageView btnSettings;

  public final ImageView btnStore;

  public final ImageView btnSwitchCamera;

  public final TextView tabPhoto;

  public final TextView tabVideo;

  public final ImageButton btnShutter;

  public final TextView tvFilterName;

  public final TextView tvEmptyFavorites;

  public final TextView tvRecordTime;

  public final ImageView btnTimer;

  public final TextView tvCountdown;

  /**
   * Adding a view means inserting a parameter at its id's alphabetical place and a cast at the
   * same place in CameraBindingImpl's super call. Many neighbours share a type, such as the
   * ImageViews flash and grid, so an off-by-one order still compiles but binds the wrong view.
   */
  protected CameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addPhoto,
      Button btnUpgrade,
      ImageView cancelAction,
      ImageView dateStamp,
      TextView filterFullName,
      ImageView flash,
      CircleImageView gallery,
      DiscreteSeekBar globalRestoreSeekBar,
      ConstraintLayout glviewFrameLayout,
      ImageView grid,
      ConstraintLayout layoutBottom,
      ConstraintLayout layoutCamera,
      FrameLayout layoutCaptureButton,
      LinearLayout layoutFilter,
      LinearLayout layoutFilterName,
      FrameLayout layoutGallery,
      ConstraintLayout layoutMenu,
      LinearLayout layoutSwitchCameraVideo,
      ConstraintLayout layoutUpgrade,
      FrameLayout layoutViewer,
      TextView msgUpgrade,
      CameraRecordGLSurfaceView myGLSurfaceView,
      LinearLayout overlay,
      ImageView pauseRecording,
      ProgressBar progress,
      ImageView ratio,
      RecyclerView rvCategoryType,
      RecyclerView rvFilterType,
      ImageView settings,
      ImageView store,
      ImageView switchCam,
      TextView switchCamera,
      TextView switchVideo,
      ImageButton takePicBtn,
      TextView textCurrentFilter,
      TextView textFavoriteEmpty,
      TextView textTimerRecording,
      ImageView timer,
      TextView timerView) {
    // This call must come before the assignments. CameraBindingImpl passes 0 as the local field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPickImage = addPhoto;
    this.btnPremium = btnUpgrade;
    this.btnCancelTimer = cancelAction;
    this.btnDateStamp = dateStamp;
    this.tvFilterLabel = filterFullName;
    this.btnFlash = flash;
    // ivLastPhoto is the CircleImageView with id gallery, slot 34, not the FrameLayout
    // layout_gallery.
    this.ivLastPhoto = gallery;
    // seekIntensity takes the slider with id globalRestoreSeekBar, slot 5.
    this.seekIntensity = globalRestoreSeekBar;
    this.layoutFilterLabel = layoutFilterName;
    this.layoutOptions = layoutMenu;
    this.layoutPremiumBanner = layoutUpgrade;
    this.tvPremiumMessage = msgUpgrade;
    // cameraView takes the CameraRecordGLSurfaceView with id myGLSurfaceView, slot 4.
    this.cameraView = myGLSurfaceView;
    // layoutProgress is the LinearLayout with id overlay, slot 39, not the ProgressBar named
    // progress.
    this.layoutProgress = overlay;
    this.btnPauseRecord = pauseRecording;
    this.btnRatio = ratio;
    this.rvCategories = rvCategoryType;
    this.rvFilters = rvFilterType;
    this.btnSettings = settings;
    this.btnStore = store;
    // btnSwitchCamera is the ImageView switch_cam, while tabPhoto on the next line is the TextView
    // switch_camera, and the two ids are easy to confuse.
    this.btnSwitchCamera = switchCam;
    this.tabPhoto = switchCamera;
    this.tabVideo = switchVideo;
    // Traced example: R.id.takePicBtn maps to slot 30, bindings[30] is cast to ImageButton, passed
    // as takePicBtn and stored here as btnShutter.
    this.btnShutter = takePicBtn;
    this.tvFilterName = textCurrentFilter;
    this.tvEmptyFavorites = textFavoriteEmpty;
    this.tvRecordTime = textTimerRecording;
    // btnTimer is the ImageView timer, slot 11, while tvCountdown below is the TextView
    // timer_view, slot 6.
    this.btnTimer = timer;
    this.tvCountdown = timerView;
  }
}
