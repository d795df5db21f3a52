package com.peltenia.filmme.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.peltenia.filmme.R;

/** The home screen's actions of nav_graph, as Safe Args would generate them. */
public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  public static NavDirections actionHomeToCamera() {
    return new ActionOnlyNavDirections(R.id.action_home_to_camera);
  }

  public static NavDirections actionHomeToGallery() {
    return new ActionOnlyNavDirections(R.id.action_home_to_gallery);
  }
}
