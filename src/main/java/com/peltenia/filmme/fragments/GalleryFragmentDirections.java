package com.peltenia.filmme.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.peltenia.filmme.R;

/** The gallery screen's actions of nav_graph, as Safe Args would generate them. */
public class GalleryFragmentDirections {
  private GalleryFragmentDirections() {
  }

  public static NavDirections actionGalleryToCamera() {
    return new ActionOnlyNavDirections(R.id.action_gallery_to_camera);
  }
}
