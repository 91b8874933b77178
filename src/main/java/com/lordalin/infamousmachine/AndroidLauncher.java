/*
 * Android entry activity that ties Google Play Games sign-in, a Play licensing check and the
 * libGDX game together. onCreate builds a sign-in listener, configures GameHelper, starts the
 * license check, then starts the game with Play-backed services. Only after that does it register
 * the listener and choose auto-connect from a stored preference. The start, stop and
 * activity-result callbacks are passed on to GameHelper. Sign-in results refresh the menu's Play
 * buttons, and a license denial opens a paywall and closes the activity.
 */
package com.lordalin.infamousmachine;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.lordalin.infamousmachine.screens.MenuScreen;
import com.lordalin.infamousmachine.stages.MenuStage;
import com.lordalin.infamousmachine.util.AndroidConfigManager;
import com.lordalin.infamousmachine.util.GameHelper;
import com.lordalin.infamousmachine.util.PlayAchievementManager;
import com.lordalin.infamousmachine.util.PlayReviewManager;
import com.lordalin.infamousmachine.util.ScreenManager;
import com.google.licensingservicehelper.LicensingServiceCallback;
import com.google.licensingservicehelper.LicensingServiceHelper;

public class AndroidLauncher extends AndroidApplication {
    private GameHelper mGameHelper;
    private LicensingServiceHelper mLicensingHelper;
    private static final String LICENSING_KEY = "YOUR_LICENSING_PUBLIC_KEY";
	
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // Both outcomes refresh the menu's Play buttons, but only success writes the "gplaysign"
        // flag that later launches read to decide on auto-connect.
        GameHelper.GameHelperListener gameHelperListener = new GameHelper.GameHelperListener() {
            @Override
            public void onSignInFailed() {
                updateGooglePlayButtons();
            }

            @Override
            public void onSignInSucceeded() {
                updateGooglePlayButtons();
                Preferences prefs = Gdx.app.getPreferences("iMachine");
                prefs.putBoolean("gplaysign", true);
                prefs.flush();
            }
        };

        mGameHelper = new GameHelper(this, 1);
        // Error dialogs are off and auto sign-in is capped at one attempt, so a declined or failed
        // sign-in ends in onSignInFailed without prompting again.
        mGameHelper.setShowErrorDialogs(false);
        mGameHelper.setMaxAutoSignInAttempts(1);

        mLicensingHelper = new LicensingServiceHelper(this, LICENSING_KEY);
        // The verdict is delivered to PlayLicensingServiceCallback, which either only logs or
        // opens the paywall and finishes the activity.
        mLicensingHelper.checkLicense(new PlayLicensingServiceCallback());

		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useWakelock = true;
        config.useImmersiveMode = true;

		// The shared game code receives Play-backed achievement and review services plus an
		// Android config manager through its constructor.
		InfamousMachineGame game = new InfamousMachineGame(
                new PlayAchievementManager(mGameHelper),
                new AndroidConfigManager(),
                new PlayReviewManager(this));

		initialize(game, config);

        // This runs after initialize, so Gdx.app exists when the preferences below are read.
        mGameHelper.setup(gameHelperListener);
        Preferences preferences = Gdx.app.getPreferences("iMachine");
        // Defaults to true, so a first run tries to connect on start; the game only ever stores
        // true.
        boolean loggedInPref = preferences.getBoolean("gplaysign", true);
        mGameHelper.setConnectOnStart(loggedInPref);
	}

    @Override
    protected void onStart() {
        super.onStart();
        // GameHelper needs these lifecycle calls and activity results to manage its connection and
        // finish sign-in flows.
        mGameHelper.onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mGameHelper.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        mGameHelper.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Does nothing unless the current screen is a MenuScreen whose main stage is a MenuStage.
     */
    private void updateGooglePlayButtons() {
        Screen actualScreen = ScreenManager.getInstance().getActualScreen();
        if (actualScreen instanceof MenuScreen) {
            Stage mainStage = ((MenuScreen) actualScreen).getMainStage();
            if (mainStage instanceof MenuStage)
                ((MenuStage) mainStage).updateGooglePlayButtons();
        }
    }

    @Override
    protected void onDestroy() {
        if(mLicensingHelper != null) {
            mLicensingHelper.onDestroy();
        }
        super.onDestroy();
    }

    private class PlayLicensingServiceCallback implements LicensingServiceCallback {
        private String TAG = "IM PlayLicensing";

        @Override
        public void allow(String arg0) {
            Log.d(TAG, "Allow access");
            Log.d(TAG, arg0);
            long time = System.currentTimeMillis();
            Log.d(TAG, "time " +time);
        }

        @Override
        public void dontAllow(PendingIntent pendingIntent) {
            Log.d(TAG, "Don't Allow access");
            try {
                mLicensingHelper.showPaywall(pendingIntent);
                // finish() is skipped if showPaywall throws; then the error is only logged and the
                // activity stays open.
                finish();
            } catch (IntentSender.SendIntentException e) {
                Log.e(TAG, "Error launching paywall", e);
            }
        }

        @Override
        public void applicationError(String arg0) {
            // Application errors are only logged, so the game keeps running.
            Log.e(TAG, String.format("Application error: %s", arg0));
        }
    };
}
