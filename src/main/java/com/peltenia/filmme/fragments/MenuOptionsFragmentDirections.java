/*
 * Builds the single navigation action that leads from menu options to settings.
 */
package com.peltenia.filmme.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.peltenia.filmme.R;

/** The menu options screen's actions of nav_graph, as Safe Args would generate them. */
public class MenuOptionsFragmentDirections {
  private MenuOptionsFragmentDirections() {
  }

  public static ActionMenuOptionsToSettings actionMenuOptionsToSettings() {
    return new ActionMenuOptionsToSettings();
  }

  public static class ActionMenuOptionsToSettings implements NavDirections {
    /**
     * The private constructor makes actionMenuOptionsToSettings the only way to obtain this
     * action.
     */
    private ActionMenuOptionsToSettings() {
    }

    @Override
    public Bundle getArguments() {
      // A new empty Bundle is returned on each call because the action takes no arguments.
      return new Bundle();
    }

    @Override
    public int getActionId() {
      return R.id.action_menu_options_to_settings;
    }
  }
}
