/*
 * Static helpers that act on an Activity: moving through the navigation graph, opening this app's
 * system settings page, and showing a simple message dialog. Each call stands alone and shares no
 * state.
 */
package com.peltenia.filmme.ext;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.peltenia.filmme.R;

public final class ActivityExtKt {
    /**
     * Requires the activity's layout to hold a navigation host with the fragment_container id;
     * otherwise the lookup fails at run time.
     */
    public static final void navigateTo(Activity activity, NavDirections directions) {
        Navigation.findNavController(activity, R.id.fragment_container).navigate(directions);
    }

    public static final void openAppSettings(Activity activity) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        // The result comes back to this activity's onActivityResult under this request code.
        activity.startActivityForResult(intent, 16061);
    }

    public static final void showAlertDialog(Activity activity, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        // Back presses and outside taps cannot close the dialog, so only the Close button
        // dismisses it.
        dialog.setCancelable(false);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.setMessage(message);
        dialog.show();
    }
}
