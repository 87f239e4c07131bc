/*
 * Checks a cinema code against the cached chain list, parsing the cached JSON again on every call.
 */
package com.lorvalio.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * Tells whether a cinema belongs to the main chain: LaunchActivity caches the chain's cinema
 * codes (a JSON string array) with SharedPreferenceManager.setDadiCinmer.
 */
public class CimerMediaUtils {
    public static boolean isDadiCimerMedia(String cinemaCode) {
        String json = SharedPreferenceManager.getDadiCinmer();
        // An empty code or an empty cache both answer false without any parsing.
        if (TextUtils.isEmpty(cinemaCode) || TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            // For example, a cache of ["a","b"] and the code "b" give true, while malformed JSON
            // is caught below and answers false.
            String[] codes = new Gson().fromJson(json, String[].class);
            if (codes != null) {
                for (String code : codes) {
                    if (cinemaCode.equals(code)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
