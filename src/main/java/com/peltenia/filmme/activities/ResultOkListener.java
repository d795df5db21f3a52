/*
 * Handles OK on the purchase-success dialog: it dismisses the dialog, then finishes the premium
 * activity with result -1 (RESULT_OK) so the caller learns that the upgrade succeeded.
 */
package com.peltenia.filmme.activities;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

final class ResultOkListener implements DialogInterface.OnClickListener {
    final AlertDialog.Builder builder;

    final PremiumPackActivity activity;

    ResultOkListener(AlertDialog.Builder builder, PremiumPackActivity activity) {
        this.builder = builder;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        activity.setResult(-1);
        activity.finish();
    }
}
