/*
 * Asks Google Play for an in-app review flow until a stored counter reaches a cap, keeping that
 * counter in libGDX preferences. launchReview checks the count, requests review info and, when the
 * request succeeds, launches the flow on the held activity. The count goes up only when a launched
 * flow completes.
 */
package com.lordalin.infamousmachine.util;

import android.app.Activity;
import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import unnamed.CodeLabel9;
import unnamed.ReviewMessages;
import unnamed.ReviewKeys;
import unnamed.StringLookup4;
import unnamed.ChapterPreferences;
import unnamed.StringLookup2016;
import unnamed.StringLookupBridge08;

public class PlayReviewManager implements ReviewManager {

    private com.google.android.play.core.review.ReviewManager mManager;
    private Activity mActivity;
    /**
     * Cap on counted review flows: with 3, a call made once the stored count is 3 or more returns
     * before requesting anything.
     */
    private static int REVIEW_LIMIT=3;

    public PlayReviewManager(Activity activity) {
        mActivity = activity;
    }

    /**
     * Reads, increments and writes back the counter, then flushes so the new value persists; a
     * missing key counts as 0, so the first completion stores 1.
     */
    private void countReview(){
        Preferences prefs = Gdx.app.getPreferences(ChapterPreferences.preferencesFile(1180521125));
        int currentCount = prefs.getInteger(ReviewKeys.reviewCountKey(1189174366), 0);
        prefs.putInteger(ReviewKeys.reviewCountKey(1189174366), currentCount+1);
        prefs.flush();
    }

    private int getReviewCount(){
        Preferences prefs = Gdx.app.getPreferences(ChapterPreferences.preferencesFile(1180521125));
        return prefs.getInteger(ReviewKeys.reviewCountKey(1189174366), 0);
    }

    @Override
    public void launchReview() {
        if(getReviewCount()>=REVIEW_LIMIT) {
            return;
        }

        Log.d(CodeLabel9.tag(1477514920), StringLookup4.message(1751567812));
        // The manager is stored in a field so the completion listener below launches the flow with
        // this same instance.
        mManager = ReviewManagerFactory.create(mActivity);
        Task<ReviewInfo> request = mManager.requestReviewFlow();
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
                // A failed request only logs, and the count stays the same, so a later call will
                // try again.
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = task.getResult();
                    Task<Void> flow = mManager.launchReviewFlow(mActivity, reviewInfo);
                    flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            Log.d("IM", StringLookup2016.message(268386930));
                            // onComplete runs whether the flow succeeded or failed, and the task
                            // result is not checked, so every completed flow is counted.
                            countReview();
                        }
                    });

                    // This log runs as soon as the flow is started, before its completion listener
                    // fires.
                    Log.d(CodeLabel9.tag(1477514920), StringLookupBridge08.text(1423314526) + reviewInfo.toString());
                } else {
                    Log.d("IM", ReviewMessages.message(1236804488));
                }
            }
        });


    }
}
