package com.google.licensingservicehelper;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

/**
 * Stand-in for Google Play's licensing service helper, which can't be had here. It always refuses:
 * checkLicense answers dontAllow with a PendingIntent, and showPaywall starts nothing. No key,
 * setting or run gets past it.
 */
public class LicensingServiceHelper {

    private Context mContext;

    public LicensingServiceHelper(Context context, String publicKey) {
        mContext = context;
    }

    public void checkLicense(LicensingServiceCallback callback) {
        callback.dontAllow(PendingIntent.getActivity(mContext, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
    }

    public void showPaywall(PendingIntent paywallIntent) throws IntentSender.SendIntentException {
    }

    public void onDestroy() {
    }
}
