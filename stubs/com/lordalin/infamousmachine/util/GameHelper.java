package com.lordalin.infamousmachine.util;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for the Google Play Games sign-in helper (BaseGameUtils' GameHelper), which can't be had
 * here. It is never signed in: a user's sign-in attempt reports failure to the listener given to
 * setup, and nothing is connected on start.
 */
public class GameHelper {

    public interface GameHelperListener {
        void onSignInFailed();

        void onSignInSucceeded();
    }

    private GoogleApiClient mApiClient;
    private GameHelperListener mListener;

    public GameHelper(Activity activity, int clientsToUse) {
        mApiClient = new GoogleApiClient(activity);
    }

    public void setup(GameHelperListener listener) {
        mListener = listener;
    }

    public void setShowErrorDialogs(boolean show) {
    }

    public void setMaxAutoSignInAttempts(int max) {
    }

    public void setConnectOnStart(boolean connectOnStart) {
    }

    public void onStart(Activity activity) {
    }

    public void onStop() {
    }

    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
    }

    public GoogleApiClient getApiClient() {
        return mApiClient;
    }

    public boolean isSignedIn() {
        return false;
    }

    public void beginUserInitiatedSignIn() {
        mListener.onSignInFailed();
    }

    public void signOut() {
    }
}
