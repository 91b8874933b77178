/*
 * Connects the game's achievement interface to Google Play Games through one shared GameHelper.
 * Unlocking and showing achievements go through the helper's API client, and sign-in and sign-out
 * are posted to run on the libGDX application thread.
 */
package com.lordalin.infamousmachine.util;

import android.content.Intent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.android.gms.games.Games;

import unnamed.StringLookupIndex01;

public class PlayAchievementManager implements AchievementManager {
	private GameHelper mGameHelper;

	public PlayAchievementManager(GameHelper helper) {
		mGameHelper = helper;
	}

	@Override
	public void clearAchivements() {

	}

	@Override
	public void dispose() {

	}

	@Override
	public void init() {
		
	}

	@Override
	public boolean isSignIn() {
		return mGameHelper.isSignedIn();
	}

	@Override
	public boolean saveAchievement(Achivements achievement) {
		// The unlock request is sent only while the helper reports a signed-in user, and nothing
		// is sent otherwise.
		if(mGameHelper.isSignedIn()){
			Games.Achievements.unlock(mGameHelper.getApiClient(), achievement.getGooglePlayID());
		}
		return false;
	}

	@Override
	public void showAchivements() {
		// The API client's context is cast to AndroidApplication on the next line, so the client
		// must be built with the libGDX Android activity as its context.
		Intent achIntent = Games.Achievements.getAchievementsIntent(mGameHelper.getApiClient()); 
		((AndroidApplication) mGameHelper.getApiClient().getContext()).startActivityForResult(achIntent, StringLookupIndex01.achievementsRequestCode(1685495323)); 
	}

	@Override
	public void signIn() {
		// Sign-in is queued with Gdx.app.postRunnable, so it runs later on the libGDX thread and
		// not during this call.
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				mGameHelper.beginUserInitiatedSignIn();
			}
		});
	}

	@Override
	public void signOut() {
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				mGameHelper.signOut();
			}
		});
	}


	
}
