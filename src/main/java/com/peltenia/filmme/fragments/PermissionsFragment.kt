/*
 * Its companion functions report whether a context holds the storage pair, the camera permission
 * or the location pair. A group counts as granted only when each of its permissions is granted.
 */
package com.peltenia.filmme.fragments

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Holds the app's permission checks: storage (a copy saved to Pictures), camera and location.
 */
class PermissionsFragment : Fragment() {

    companion object {
        val permissionsToRequest = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        val locationPermissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        /**
         * Both read and write storage must be granted, so one denied permission gives false.
         */
        fun hasStoragePermissions(context: Context) = permissionsToRequest.all { isGranted(context, it) }

        fun hasCameraPermissions(context: Context) = isGranted(context, Manifest.permission.CAMERA)

        /**
         * Coarse and fine location must both be granted.
         */
        fun hasLocationPermissions(context: Context) = locationPermissions.all { isGranted(context, it) }

        /**
         * checkSelfPermission only reads the current grant state and never prompts the user.
         */
        private fun isGranted(context: Context, permission: String) =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
