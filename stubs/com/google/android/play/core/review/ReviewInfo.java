package com.google.android.play.core.review;

/**
 * Stand-in for Play Core's in-app review token, which can't be had here.
 */
public class ReviewInfo {
}
