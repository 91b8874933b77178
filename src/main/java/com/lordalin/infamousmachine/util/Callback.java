/*
 * Generic single-method interface that receives one value of type T each time onCallback is
 * invoked.
 */
package com.lordalin.infamousmachine.util;

public interface Callback<T> {

    void onCallback(T value);

}
