package com.google.android.gms.common.api;

import android.content.Context;

/**
 * Stand-in for Google Play services' API client, which can't be had here: it only keeps the
 * context it was made for and is never connected.
 */
public class GoogleApiClient {

    private Context mContext;

    public GoogleApiClient(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }
}
