/*
 * Persists the camera app's settings in the app's default SharedPreferences, with typed getters
 * and setters over fixed string keys. Plain values go through putString2/putBoolean2 and the
 * getString/getBoolean helpers, which supply a per-key default when nothing is stored. Filter
 * groups, favorites, the last filter and the remote config are stored as Gson JSON and parsed
 * again on every read. One lazily built instance is handed out through getInstance, and building
 * it needs MainApp.Companion.get() to return an app, so it cannot be called before that is
 * available.
 */
package com.peltenia.filmme.common;

import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.peltenia.filmme.MainApp;
import com.peltenia.filmme.config.FilterPresets;
import com.peltenia.filmme.ext.DateUtils;
import com.peltenia.filmme.model.AppConfig;
import com.peltenia.filmme.model.FilterGroup;
import com.peltenia.filmme.model.FilterItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AppPreferences {
   /**
    * Set once by Companion.getInstance and never cleared, so every caller shares one object.
    */
   private static AppPreferences instance;
   public static final AppPreferences.Companion Companion = new AppPreferences.Companion(null);
   private final SharedPreferences preferences;
   /**
    * Shared Gson for the last filter and the remote config; the filter-list methods build their
    * own.
    */
   private final Gson gson;

   private AppPreferences() {
      MainApp app = MainApp.Companion.get();
      // Throws NullPointerException if the app is not yet available, so the first getInstance call
      // must come after that.
      Intrinsics.checkNotNull(app);
      SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(app);
      Intrinsics.checkNotNullExpressionValue(defaultPreferences, "PreferenceManager.getDef…ferences(MainApp.get()!!)");
      this.preferences = defaultPreferences;
      this.gson = new Gson();
   }

   /**
    * Lets Companion create the instance through the private constructor; the marker argument is
    * ignored.
    */
   public AppPreferences(DefaultConstructorMarker marker) {
      this();
   }

   private final void putString2(String key, String value) {
      // apply() updates the in-memory map at once and writes to disk in the background, so a read
      // right after the write already sees the new value.
      this.preferences.edit().putString(key, value).apply();
   }

   private final boolean getBoolean(String key) {
      return this.preferences.getBoolean(key, false);
   }

   private final boolean getBooleanWithDefault(String key, boolean value) {
      return this.preferences.getBoolean(key, value);
   }

   /**
    * Synchronized on the class, while Companion.getInstance is synchronized on the Companion
    * object; both paths end in the same check-and-create.
    */
   public static final synchronized AppPreferences getInstance() {
      return Companion.getInstance();
   }

   private final void putBoolean2(String key, boolean value) {
      this.preferences.edit().putBoolean(key, value).apply();
   }

   public final void setDateStamp(String s) {
      Intrinsics.checkNotNullParameter(s, "s");
      this.putString2("date_stamp", s);
   }

   public final void setDateStampEnabled(boolean value) {
      this.putBoolean2("is_datestamp", value);
   }

   public final void setDust(boolean value) {
      this.putBoolean2("dust", value);
   }

   public final void setFilters(String s) {
      Intrinsics.checkNotNullParameter(s, "s");
      // Stays empty if parsing fails, so a malformed or empty input stores "[]" instead of the
      // input.
      List filters = (List)(new ArrayList());

      try {
         // An empty string parses to null, which makes the null check below throw into the catch.
         Object parsed = (new Gson()).fromJson(s, (new FilterGroupsTypeToken()).getType());
         Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(s,\n     …FilterItem?>?>() {}.type)");
         filters = (List)parsed;
         int groupCount = filters.size();

         // Tag every filter with the name of the group it belongs to
         for(int i = 0; i < groupCount; ++i) {
            int filterCount = ((FilterGroup)filters.get(i)).getFilters().size();

            // For example, a group named "Vintage" with three items gets type "Vintage" set on all
            // three before saving.
            for(int j = 0; j < filterCount; ++j) {
               ((FilterItem)((FilterGroup)filters.get(i)).getFilters().get(j)).setType(((FilterGroup)filters.get(i)).getName());
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Reserializes the tagged list, so the stored JSON carries each item's group name; if the
      // loop fails midway, the partly tagged list is stored.
      s = (new Gson()).toJson((Object)filters);
      Intrinsics.checkNotNullExpressionValue(s, "Gson().toJson(filters)");
      this.putString2("filters", s);
   }

   public final void setFlashlight(String s) {
      Intrinsics.checkNotNullParameter(s, "s");
      this.putString2("flashlight", s);
   }

   public final void setLastFilter(FilterItem filterType) {
      String json = this.gson.toJson((Object)filterType);
      Intrinsics.checkNotNullExpressionValue(json, "mGson.toJson(filterType)");
      this.putString2("last_filter", json);
   }

   public final void setLastPhoto(String s) {
      Intrinsics.checkNotNullParameter(s, "s");
      this.putString2("last_photo", s);
   }

   public final void setLightLeak(boolean value) {
      this.putBoolean2("light_leak", value);
   }

   public final void setLocation(boolean value) {
      this.putBoolean2("location", value);
   }

   public final void setPremium(boolean value) {
      this.putBoolean2("premium", value);
   }

   public final void setPressVolumeCapture(boolean value) {
      this.putBoolean2("press_volume_capture", value);
   }

   public final void setRemoteConfig(AppConfig remoteConfigModel) {
      String json = this.gson.toJson((Object)remoteConfigModel);
      Intrinsics.checkNotNullExpressionValue(json, "mGson.toJson(remoteConfigModel)");
      this.putString2("remote_config", json);
   }

   public final boolean isBackForwardCamera() {
      // The only boolean read here that defaults to true when the key is unset.
      return this.getBooleanWithDefault("back_forward_camera", true);
   }

   public final String getBlendModeText() {
      // Q is API 29: a device on API 29 or higher defaults to "COLOR DODGE", older ones to
      // "OVERLAY".
      String defaultMode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? "COLOR DODGE" : "OVERLAY";
      return this.getStringWithDefault("blend_mode_text", defaultMode);
   }

   public final String getDateFormat() {
      return this.getStringWithDefault("date_format", "ddMMyy");
   }

   public final String getDateStamp() {
      return this.getStringWithDefault("date_stamp", "current");
   }

   public final boolean isDust() {
      return this.getBooleanWithDefault("dust", false);
   }

   public final List<FilterItem> getFavoriteFilters() {
      // Returned unchanged when nothing is stored or parsing fails, so callers get an empty list
      // in those cases.
      List favorites = (List)(new ArrayList());
      Gson gson = new Gson();
      Type type = (new FavoriteFiltersTypeToken()).getType();
      String json = this.getStringOrEmpty("favorite_filters");
      if (!TextUtils.isEmpty((CharSequence)json)) {
         try {
            Object parsed = gson.fromJson(json, type);
            Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(s, type)");
            favorites = (List)parsed;
            Iterator iterator = favorites.iterator();

            // Clears the selected flag on every loaded favorite, so selection state is not
            // restored from storage.
            while(iterator.hasNext()) {
               ((FilterItem)iterator.next()).setSelected(false);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      return favorites;
   }

   public final List<FilterGroup> getFilters() {
      // Empty fallback as in getFavoriteFilters; items keep the group name that setFilters stored
      // in their type.
      List filters = (List)(new ArrayList());
      Gson gson = new Gson();
      Type type = (new FiltersTypeToken()).getType();
      String json = this.getStringOrEmpty("filters");
      if (!TextUtils.isEmpty((CharSequence)json)) {
         try {
            Object parsed = gson.fromJson(json, type);
            Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(s, type)");
            filters = (List)parsed;
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      return filters;
   }

   public final String getFlashlight() {
      return this.getStringWithDefault("flashlight", "off");
   }

   public final FilterItem getLastFilter() {
      String json = this.getStringWithDefault("last_filter", "");
      FilterItem lastFilter;
      if (!TextUtils.isEmpty((CharSequence)json)) {
         // Unlike the list readers, a malformed value is not caught here, and the Gson exception
         // reaches the caller.
         lastFilter = (FilterItem)this.gson.fromJson(json, FilterItem.class);
      } else {
         // When nothing is stored yet, the preset from FilterPresets.createNoneLut is returned
         // instead.
         lastFilter = FilterPresets.createNoneLut();
      }

      return lastFilter;
   }

   public final String getLastPhoto() {
      return this.getStringWithDefault("last_photo", "");
   }

   public final boolean isLightLeak() {
      return this.getBooleanWithDefault("light_leak", false);
   }

   public final boolean isLocation() {
      // Behaves like getBooleanWithDefault with a false default.
      return this.getBoolean("location");
   }

   public final boolean isPremium() {
      // Premium features are open to everyone while the remote config disables premium
      if (this.getRemoteConfig() != null) {
         // Reads and parses the stored JSON a second time; the earlier call only served the null
         // check.
         AppConfig config = this.getRemoteConfig();
         Intrinsics.checkNotNull(config);
         if (!config.getEnablePremium()) {
            return true;
         }
      }

      // Otherwise the stored premium flag decides, defaulting to false.
      return this.getBooleanWithDefault("premium", false);
   }

   public final boolean isPressVolumeCapture() {
      return this.getBooleanWithDefault("press_volume_capture", false);
   }

   /**
    * When nothing is stored yet (no fetch has succeeded), this returns the model's defaults, whose
    * premium switch is on, so isPremium then follows the stored flag.
    */
   public final AppConfig getRemoteConfig() {
      // Holds the JSON written by setRemoteConfig.
      String json = this.getStringWithDefault("remote_config", "");
      AppConfig config;
      if (!TextUtils.isEmpty((CharSequence)json)) {
         config = (AppConfig)this.gson.fromJson(json, AppConfig.class);
      } else {
         config = new AppConfig();
      }

      return config;
   }

   public final String getStringOrEmpty(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      // SharedPreferences.getString throws ClassCastException if this key holds a non-string
      // value.
      String value = this.preferences.getString(key, "");
      Intrinsics.checkNotNull(value);
      return value;
   }

   public final String getStringWithDefault(String key, String defaultValue) {
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
      // The default applies only when the key is absent; a stored empty string is returned as it
      // is.
      String value = this.preferences.getString(key, defaultValue);
      Intrinsics.checkNotNull(value);
      return value;
   }

   public final boolean isDateStampEnabled() {
      return this.getBooleanWithDefault("is_datestamp", false);
   }

   public final void setBackForwardCamera(boolean value) {
      this.putBoolean2("back_forward_camera", value);
   }

   public final void setDateFormat(String s) {
      Intrinsics.checkNotNullParameter(s, "s");
      this.putString2("date_format", s);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final synchronized AppPreferences getInstance() {
         // Only the first call builds the instance; the synchronized method keeps two threads from
         // building two.
         if (DateUtils.isNull((Object)AppPreferences.instance)) {
            AppPreferences.instance = new AppPreferences((DefaultConstructorMarker)null);
         }

         AppPreferences current = AppPreferences.instance;
         Intrinsics.checkNotNull(current);
         return current;
      }
   }
}
