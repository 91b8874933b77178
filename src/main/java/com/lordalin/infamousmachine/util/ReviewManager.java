/*
 * Platform hook through which game code requests an in-app review.
 */
package com.lordalin.infamousmachine.util;

public interface ReviewManager {
    void launchReview();
}
