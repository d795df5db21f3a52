/*
 * A stateless click listener that only dismisses its dialog; one shared instance serves as the
 * Cancel action in the photo viewer's dialogs.
 */
package com.peltenia.filmme.activities;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {
  public static final DismissListener instance = new DismissListener();

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    dialogInterface.dismiss();
  }
}
