/*
 * Dialog button listener that only dismisses the dialog it is clicked in; it holds no state, so
 * the single shared INSTANCE can serve any dialog.
 */
package com.peltenia.filmme.fragments;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    DismissClickListener() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
