/*
 * Single-method callback interface for signalling a time-expired error.
 */
package com.zalnetia.wuye.video.videolist;

public interface OnTimeExpiredErrorListener {
    void onTimeExpiredError();


}
