/*
 * Validates input text against one precompiled pattern.
 */
package com.lorvalio.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text checks for user input.
 */
public class BytesUtil {
    /**
     * The pattern is anchored and uses *, so the empty string matches, and therefore so does null.
     * "张三_01" matches; "a b" does not.
     */
    private static final Pattern NORMAL_CHARS = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z0-9_\\-]*$");

    /** Matches when the text holds only Chinese characters, letters, digits, '_' and '-' (no spaces, symbols or emoji). */
    public static Matcher matcherEmojoAndNormalChar(String text) {
        return NORMAL_CHARS.matcher(text == null ? "" : text);
    }
}
