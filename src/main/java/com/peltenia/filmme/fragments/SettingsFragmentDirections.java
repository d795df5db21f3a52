/*
 * Builds the settings screen's navigation actions. The action to camera carries no arguments. The
 * action to menu options is filled through chained setters, and getArguments packs its three
 * strings into a Bundle when navigating.
 */
package com.peltenia.filmme.fragments;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.peltenia.filmme.R;

/** The settings screen's actions of nav_graph, as Safe Args would generate them. */
public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  public static NavDirections actionSettingsToCamera() {
    return new ActionOnlyNavDirections(R.id.action_settings_to_camera);
  }

  public static ActionSettingsToMenuOptions actionSettingsToMenuOptions() {
    return new ActionSettingsToMenuOptions();
  }

  /** Carries the menu options' title, value and type arguments (each "" unless set). */
  public static class ActionSettingsToMenuOptions implements NavDirections {
    /**
     * Because the fields have defaults, getArguments writes all three keys whether or not the
     * setters were called.
     */
    private String title = "";

    private String value = "";

    private String type = "";

    private ActionSettingsToMenuOptions() {
    }

    /**
     * Each setter returns this, so the setters can be chained, for example
     * actionSettingsToMenuOptions().setTitle(t).setType(k).
     */
    public ActionSettingsToMenuOptions setTitle(String title) {
      this.title = title;
      return this;
    }

    public ActionSettingsToMenuOptions setValue(String value) {
      this.value = value;
      return this;
    }

    public ActionSettingsToMenuOptions setType(String type) {
      this.type = type;
      return this;
    }

    public String getTitle() {
      return title;
    }

    public String getValue() {
      return value;
    }

    public String getType() {
      return type;
    }

    @Override
    public Bundle getArguments() {
      // Each call returns a new Bundle keyed "title", "value" and "type", which the destination
      // reads by those names.
      Bundle result = new Bundle();
      result.putString("title", title);
      result.putString("value", value);
      result.putString("type", type);
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.action_settings_to_menu_options;
    }
  }
}
