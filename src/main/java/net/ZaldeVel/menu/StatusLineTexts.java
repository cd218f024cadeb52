/*
 * Holds the status-line labels as plain public strings that other code reads directly. loadLabels
 * fills them at construction and again on every refresh, and it reads the bundle afresh for each
 * key.
 */
package net.ZaldeVel.menu;

import net.ZaldeVel.localization.LocaleListener;
import net.ZaldeVel.localization.Translations;

/**
 * Holds localized text labels for the in-game status line.
 * Reloads on locale change.
 */
public final class StatusLineTexts implements LocaleListener {
    /**
     * Public and mutable; loadLabels overwrites each one, so a value set from outside lasts only
     * until the next refresh.
     */
    public String statusRecording;
    public String recordingTime;
    public String height;
    public String rateOfAscent;
    public String groundSpeed;
    public String windSpeed;
    public String pitch;
    public String pitch1;
    public String pitch2;
    public String pitch3;
    public String pitch4;
    public String nick;
    public String roll;
    public String yaw;
    public String unitUmin;
    public String position;
    public String lightDirection;

    public StatusLineTexts() {
        loadLabels();
    }

    @Override
    public void refresh() {
        loadLabels();
    }

    /**
     * Reads each key from the bundle current at that moment; if a key is missing,
     * ResourceBundle.getString throws MissingResourceException, so fields assigned before that key
     * keep their new text and later fields keep their old values.
     */
    private void loadLabels() {
        Translations.getInstance().getBundle().getString("statusLinePlayBack");
        Translations.getInstance().getBundle().getString("statusLinePlayBackTime");
        Translations.getInstance().getBundle().getString("statusLinePlayBackSpeed");

        statusRecording = Translations.getInstance().getBundle().getString("statusLineRecording");
        recordingTime = Translations.getInstance().getBundle().getString("statusLineRecordingTime");
        height = Translations.getInstance().getBundle().getString("statusLineHeight");
        rateOfAscent = Translations.getInstance().getBundle().getString("statusLineRateOfAscend");
        groundSpeed = Translations.getInstance().getBundle().getString("statusLineGroundSpeed");
        windSpeed = Translations.getInstance().getBundle().getString("statusLineWindSpeed");
        pitch = Translations.getInstance().getBundle().getString("statusLinePitch");
        // The four numbered pitch labels are built from the translated pitch text, not looked up:
        // if the pitch text is "Pitch", pitch3 becomes "Pitch 3".
        pitch1 = pitch + " 1";
        pitch2 = pitch + " 2";
        pitch3 = pitch + " 3";
        pitch4 = pitch + " 4";
        nick = Translations.getInstance().getBundle().getString("statusLineNick");
        roll = Translations.getInstance().getBundle().getString("statusLineRoll");
        yaw = Translations.getInstance().getBundle().getString("statusLineYaw");
        unitUmin = Translations.getInstance().getBundle().getString("statusLineUnitUmin");
        position = Translations.getInstance().getBundle().getString("statusLinePosition");
        lightDirection = Translations.getInstance().getBundle().getString("statusLineLightDirection");
    }
}
