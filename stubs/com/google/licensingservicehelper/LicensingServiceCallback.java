package com.google.licensingservicehelper;

import android.app.PendingIntent;

/**
 * Stand-in for the callback of Google Play's licensing service helper, which can't be had here.
 */
public interface LicensingServiceCallback {
    void allow(String payload);

    void dontAllow(PendingIntent paywallIntent);

    void applicationError(String errorMessage);
}
