/*
 * Holds remote app settings read from JSON by Gson, which matches each field to a snake_case key
 * through its SerializedName; the getters expose them read-only. Gson builds the object through
 * the no-argument constructor, so a key missing from the JSON leaves the field at its initializer.
 * String fields without one, such as the social pages, version name and upgrade status, stay null
 * in that case.
 */
package com.peltenia.filmme.model;

import com.google.gson.annotations.SerializedName;
import com.peltenia.filmme.model.base.SerializableModel;

public final class AppConfig extends SerializableModel {

    @SerializedName("status_upgrade")
    private String statusUpgrade;

    @SerializedName("version_name")
    private String versionName;

    @SerializedName("facebook_page")
    private String facebookPage;

    @SerializedName("twitter_page")
    private String twitterPage;

    @SerializedName("instagram_page")
    private String instagramPage;

    @SerializedName("tracking_location")
    private boolean trackingLocation;

    @SerializedName("tracking_info")
    private boolean trackingInfo;

    /**
     * Premium and ads stay on unless the JSON turns them off.
     */
    @SerializedName("enable_premium")
    private boolean enablePremium = true;

    @SerializedName("enable_admob")
    private boolean enableAdmob = true;

    @SerializedName("version_code")
    private int versionCode = 1;


    /**
     * Upgrade and premium texts default to empty strings rather than null, so callers can use them
     * without null checks when the keys are absent.
     */
    @SerializedName("upgrade_title")
    private String upgradeTitle = "";

    @SerializedName("upgrade_message")
    private String upgradeMessage = "";

    @SerializedName("premium_description")
    private String premiumDescription = "";

    /**
     * These datestamp, overlay and dust defaults apply whenever the config omits their keys.
     */
    @SerializedName("datestamp_percent")
    private float datestampPercent = 0.033f;

    @SerializedName("datestamp_alpha")
    private int datestampAlpha = 100;

    @SerializedName("overlay_alpha")
    private int overlayAlpha = 100;

    @SerializedName("dust_alpha")
    private int dustAlpha = 100;

    /**
     * The prefix and the date pattern are separate keys; the pattern uses date-format letters from
     * year down to milliseconds (SSS).
     */
    @SerializedName("filename_prefix")
    private String filenamePrefix = "Filmme_";

    @SerializedName("filename_format")
    private String filenameFormat = "yyyyMMdd_HHmmss_SSS";

    public AppConfig() {
    }

    public final int getDatestampAlpha() {
        return this.datestampAlpha;
    }

    public final float getDatestampPercent() {
        return this.datestampPercent;
    }

    public final int getDustAlpha() {
        return this.dustAlpha;
    }

    public final boolean getEnablePremium() {
        return this.enablePremium;
    }

    public final String getFacebookPage() {
        return this.facebookPage;
    }

    public final String getFilenamePrefix() {
        return this.filenamePrefix;
    }

    public final String getFilenameFormat() {
        return this.filenameFormat;
    }

    public final String getInstagramPage() {
        return this.instagramPage;
    }

    public final int getOverlayAlpha() {
        return this.overlayAlpha;
    }

    public final String getPremiumDescription() {
        return this.premiumDescription;
    }

    public final String getStatusUpgrade() {
        return this.statusUpgrade;
    }

    public final String getTwitterPage() {
        return this.twitterPage;
    }

    public final String getUpgradeMessage() {
        return this.upgradeMessage;
    }

    public final String getUpgradeTitle() {
        return this.upgradeTitle;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }
}
