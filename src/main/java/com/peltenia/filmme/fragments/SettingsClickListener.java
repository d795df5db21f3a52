/*
 * Settings button of HomeFragment's permission-denied dialog; it opens the app settings screen
 * through the fragment's activity.
 */
package com.peltenia.filmme.fragments;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.peltenia.filmme.ext.ActivityExtKt;

final class SettingsClickListener implements DialogInterface.OnClickListener {
    final AlertDialog.Builder builder;
    final HomeFragment fragment;

    SettingsClickListener(AlertDialog.Builder builder, HomeFragment fragment) {
        this.builder = builder;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // requireActivity throws if the fragment is no longer attached when the button is pressed.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        ActivityExtKt.openAppSettings(requireActivity);
    }
}
