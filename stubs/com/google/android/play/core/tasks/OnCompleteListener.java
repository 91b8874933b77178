package com.google.android.play.core.tasks;

/**
 * Stand-in for Play Core's task completion listener, which can't be had here.
 */
public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
