/*
 * Maps each supported language to a display name and a short code, and resolves a code to its enum
 * position, falling back to English when no code matches.
 */
package com.lordalin.infamousmachine.enums;

/** All the supported languages used in the game */
public enum Language {
    ENGLISH("english", "en"),
    GERMAN("deutsch", "de"),
    FRENCH("français", "fr"),
    SPANISH("español", "es"),
    ITALIAN("italiano", "it"),
    PORTUGUESE("português", "pt");

    public String text;
    public String code;

    Language(String pText, String pCode) {
        text = pText;
        code = pCode;
    }

    /**
     * Returns an ordinal rather than the constant: "de" gives 1, while an unmatched or null code
     * gives 0.
     */
    public static int findLanguage(String pCode) {
        for (Language lang : Language.values()) {
            if (lang.code.equals(pCode)) {
                return lang.ordinal();
            }
        }

        return ENGLISH.ordinal();
    }

    /**
     * Uses the same exact, case-sensitive code comparison as findLanguage.
     */
    public static boolean contains(String pCode) {
        for (Language lang : Language.values()) {
            if (lang.code.equals(pCode)) {
                return true;
            }
        }
        return false;
    }
}
