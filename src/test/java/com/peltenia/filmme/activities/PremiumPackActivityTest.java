/*
 * Drives PremiumPackActivity under Robolectric. Setup stores a remote config holding a premium
 * description, builds the activity and drains the main looper, so posted UI work has run before
 * any assertion. The static reportPurchase helper hands the activity the billing callback that a
 * finished purchase produces, and CameraFragmentTest reuses it to complete an upgrade. The tests
 * cover the unpaid path: the description is shown, a click brings a dialog, going offline brings a
 * toast, and close finishes without premium. They also cover two response codes that store premium
 * and answer RESULT_OK.
 */
package com.peltenia.filmme.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.peltenia.filmme.Fresh;
import com.peltenia.filmme.R;
import com.peltenia.filmme.common.AppPreferences;
import com.peltenia.filmme.model.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PremiumPackActivityTest {

    private AppPreferences preferences;
    private PremiumPackActivity activity;

    @Before
    public void openThePack() {
        preferences = Fresh.preferences();
        // Stored before the activity is built, so its creation can read premium_description, which
        // the first test expects verbatim in text_description.
        preferences.setRemoteConfig(new Gson().fromJson("{\"premium_description\":\"All filters, all leaks\"}", AppConfig.class));
        activity = Robolectric.buildActivity(PremiumPackActivity.class).setup().get();
        // Idling runs tasks posted during setup, so views are settled before a test acts on them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the billing library reports to the activity after a purchase: test code alone may do this. */
    public static void reportPurchase(PremiumPackActivity activity, int responseCode) throws Exception {
        // A Purchase built from raw JSON naming the premium pack product with purchaseState 1, so
        // no billing connection is needed to produce it.
        Purchase purchase = new Purchase("{\"productId\":\"filmme_premium_pack\",\"purchaseState\":1}", "signature");
        // The response code passed in decides how the activity treats the purchase. The looper is
        // idled afterwards so any dialog or result it posts is in place when the caller asserts.
        activity.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(responseCode).build(), List.of(purchase));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anUnpaidUserSeesThePackAndItsAnswers() {
        assertEquals("All filters, all leaks", ((TextView) activity.findViewById(R.id.text_description)).getText().toString());
        assertFalse(preferences.isPremium());

        // no product came from the absent billing service
        activity.findViewById(R.id.upgrade).performClick();
        // The first click shows an AlertDialog. Dismissing it through the negative button leaves
        // the activity open for the offline check that follows.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing both the active network info and the default-network flag makes the activity's
        // connectivity check fail, so the second click must show the error_no_internet toast.
        shadowOf(manager).setActiveNetworkInfo(null);
        shadowOf(manager).setDefaultNetworkActive(false);
        activity.findViewById(R.id.upgrade).performClick();
        assertEquals(activity.getString(R.string.error_no_internet), ShadowToast.getTextOfLatestToast());

        // Closing finishes the activity without changing the stored premium flag.
        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(preferences.isPremium());
    }

    @Test
    public void aReportedPurchaseStoresPremiumAndAnswersOk() throws Exception {
        // Premium is stored as soon as the purchase is reported. The result code and finishing are
        // checked after the dialog's negative button is pressed and the looper idled.
        reportPurchase(activity, BillingClient.BillingResponseCode.OK);
        assertTrue(preferences.isPremium());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anItemAlreadyOwnedStoresPremiumToo() throws Exception {
        // ITEM_ALREADY_OWNED counts as a purchase. Premium is stored and RESULT_OK is set here
        // without any dialog button being pressed.
        reportPurchase(activity, BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED);
        assertTrue(preferences.isPremium());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
