package com.peltenia.filmme.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.peltenia.filmme.R;

/** The camera screen's actions of nav_graph, as Safe Args would generate them. */
public class CameraFragmentDirections {
  private CameraFragmentDirections() {
  }

  public static NavDirections actionCameraToGallery() {
    return new ActionOnlyNavDirections(R.id.action_camera_to_gallery);
  }

  public static NavDirections actionCameraToSettings() {
    return new ActionOnlyNavDirections(R.id.action_camera_to_settings);
  }
}
