package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Google Play Games' entry point, which can't be had here: unlocks are not recorded and
 * the achievements screen is an empty intent.
 */
public final class Games {

    public static final class Achievements {

        public static void unlock(GoogleApiClient apiClient, String id) {
        }

        public static Intent getAchievementsIntent(GoogleApiClient apiClient) {
            return new Intent();
        }
    }
}
