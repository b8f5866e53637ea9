/*
 * Callback that receives a single int code.
 */
package com.jalneno.savamoney.listener;

public interface PopClickItemListener {
    void onResultLisener(int code);
}
