/*
 * Sells the single in-app product "filmme_premium_pack" through Play Billing. onCreate builds the
 * client with this activity as both purchase and connection listener, then connects. Once setup
 * succeeds, querySkuDetails stores the matching product details, and the upgrade button can launch
 * the billing flow only after they have arrived; before that it shows an error dialog. A
 * successful purchase of the product sets the premium preference and shows a dialog whose OK
 * returns RESULT_OK. An already-owned response sets the same preference and finishes at once with
 * the same result. The billing connection is closed in onDestroy.
 */
package com.peltenia.filmme.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.peltenia.filmme.R;
import com.peltenia.filmme.common.AppPreferences;
import com.peltenia.filmme.databinding.UpgradeBindingBase;
import com.peltenia.filmme.ext.ActivityExtKt;
import com.peltenia.filmme.ext.AppUtils;
import com.peltenia.filmme.ext.DateUtils;
import com.peltenia.filmme.ext.ViewUtils;
import com.peltenia.filmme.model.AppConfig;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class PremiumPackActivity extends BaseActivity implements PurchasesUpdatedListener, BillingClientStateListener {
  private UpgradeBindingBase binding;
  private BillingClient billingClient;
  /**
   * Stays null until the details query delivers a product whose id matches skuId.
   */
  private SkuDetails skuDetails;
  /**
   * Set in onCreate before the connection starts, because the setup callback queries by this id.
   */
  private String skuId;

  public static final void onUpgradeClicked(PremiumPackActivity premiumPackActivity) {
    premiumPackActivity.launchPurchaseFlow();
  }

  public static final String getSkuId(PremiumPackActivity premiumPackActivity) {
    return premiumPackActivity.skuId;
  }

  public static final void onCloseClicked(PremiumPackActivity premiumPackActivity) {
    premiumPackActivity.closeActivity();
  }

  public static final void setSkuDetails(PremiumPackActivity premiumPackActivity, SkuDetails details) {
    premiumPackActivity.skuDetails = details;
  }

  private final void launchPurchaseFlow() {
    Log.d(ViewUtils.getTag(this), "doUpgrade: " + this.skuDetails);
    // Without loaded details there is nothing to launch, so the user gets an error dialog instead.
    if (DateUtils.isNotNull(this.skuDetails)) {
      // The loading indicator is turned off again in onPurchasesUpdated.
      showLoading(true);
      Log.d(ViewUtils.getTag(this), "launchBillingFlow");
      BillingClient client = this.billingClient;
      BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
      SkuDetails details = this.skuDetails;
      builder.setSkuDetails(details);
      client.launchBillingFlow(this, builder.build());
      return;
    }
    String string = getString(R.string.app_name);
    String string2 = getString(R.string.something_wrong_try_later);
    ActivityExtKt.showAlertDialog(this, string, string2);
  }

  private final void closeActivity() {
    finish();
  }

  private final void querySkuDetails() {
    SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
    // A one-element list asks for this product only, and "inapp" marks it as a one-time product.
    builder.setSkusList(CollectionsKt.listOf(this.skuId));
    builder.setType("inapp");
    // Offline, no query is sent and skuDetails stays unset, so a later upgrade tap reaches the
    // error dialog.
    if (AppUtils.isNetworkAvailable(this)) {
      BillingClient client = this.billingClient;
      client.querySkuDetailsAsync(builder.build(), new SkuDetailsResponseListener() {
        @Override
        public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
          // No details are delivered when the query fails
          if (list == null) {
            return;
          }
          for (SkuDetails details : list) {
            Log.d(ViewUtils.getTag(PremiumPackActivity.this), "skuDetails: " + details.getOriginalJson());
            // Only details whose id equals skuId are kept; if several matched, the last one would
            // win.
            if (TextUtils.equals(PremiumPackActivity.getSkuId(PremiumPackActivity.this), details.getSku())) {
              PremiumPackActivity.setSkuDetails(PremiumPackActivity.this, details);
            }
          }
        }
      });
      return;
    }
    AppUtils.showToast(this, R.string.error_no_internet);
  }

  @Override
  public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
    int responseCode = billingResult.getResponseCode();
    Log.d(ViewUtils.getTag(this), "onPurchasesUpdated: " + responseCode);
    // Loading is hidden for every response code, including a cancelled flow.
    showLoading(false);
    // Response code 0 is OK; the dialog is shown for each returned purchase whose product list
    // contains skuId.
    if (responseCode == 0 && DateUtils.isNotNull(list)) {
      for (Purchase purchase : list) {
        if (purchase.getSkus().contains(this.skuId)) {
          AppPreferences.Companion.getInstance().setPremium(true);
          AlertDialog.Builder builder = new AlertDialog.Builder(this);
          builder.setNegativeButton(R.string.okay, new ResultOkListener(builder, this));
          AlertDialog create = builder.create();
          create.setCancelable(false);
          create.setTitle(getString(R.string.congratulations));
          create.setMessage(getString(R.string.upgraded_successfully_msg));
          create.show();
        }
      }
      return;
    }
    // The item is already owned
    if (responseCode == 7) {
      AppPreferences.Companion.getInstance().setPremium(true);
      // -1 is Activity.RESULT_OK.
      setResult(-1);
      finish();
    }
  }

  @Override
  public void onBillingSetupFinished(BillingResult billingResult) {
    Log.d(ViewUtils.getTag(this), "onBillingSetupFinished");
    // Code 0 means setup succeeded; on any other code no query runs and skuDetails stays null.
    if (billingResult.getResponseCode() == 0) {
      querySkuDetails();
    }
  }

  @Override
  public void onBillingServiceDisconnected() {
    Log.d(ViewUtils.getTag(this), "onBillingServiceDisconnected");
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    this.binding = (UpgradeBindingBase) DataBindingUtil.setContentView(this, R.layout.fragment_premium_pack);
    AppConfig remoteConfig = AppPreferences.Companion.getInstance().getRemoteConfig();
    String premiumDescription = remoteConfig.getPremiumDescription();
    // The remote description replaces the layout's text only when it is non-empty.
    if (!TextUtils.isEmpty(premiumDescription)) {
      UpgradeBindingBase upgradeBindingBase = this.binding;
      TextView textView = upgradeBindingBase.descriptionText;
      textView.setText(premiumDescription);
    }
    this.skuId = "filmme_premium_pack";
    BillingClient.Builder builder = BillingClient.newBuilder(this);
    // The billing library requires pending purchases to be enabled before it will build the
    // client.
    builder.enablePendingPurchases();
    builder.setListener(this);
    BillingClient client = builder.build();
    this.billingClient = client;
    client.startConnection(this);
    UpgradeBindingBase upgradeBindingBase2 = this.binding;
    Button button = upgradeBindingBase2.upgradeButton;
    ViewUtils.setOnClick(button, new Function1<Button, Unit>() {
      @Override
      public Unit invoke(Button obj) {
        onClick(obj);
        return Unit.INSTANCE;
      }

      public final void onClick(Button view) {
        if (AppUtils.isNetworkAvailable(PremiumPackActivity.this)) {
          PremiumPackActivity.onUpgradeClicked(PremiumPackActivity.this);
        } else {
          AppUtils.showToast(PremiumPackActivity.this, R.string.error_no_internet);
        }
      }
    });
    UpgradeBindingBase upgradeBindingBase3 = this.binding;
    ImageView imageView = upgradeBindingBase3.closeButton;
    ViewUtils.setOnClick(imageView, new Function1<ImageView, Unit>() {
      @Override
      public Unit invoke(ImageView obj) {
        onClick(obj);
        return Unit.INSTANCE;
      }

      public final void onClick(ImageView view) {
        PremiumPackActivity.onCloseClicked(PremiumPackActivity.this);
      }
    });
  }

  @Override
  protected void onDestroy() {
    BillingClient client = this.billingClient;
    client.endConnection();
    super.onDestroy();
  }
}
