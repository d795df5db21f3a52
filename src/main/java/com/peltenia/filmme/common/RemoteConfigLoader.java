/*
 * Fetches remote config values and answers the callback with an AppConfig. After a successful
 * fetch the config is fresh from the server; otherwise it is the copy held in AppPreferences. When
 * offline, the answer comes synchronously inside fetchRemoteConfig. When online, it comes later
 * from the task's completion listener, which is bound to the activity. A successful fetch also
 * saves a non-empty "filters" string and the parsed config to AppPreferences before the callback
 * runs.
 */
package com.peltenia.filmme.common;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;

import com.peltenia.filmme.ext.AppUtils;
import com.peltenia.filmme.ext.ViewUtils;
import com.peltenia.filmme.model.AppConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the filters and the app config from Firebase Remote Config and stores them in the preferences.
 */
public final class RemoteConfigLoader {

    public static final RemoteConfigLoader instance = new RemoteConfigLoader();

    private RemoteConfigLoader() {
    }

    /**
     * Throws at once on a null activity. The callback may be null, in which case results are only
     * stored.
     */
    public static final void fetchRemoteConfig(Activity activity, ConfigCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "FirebaseRemoteConfig.getInstance()");
        FirebaseRemoteConfigSettings.Builder configSettings = new FirebaseRemoteConfigSettings.Builder();
        // Applies default settings, and the call is not awaited before the fetch starts.
        remoteConfig.setConfigSettingsAsync(configSettings.build());
        if (AppUtils.isNetworkAvailable(activity)) {
            Task<Boolean> fetchTask = remoteConfig.fetchAndActivate();
            // Activity-scoped listener: the Tasks API drops it when the activity stops, so the
            // callback may then never run.
            fetchTask.addOnCompleteListener(activity, new OnCompleteListener<Boolean>() {
                @Override
                public final void onComplete(Task<Boolean> task) {
                    Intrinsics.checkNotNullParameter(task, "task");
                    Log.d(ViewUtils.getTag(RemoteConfigLoader.instance), "FirebaseRemoteUtils:addOnCompleteListener " + task.isSuccessful());
                    if (task.isSuccessful()) {
                        String filters = remoteConfig.getString("filters");
                        Intrinsics.checkNotNullExpressionValue(filters, "instance.getString(REMOTE_CONFIG_FILTERS)");
                        Log.e(ViewUtils.getTag(RemoteConfigLoader.instance), "app filters: " + filters);
                        // An empty filters string is skipped, so previously stored filters are
                        // kept.
                        if (!TextUtils.isEmpty(filters)) {
                            AppPreferences.Companion.getInstance().setFilters(filters);
                        }
                        String appConfigJson = remoteConfig.getString("app_config");
                        Intrinsics.checkNotNullExpressionValue(appConfigJson, "instance.getString(REMOTE_CONFIG_APP_CONFIG)");

                        Log.e(ViewUtils.getTag(RemoteConfigLoader.instance), "app config: " + appConfigJson);
                        // Unlike filters, there is no emptiness check here. Malformed JSON makes
                        // fromJson throw before the config is stored or the callback runs.
                        AppConfig appConfig = new Gson().fromJson(appConfigJson, AppConfig.class);
                        AppPreferences.Companion.getInstance().setRemoteConfig(appConfig);

                        if (callback != null) {
                            callback.onConfigLoaded(appConfig);
                        }
                    } else {
                        // The fetch was not successful, so the previously stored config is used.
                        if (callback != null) {
                            callback.onConfigLoaded(AppPreferences.Companion.getInstance().getRemoteConfig());
                        }
                    }
                }
            });
            // Only logs. The completion listener above also runs for a failed task and supplies
            // the fallback.
            fetchTask.addOnFailureListener(new OnFailureListener() {
                @Override
                public final void onFailure(Exception e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    Log.d(ViewUtils.getTag(RemoteConfigLoader.instance), "remoteConfigString: " + e);
                }
            });
        } else {
            // No network: replies synchronously with the stored config, without fetching.
            if (callback != null) {
                callback.onConfigLoaded(AppPreferences.Companion.getInstance().getRemoteConfig());
            }
        }
    }

    public interface ConfigCallback {
        void onConfigLoaded(AppConfig appConfig);
    }
}
