package com.peltenia.filmme.common;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.remoteconfig.f_2;
import com.google.firebase.remoteconfig.k_2;

import com.peltenia.filmme.ext.AppUtils;
import com.peltenia.filmme.ext.ViewUtils;
import com.peltenia.filmme.model.AppConfig;

import e.a.b.b.g.i_2;

import h.s.d.j_2;

/**
 * Loads the filters and the app config from Firebase Remote Config and stores them in the preferences.
 */
public final class RemoteConfigLoader {

    public static final RemoteConfigLoader instance = new RemoteConfigLoader();

    private RemoteConfigLoader() {
    }

    /**
     * The callback may be null, and every branch checks it before use. When a fetch succeeds it
     * gets the freshly parsed config; on every other path it gets the config already stored in
     * AppPreferences.
     */
    public static final void fetchRemoteConfig(Activity activity, ConfigCallback callback) {
        j_2.e(activity, "activity");
        final f_2 remoteConfig = f_2.e();
        j_2.d(remoteConfig, "FirebaseRemoteConfig.getInstance()");
        k_2.b configSettings = new k_2.b();
        remoteConfig.n(configSettings.c());
        // Offline, no fetch is attempted and the stored config is handed back at once.
        if (AppUtils.isNetworkAvailable(activity)) {
            i_2<Boolean> fetchTask = remoteConfig.d();
            fetchTask.b(activity, new e.a.b.b.g.d_2<Boolean>() {
                @Override
                public final void a(i_2<Boolean> task) {
                    j_2.e(task, "task");
                    Log.d(ViewUtils.getTag(RemoteConfigLoader.instance), "FirebaseRemoteUtils:addOnCompleteListener " + task.p());
                    if (task.p()) {
                        String filters = remoteConfig.g("filters");
                        j_2.d(filters, "instance.getString(REMOTE_CONFIG_FILTERS)");
                        Log.e(ViewUtils.getTag(RemoteConfigLoader.instance), "app filters: " + filters);
                        // An empty filters value leaves the previously stored filters in place
                        // instead of wiping them.
                        if (!TextUtils.isEmpty(filters)) {
                            AppPreferences.Companion.getInstance().setFilters(filters);
                        }
                        String appConfigJson = remoteConfig.g("app_config");
                        j_2.d(appConfigJson, "instance.getString(REMOTE_CONFIG_APP_CONFIG)");

                        Log.e(ViewUtils.getTag(RemoteConfigLoader.instance), "app config: " + appConfigJson);
                        // Unlike filters, app_config has no empty check: whatever the parse yields
                        // is stored and passed to the callback.
                        AppConfig appConfig = new e.a.d.e_2().i(appConfigJson, AppConfig.class);
                        AppPreferences.Companion.getInstance().setRemoteConfig(appConfig);

                        if (callback != null) {
                            callback.onConfigLoaded(appConfig);
                        }
                    } else {
                        if (callback != null) {
                            callback.onConfigLoaded(AppPreferences.Companion.getInstance().getRemoteConfig());
                        }
                    }
                }
            });
            fetchTask.d(new e.a.b.b.g.e_2() {
                @Override
                public final void onFailure(Exception e) {
                    j_2.e(e, "e");
                    Log.d(ViewUtils.getTag(RemoteConfigLoader.instance), "remoteConfigString: " + e);
                    if (callback != null) {
                        callback.onConfigLoaded(AppPreferences.Companion.getInstance().getRemoteConfig());
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onConfigLoaded(AppPreferences.Companion.getInstance().getRemoteConfig());
            }
        }
    }

    public interface ConfigCallback {
        void onConfigLoaded(AppConfig appConfig);
    }
}
