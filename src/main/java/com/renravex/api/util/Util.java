package com.renravex.api.util;

/**
 * String helpers for the client.
 */
public class Util {

    public static boolean isEmpty(String s) {
        return s == null || s.equals("");
    }

    /**
     * Formats a number that holds ten digits as (555) 123-4567; any other
     * value comes back as it was given.
     */
    public static String formatPhone(String phone) {
        String digits = phone.replaceAll("[^0-9]", "");
        if(digits.length() != 10) {
            return phone;
        }

        return "(" + digits.substring(0, 3) + ") " + digits.substring(3, 6) + "-" + digits.substring(6);
    }
}
