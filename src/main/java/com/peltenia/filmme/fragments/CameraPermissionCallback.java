/*
 * Handles a DialogManager settings dialog for CameraFragment. Either choice dismisses the dialog,
 * and onSettings then moves the activity's fragment_container to the settings screen.
 */
package com.peltenia.filmme.fragments;

import android.content.DialogInterface;

import androidx.navigation.Navigation;

import com.peltenia.filmme.R;
import com.peltenia.filmme.common.DialogManager;

/**
 * Answers the camera's output-settings dialog: close dismisses it, settings dismisses it and opens the
 * Settings screen.
 */
final class CameraPermissionCallback implements DialogManager.SettingsListener {

    /**
     * The fragment is used only to reach its activity when navigating.
     */
    private final CameraFragment fragment;

    CameraPermissionCallback(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSettings(DialogInterface dialog) {
        dialog.dismiss();
        // requireActivity throws if the fragment is no longer attached when the button is pressed.
        Navigation.findNavController(fragment.requireActivity(), R.id.fragment_container)
                .navigate(CameraFragmentDirections.actionCameraToSettings());
    }

    @Override
    public void onClose(DialogInterface dialog) {
        dialog.dismiss();
    }
}
