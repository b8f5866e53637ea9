/*
 * Callback that receives one result of any type.
 */
package com.jalneno.savamoney.listener;

public interface ResultListener {
    void onResultLisener(Object object);
}
