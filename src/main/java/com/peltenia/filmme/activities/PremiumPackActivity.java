package com.peltenia.filmme.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.billingclient.api.c_2;
import com.android.billingclient.api.e_2;
import com.android.billingclient.api.f_2;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.h_2;
import com.android.billingclient.api.i_2;
import com.peltenia.filmme.R;
import com.peltenia.filmme.common.AppPreferences;
import com.peltenia.filmme.databinding.UpgradeBindingBase;
import com.peltenia.filmme.ext.ActivityExtKt;
import com.peltenia.filmme.ext.AppUtils;
import com.peltenia.filmme.ext.DateUtils;
import com.peltenia.filmme.ext.ViewUtils;
import com.peltenia.filmme.model.AppConfig;

import h.s.c.l;

import java.util.List;

public final class PremiumPackActivity extends BaseActivity implements g_2, c_2 {
  private UpgradeBindingBase binding;
  private com.android.billingclient.api.a billingClient;
  private h_2 skuDetails;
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

  public static final void setSkuDetails(PremiumPackActivity premiumPackActivity, h_2 details) {
    premiumPackActivity.skuDetails = details;
  }

  private final void launchPurchaseFlow() {
    Log.d(ViewUtils.getTag(this), "doUpgrade: " + this.skuDetails);
    if (DateUtils.isNotNull(this.skuDetails)) {
      showLoading(true);
      Log.d(ViewUtils.getTag(this), "launchBillingFlow");
      com.android.billingclient.api.a client = this.billingClient;
      com.android.billingclient.api.d_2.a builder = com.android.billingclient.api.d_2.e();
      h_2 details = this.skuDetails;
      builder.b(details);
      client.b(this, builder.a());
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
    i_2.a builder = i_2.c();
    builder.b(h.n.h_2.b(this.skuId));
    builder.c("inapp");
    if (AppUtils.isNetworkAvailable(this)) {
      com.android.billingclient.api.a client = this.billingClient;
      client.d(builder.a(), new com.android.billingclient.api.j_2() {
        @Override
        public final void a(e_2 billingResult, List<? extends h_2> list) {
          // No details are delivered when the query fails
          if (list == null) {
            return;
          }
          for (h_2 details : list) {
            Log.d(ViewUtils.getTag(PremiumPackActivity.this), "skuDetails: " + details.a());
            if (TextUtils.equals(PremiumPackActivity.getSkuId(PremiumPackActivity.this), details.b())) {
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
  public void c(e_2 billingResult, List<f_2> list) {
    int responseCode = billingResult.a();
    Log.d(ViewUtils.getTag(this), "onPurchasesUpdated: " + responseCode);
    showLoading(false);
    if (responseCode == 0 && DateUtils.isNotNull(list)) {
      for (f_2 purchase : list) {
        if (TextUtils.equals(this.skuId, purchase.c())) {
          AppPreferences.companion.getInstance().setPremium(true);
          androidx.appcompat.app.c_2.a builder = new androidx.appcompat.app.c_2.a(this);
          builder.f(R.string.okay, new ResultOkListener(builder, this));
          androidx.appcompat.app.c_2 create = builder.a();
          create.setCancelable(false);
          create.setTitle(getString(R.string.congratulations));
          create.g(getString(R.string.upgraded_successfully_msg));
          create.show();
        }
      }
      return;
    }
    // The item is already owned
    if (responseCode == 7) {
      AppPreferences.companion.getInstance().setPremium(true);
      setResult(-1);
      finish();
    }
  }

  @Override
  public void e(e_2 billingResult) {
    Log.d(ViewUtils.getTag(this), "onBillingSetupFinished");
    if (billingResult.a() == 0) {
      querySkuDetails();
    }
  }

  @Override
  public void f() {
    Log.d(ViewUtils.getTag(this), "onBillingServiceDisconnected");
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    this.binding = (UpgradeBindingBase) androidx.databinding.f_2.f(this, R.layout.fragment_premium_pack);
    AppConfig remoteConfig = AppPreferences.companion.getInstance().getRemoteConfig();
    String premiumDescription = remoteConfig.getPremiumDescription();
    if (!TextUtils.isEmpty(premiumDescription)) {
      UpgradeBindingBase upgradeBindingBase = this.binding;
      TextView textView = upgradeBindingBase.textDescription;
      textView.setText(premiumDescription);
    }
    this.skuId = "filmme_premium_pack";
    com.android.billingclient.api.a.a_2 builder = com.android.billingclient.api.a.c(this);
    builder.b();
    builder.c(this);
    com.android.billingclient.api.a client = builder.a();
    this.billingClient = client;
    client.e(this);
    UpgradeBindingBase upgradeBindingBase2 = this.binding;
    Button button = upgradeBindingBase2.upgradeButton;
    ViewUtils.setOnClick(button, new l() {
      @Override
      public Object i(Object obj) {
        onClick((Button) obj);
        return h.m.a;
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
    ViewUtils.setOnClick(imageView, new l() {
      @Override
      public Object i(Object obj) {
        onClick((ImageView) obj);
        return h.m.a;
      }

      public final void onClick(ImageView view) {
        PremiumPackActivity.onCloseClicked(PremiumPackActivity.this);
      }
    });
  }

  @Override
  protected void onDestroy() {
    com.android.billingclient.api.a client = this.billingClient;
    client.a();
    super.onDestroy();
  }
}
