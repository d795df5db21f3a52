/*
 * Runs the app's main screen. On create, when the network is up, it fetches the remote config, and
 * the callback hands the result to showUpdateDialog. That method picks one of three behaviours
 * from the upgrade status: a blocking update dialog, a dismissible one, or a single self-restart.
 * The activity also swallows back presses while the top fragment is an enabled Toggle, and turns
 * the volume keys into local capture broadcasts when the matching preference is on. On destroy it
 * clears the view model and sets the back/forward camera preference.
 */
package com.peltenia.filmme.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.peltenia.filmme.R;
import com.peltenia.filmme.common.AppPreferences;
import com.peltenia.filmme.common.DialogManager;
import com.peltenia.filmme.common.RemoteConfigLoader;
import com.peltenia.filmme.common.Toggle;
import com.peltenia.filmme.ext.AppUtils;
import com.peltenia.filmme.model.AppConfig;
import com.peltenia.filmme.viewmodel.CleanupViewModel;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class MainActivity extends BaseActivity {

  private CleanupViewModel viewModel;

  /**
   * Static entry point so the anonymous config callback in onCreate can reach the private dialog
   * method.
   */
  public static final void handleUpdateInfo(MainActivity mainActivity, AppConfig appConfig) {
    mainActivity.showUpdateDialog(appConfig);
  }

  // Prompts for an upgrade when the remote config announces a newer version
  private final void showUpdateDialog(AppConfig appConfig) {
    // Configs with a version code of 19 or less are ignored; for example, 19 returns here and 20
    // goes on to the status check.
    if (19 >= appConfig.getVersionCode()) {
      return;
    }
    String statusUpgrade = appConfig.getStatusUpgrade();
    if (statusUpgrade != null) {
      // The switch works on the string's hash, and each case then confirms the exact text with
      // equals, so a status whose hash merely collides returns without action.
      switch (statusUpgrade.hashCode()) {
        case -393139297:
          if (!statusUpgrade.equals("required")) {
            return;
          }
          // The required case passes an empty negative label, and both callbacks finish the
          // activity, so this screen cannot stay open past the prompt.
          DialogManager companion = DialogManager.getSharedInstance();
          String upgradeTitle = appConfig.getUpgradeTitle();
          String upgradeMessage = appConfig.getUpgradeMessage();
          String string = getString(R.string.update);
          String str = "";
          companion.createAlertDialog(this, upgradeTitle, upgradeMessage, string, str, false, new DialogManager.ConfirmListener() {
            @Override
            public void onYes(DialogInterface dialogInterface) {
              AppUtils.rateApp(MainActivity.this);
              dialogInterface.dismiss();
              MainActivity.this.finish();
            }

            @Override
            public void onNo(DialogInterface dialogInterface) {
              dialogInterface.dismiss();
              MainActivity.this.finish();
            }
          }).show();
          return;
        case 109267:
          // A restarted instance stays; otherwise each new one would fetch again and restart again.
          if (statusUpgrade.equals("not") && !getIntent().hasExtra("restarted")) {
            restartActivity();
            return;
          }
          return;
        case 989204668:
          if (!statusUpgrade.equals("recommend")) {
            return;
          }
          // The recommend case differs from required only in that Later dismisses the dialog and
          // leaves the activity running.
          DialogManager companion2 = DialogManager.getSharedInstance();
          String upgradeTitle2 = appConfig.getUpgradeTitle();
          String upgradeMessage2 = appConfig.getUpgradeMessage();
          String string2 = getString(R.string.update);
          String string3 = getString(R.string.later);
          companion2.createAlertDialog(this, upgradeTitle2, upgradeMessage2, string2, string3, false, new DialogManager.ConfirmListener() {
            @Override
            public void onYes(DialogInterface dialogInterface) {
              AppUtils.rateApp(MainActivity.this);
              dialogInterface.dismiss();
              MainActivity.this.finish();
            }

            @Override
            public void onNo(DialogInterface dialogInterface) {
              dialogInterface.dismiss();
            }
          }).show();
          return;
        default:
          return;
      }
    }
  }

  private final boolean isBackHandledByFragment() {
    FragmentManager supportFragmentManager = getSupportFragmentManager();
    List<Fragment> fragments = supportFragmentManager.getFragments();
    // lastOrNull yields null when no fragment is attached, and the instanceof check also maps
    // non-Toggle fragments to null, so either case returns false.
    Fragment fragment = CollectionsKt.lastOrNull(fragments);
    if (!(fragment instanceof Toggle)) {
      fragment = null;
    }
    Toggle toggle = (Toggle) fragment;
    return toggle != null && toggle.isEnabled();
  }

  private final void restartActivity() {
    // The "restarted" extra is what the not-branch checks, which limits the restart to one
    // generation.
    startActivity(new Intent(this, MainActivity.class).putExtra("restarted", true));
    finish();
  }

  @Override
  public void onBackPressed() {
    // While the top fragment is an enabled Toggle, the back press is consumed and the activity
    // stays.
    if (!isBackHandledByFragment()) {
      super.onBackPressed();
    }
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_main);
    // onDestroy dereferences this field, so it must be assigned before any path can destroy the
    // activity.
    this.viewModel = new ViewModelProvider(this).get(CleanupViewModel.class);
    if (AppUtils.isNetworkAvailable(this)) {
      RemoteConfigLoader.fetchRemoteConfig(this, new RemoteConfigLoader.ConfigCallback() {
        @Override
        public void onConfigLoaded(AppConfig appConfig) {
          MainActivity.handleUpdateInfo(MainActivity.this, appConfig);
        }
      });
    }
  }

  @Override
  protected void onDestroy() {
    CleanupViewModel cleanupViewModel = this.viewModel;
    cleanupViewModel.clear();
    // This runs on every destroy, including the finish inside restartActivity and the finishes
    // from the update dialogs.
    AppPreferences.Companion.getInstance().setBackForwardCamera(true);
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Both volume keys return true in either branch, so the event is always consumed and never
    // reaches the default volume handling.
    if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
      if (AppPreferences.Companion.getInstance().isPressVolumeCapture()) {
        // The key code travels under "key_event_extra" in an in-process local broadcast, so only
        // receivers registered in this app see it.
        Intent intent = new Intent("key_event_action");
        intent.putExtra("key_event_extra", keyCode);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
      } else {
        AppUtils.showToast(this, R.string.press_volume_capture_msg);
      }
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
}
