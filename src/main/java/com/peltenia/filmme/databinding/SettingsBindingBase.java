/*
 * Gives settings code typed access to each settings view without id lookups: a subclass passes
 * every view to the constructor, which assigns each argument to the field of the same name.
 * Parameters and fields run in the same order, which is mostly alphabetical but places scrollView
 * right after labelUpgrade and labelVersion last. A subclass must therefore follow this list
 * rather than sorting the names.
 */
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
 * Holds the settings screen views: the top bar, and a scroll view with one row layout per setting
 * (date stamp, date format, volume capture, location, app permissions, write a review, version and
 * social links), two SwitchButton toggles, and assorted buttons, images and texts. Every field is
 * final and set once.
 */
public abstract class SettingsBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * dateFormat and dateStamp are TextViews, separate from the layoutDateFormat and layoutDateStamp
   * rows declared later.
   */
  @NonNull
  public final TextView dateFormat;

  @NonNull
  public final TextView dateStamp;

  /**
   * facebook, instagram and twitter are ImageButtons, as are imgTapPermissions and
   * imgWriteAReview, while close and shareApp are plain ImageViews.
   */
  @NonNull
  public final ImageButton facebook;

  @NonNull
  public final ImageButton imgTapPermissions;

  @NonNull
  public final ImageButton imgWriteAReview;

  @NonNull
  public final ImageButton instagram;

  @NonNull
  public final TextView labelLocation;

  @NonNull
  public final TextView labelPressVolumeCapture;

  @NonNull
  public final TextView labelUpgrade;

  /**
   * scrollView sits between labelUpgrade and layoutDateFormat in both the field list and the
   * constructor, out of alphabetical order.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout layoutDateFormat;

  /**
   * layoutDateFormatRight and layoutDateStampRight are LinearLayouts; every other layout field is
   * a ConstraintLayout.
   */
  @NonNull
  public final LinearLayout layoutDateFormatRight;

  @NonNull
  public final ConstraintLayout layoutDateStamp;

  @NonNull
  public final LinearLayout layoutDateStampRight;

  @NonNull
  public final ConstraintLayout layoutLocation;

  /**
   * Stored separately from the _root view given to ViewDataBinding; this class does not check that
   * they are the same view.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutSocial;

  @NonNull
  public final ConstraintLayout layoutTapPermissions;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutVersion;

  @NonNull
  public final ConstraintLayout layoutVolumeCamera;

  @NonNull
  public final ConstraintLayout layoutWriteAReview;

  @NonNull
  public final ImageView shareApp;

  /**
   * switchLocation and switchPressVolumeCapture are SwitchButton from com.suke.widget, not the
   * platform Switch, so they use that widget's own API.
   */
  @NonNull
  public final SwitchButton switchLocation;

  @NonNull
  public final SwitchButton switchPressVolumeCapture;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton twitter;

  /**
   * upgrade is the only Button field; labelUpgrade is a separate TextView.
   */
  @NonNull
  public final Button upgrade;

  @NonNull
  public final TextView version;

  /**
   * labelVersion is declared after version and is the last constructor parameter, which breaks the
   * alphabetical run.
   */
  @NonNull
  public final TextView labelVersion;

  protected SettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView dateFormat, TextView dateStamp, ImageButton facebook,
      ImageButton imgTapPermissions, ImageButton imgWriteAReview, ImageButton instagram,
      TextView labelLocation, TextView labelPressVolumeCapture, TextView labelUpgrade,
      ScrollView scrollView, ConstraintLayout layoutDateFormat, LinearLayout layoutDateFormatRight,
      ConstraintLayout layoutDateStamp, LinearLayout layoutDateStampRight,
      ConstraintLayout layoutLocation, ConstraintLayout layoutRoot, ConstraintLayout layoutSocial,
      ConstraintLayout layoutTapPermissions, ConstraintLayout layoutTop,
      ConstraintLayout layoutVersion, ConstraintLayout layoutVolumeCamera,
      ConstraintLayout layoutWriteAReview, ImageView shareApp, SwitchButton switchLocation,
      SwitchButton switchPressVolumeCapture, TextView title, ImageButton twitter, Button upgrade,
      TextView version, TextView labelVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.dateFormat = dateFormat;
    this.dateStamp = dateStamp;
    this.facebook = facebook;
    this.imgTapPermissions = imgTapPermissions;
    this.imgWriteAReview = imgWriteAReview;
    this.instagram = instagram;
    this.labelLocation = labelLocation;
    this.labelPressVolumeCapture = labelPressVolumeCapture;
    this.labelUpgrade = labelUpgrade;
    this.scrollView = scrollView;
    this.layoutDateFormat = layoutDateFormat;
    this.layoutDateFormatRight = layoutDateFormatRight;
    this.layoutDateStamp = layoutDateStamp;
    this.layoutDateStampRight = layoutDateStampRight;
    this.layoutLocation = layoutLocation;
    this.layoutRoot = layoutRoot;
    this.layoutSocial = layoutSocial;
    this.layoutTapPermissions = layoutTapPermissions;
    this.layoutTop = layoutTop;
    this.layoutVersion = layoutVersion;
    this.layoutVolumeCamera = layoutVolumeCamera;
    this.layoutWriteAReview = layoutWriteAReview;
    this.shareApp = shareApp;
    this.switchLocation = switchLocation;
    this.switchPressVolumeCapture = switchPressVolumeCapture;
    this.title = title;
    this.twitter = twitter;
    this.upgrade = upgrade;
    this.version = version;
    this.labelVersion = labelVersion;
  }
}
