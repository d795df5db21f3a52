package com.peltenia.filmme.common;

/**
 * Formats a number of seconds as mm:ss, or hh:mm:ss when there is at least one hour.
 */

public final class TimeFormatter {
    /**
     * For example, 3725 gives 01:02:05 and 125 gives 02:05. Hours are not capped, so 360000 gives
     * 100:00:00.
     */
    public final static String formatTime(int timeInInt) {
        int remainder = timeInInt % 3600;
        int secs = remainder % 60;
        int mins = (int) Math.floor(remainder / 60);
        int hours = (int) Math.floor(timeInInt / 3600);

        String hoursText = (hours < 10 ? "0" : "") + hours;
        String minsText = (mins < 10 ? "0" : "") + mins;
        String secsText = (secs >= 10 ? "" : "0") + secs;

        if (hours == 0) {
            return minsText + ":" + secsText;
        } else {
            return hoursText + ":" + minsText + ":" + secsText;
        }
    }
}
