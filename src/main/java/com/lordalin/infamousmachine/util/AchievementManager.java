/*
 * Declares the achievement service the game calls: start and stop it, sign a player in and out,
 * record an unlocked achievement, show the list, and clear it. Each achievement constant carries a
 * fixed ID string that an implementation can pass to the online service.
 */
package com.lordalin.infamousmachine.util;

public interface AchievementManager {

    /**
     * Each constant stores the ID given in its constructor, so the declaration order can change
     * without changing any ID.
     */
    public enum Achivements {
        FRUSTRATED_FIREMAN          ("CgkIxM_CtpIEEAIQAQ"),
        EVERY_TOAST                 ("CgkIxM_CtpIEEAIQAg"),
        READ_DISCLAIMERS            ("CgkIxM_CtpIEEAIQBA"),
        PICTURE_BEETHOVEN           ("CgkIxM_CtpIEEAIQBQ"),
        COMPLETE_BEETHOVEN          ("CgkIxM_CtpIEEAIQBg"),
        EVERY_FANFICTION            ("CgkIxM_CtpIEEAIQBw"),
        WORST_HIDER                 ("CgkIxM_CtpIEEAIQCA"),
        PICTURE_NEWTON              ("CgkIxM_CtpIEEAIQCQ"),
        COMPLETE_NEWTON             ("CgkIxM_CtpIEEAIQCg"),
        DUCK_FACE                   ("CgkIxM_CtpIEEAIQCw"),
        VITRUVIAN_GUESS             ("CgkIxM_CtpIEEAIQDA"),
        PLUMBING                    ("CgkIxM_CtpIEEAIQDQ"),
        CATCH_CENTAUR               ("CgkIxM_CtpIEEAIQDg"),
        PICTURE_DAVINCI             ("CgkIxM_CtpIEEAIQDw"),
        COMPLETE_DAVINCI            ("CgkIxM_CtpIEEAIQEA"),
        PICTURE_LUPIN               ("CgkIxM_CtpIEEAIQEQ"),
        BLAST_PAST                  ("CgkIxM_CtpIEEAIQEg"),
        COMPLETE_ENDING             ("CgkIxM_CtpIEEAIQEw"),
        PLAY_AGAIN                  ("CgkIxM_CtpIEEAIQFA"),
        TIME_TRAVELER               ("CgkIxM_CtpIEEAIQFQ");

        private String mPlayId;

        private Achivements(String playId) {
            mPlayId = playId;
        }

        /**
         * Returns the exact string passed to the constructor for this constant.
         */
        public String getGooglePlayID() { return mPlayId; }
    }


    public void init();
    public void dispose();
    public void signIn();
    public void signOut();
    public boolean isSignIn();
    /**
     * Takes one enum constant; the meaning of the returned boolean depends on the implementing
     * class.
     */
    public boolean saveAchievement(Achivements achive);
    public void showAchivements();
    public void clearAchivements();
}
