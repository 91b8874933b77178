package com.google.android.play.core.tasks;

/**
 * Stand-in for Play Core's Task, which can't be had here: it is complete and successful from the
 * start, so a listener is called at once.
 */
public class Task<ResultT> {

    private ResultT mResult;

    public Task(ResultT result) {
        mResult = result;
    }

    public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        listener.onComplete(this);
        return this;
    }

    public boolean isSuccessful() {
        return true;
    }

    public ResultT getResult() {
        return mResult;
    }
}
