/*
 * Formats a duration as days, hours, minutes and seconds, each part prefixed by a space, skipping
 * zero units and pluralising counts above one. The int overload takes seconds; the long overload
 * takes milliseconds and truncates them to whole seconds.
 */
package me.nornetia.kitwarpgui;

public class TimeUtil {
    public static String formatTime(int secs) {
        // Example: 3725 gives remainder 3725 and days 0. Hours are 1, minutes 3725/60 - 60 = 2,
        // and seconds 125 - 120 = 5, so " 1 hour 2 minutes 5 seconds".
        int remainder = secs % 86400, days = secs / 86400, hours = (remainder) / 3600, minutes = (remainder / 60) - (hours * 60),
        seconds = (remainder % 3600) - (minutes * 60);
        String fDays = (days > 0) ? " " + days + " day" + ((days > 1) ? "s" : "") : "";
        String fHours = (hours > 0) ? " " + hours + " hour" + ((hours > 1) ? "s" : "") : "";
        String fMinutes = (minutes > 0) ? " " + minutes + " minute" + ((minutes > 1) ? "s" : "") : "";
        String fSeconds = (seconds > 0) ? " " + seconds + " second" + ((seconds > 1) ? "s" : "") : "";
        
        String result = ( fDays + fHours + fMinutes + fSeconds );
        // Zero or negative input leaves every part empty, so the fixed " 0 seconds" is returned.
        if(result.equals("")) return " 0 seconds";
        return result;
    }

    public static String formatTime(long millis) {
        // Example: 90500 ms truncates to 90 s, giving minutes 1 and seconds 90 - 60 = 30, so " 1
        // minute 30 seconds".
        long secs = millis / 1000;
        long remainder = secs % 86400;
        long days = secs / 86400;
        long hours = (remainder) / 3600;
        long minutes = (remainder / 60) - (hours * 60);
        long seconds = (remainder % 3600) - (minutes * 60);
        String fDays = (days > 0) ? " " + days + " day" + ((days > 1) ? "s" : "") : "";
        String fHours = (hours > 0) ? " " + hours + " hour" + ((hours > 1) ? "s" : "") : "";
        String fMinutes = (minutes > 0) ? " " + minutes + " minute" + ((minutes > 1) ? "s" : "") : "";
        String fSeconds = (seconds > 0) ? " " + seconds + " second" + ((seconds > 1) ? "s" : "") : "";
    
        String result =  ( fDays + fHours + fMinutes + fSeconds );
        if(result.equals("")) return " 0 seconds";
        return result;
    }
}
