package com.peltenia.filmme.activities;

import android.content.DialogInterface;

import androidx.appcompat.app.c_2;

final class ResultOkListener implements DialogInterface.OnClickListener {
    final c_2.a builder;

    final PremiumPackActivity activity;

    ResultOkListener(c_2.a builder, PremiumPackActivity activity) {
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
