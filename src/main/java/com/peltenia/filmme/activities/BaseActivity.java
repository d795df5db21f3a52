/*
 * Keeps one loading dialog in a field for subclasses. showLoading(true) builds a dialog from
 * dialog_loading and shows it, and showLoading(false) dismisses whatever the field holds if it is
 * showing, so each hide acts on the dialog from the latest show.
 */
package com.peltenia.filmme.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.peltenia.filmme.R;
import com.peltenia.filmme.ext.DateUtils;

import kotlin.jvm.internal.Intrinsics;

public class BaseActivity extends AppCompatActivity {

    /**
     * Null until the first show, and set back to null if showing throws.
     */
    private Dialog loadingDialog;

    // Shows a non-cancelable loading dialog, or dismisses it when show is false.
    public final void showLoading(boolean show) {
        if (show) {
            this.loadingDialog = new Dialog(this);
            Dialog dialog = this.loadingDialog;
            // Intrinsics.checkNotNull throws NullPointerException on null; here it guards a field
            // that was just assigned.
            Intrinsics.checkNotNull(dialog);
            // A window feature must be requested before setContentView, or the dialog throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Dialog dialog2 = this.loadingDialog;
            Intrinsics.checkNotNull(dialog2);
            dialog2.setContentView(R.layout.dialog_loading);
            Dialog dialog3 = this.loadingDialog;
            Intrinsics.checkNotNull(dialog3);
            // With back-key cancel and outside-touch dismissal both off, the dialog leaves the
            // screen only through a dismiss call such as showLoading(false).
            dialog3.setCancelable(false);
            Dialog dialog4 = this.loadingDialog;
            Intrinsics.checkNotNull(dialog4);
            dialog4.setCanceledOnTouchOutside(false);
            Dialog dialog5 = this.loadingDialog;
            Intrinsics.checkNotNull(dialog5);
            Window window = dialog5.getWindow();
            Intrinsics.checkNotNull(window);
            // A transparent background, so only the layout's own content is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            try {
                Dialog dialog6 = this.loadingDialog;
                Intrinsics.checkNotNull(dialog6);
                dialog6.show();
            } catch (Exception e) {
                e.printStackTrace();
                // Clearing the field drops the dialog that failed to show, so it does not point at
                // a window that never appeared.
                this.loadingDialog = null;
            }
        } else if (DateUtils.isNotNull(this.loadingDialog)) {
            Dialog dialog7 = this.loadingDialog;
            Intrinsics.checkNotNull(dialog7);

            // Dismiss runs only on a showing dialog, and its exceptions are printed and swallowed,
            // so hiding an overlay that is already closed does nothing.
            if (dialog7.isShowing()) {
                    try {
                        Dialog dialog8 = this.loadingDialog;
                        Intrinsics.checkNotNull(dialog8);
                        dialog8.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    /**
     * Adds nothing to the parent's setup; subclasses set their own content.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
