package com.peltenia.filmme.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

/**
 * Holds the settings screen views: a scroll view with content, section, row, header and footer
 * layouts. There are per-row layouts named toggle, switch, cache, clear, about, feedback and
 * logout, two SwitchButton toggles, and assorted buttons, images and texts. Every field is final
 * and set once.
 */
public abstract class SettingsBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView dateFormat;

  @NonNull
  public final TextView dateStamp;

  @NonNull
  public final ImageButton facebook;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final ImageButton instagram;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView labelUpgrade;

  /**
   * A ScrollView takes only one direct child, so the rows must sit inside a single container.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout sectionLayout;

  @NonNull
  public final ConstraintLayout rowLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout toggleRowLayout;

  @NonNull
  public final ConstraintLayout switchRowLayout;

  @NonNull
  public final ConstraintLayout cacheRowLayout;

  @NonNull
  public final ConstraintLayout clearRowLayout;

  @NonNull
  public final ConstraintLayout aboutRowLayout;

  @NonNull
  public final ConstraintLayout feedbackRowLayout;

  @NonNull
  public final ConstraintLayout logoutRowLayout;

  @NonNull
  public final ImageView avatarImage;

  /**
   * notifySwitch and autoPlaySwitch are SwitchButton from com.suke.widget, not the platform
   * Switch, so they use that widget's own API.
   */
  @NonNull
  public final SwitchButton switchLocation;

  @NonNull
  public final SwitchButton switchPressVolumeCapture;

  @NonNull
  public final TextView cacheSizeText;

  @NonNull
  public final ImageButton twitter;

  @NonNull
  public final Button upgrade;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView copyrightText;

  /**
   * Takes 31 views by position. Ten are ConstraintLayout, eight TextView and five ImageButton, so
   * a misordered argument compiles and binds the wrong view without any error. Keep this parameter
   * list and the assignments below in the same order.
   */
  protected SettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleText, TextView summaryText, ImageButton backButton,
      ImageButton moreButton, ImageButton editButton, ImageButton deleteButton, TextView valueText,
      TextView labelText, TextView hintText, ScrollView scrollView,
      ConstraintLayout contentLayout, LinearLayout sectionLayout, ConstraintLayout rowLayout,
      LinearLayout footerLayout, ConstraintLayout headerLayout, ConstraintLayout toggleRowLayout,
      ConstraintLayout switchRowLayout, ConstraintLayout cacheRowLayout,
      ConstraintLayout clearRowLayout, ConstraintLayout aboutRowLayout,
      ConstraintLayout feedbackRowLayout, ConstraintLayout logoutRowLayout,
      ImageView avatarImage, SwitchButton notifySwitch, SwitchButton autoPlaySwitch,
      TextView cacheSizeText, ImageButton shareButton, Button rateButton, TextView contactText,
      TextView copyrightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.dateFormat = titleText;
    this.dateStamp = summaryText;
    this.facebook = backButton;
    this.moreButton = moreButton;
    this.editButton = editButton;
    this.instagram = deleteButton;
    this.valueText = valueText;
    this.labelText = labelText;
    this.labelUpgrade = hintText;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.sectionLayout = sectionLayout;
    this.rowLayout = rowLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.toggleRowLayout = toggleRowLayout;
    this.switchRowLayout = switchRowLayout;
    this.cacheRowLayout = cacheRowLayout;
    this.clearRowLayout = clearRowLayout;
    this.aboutRowLayout = aboutRowLayout;
    this.feedbackRowLayout = feedbackRowLayout;
    this.logoutRowLayout = logoutRowLayout;
    this.avatarImage = avatarImage;
    this.switchLocation = notifySwitch;
    this.switchPressVolumeCapture = autoPlaySwitch;
    this.cacheSizeText = cacheSizeText;
    this.twitter = shareButton;
    this.upgrade = rateButton;
    this.version = contactText;
    this.copyrightText = copyrightText;
  }
}
