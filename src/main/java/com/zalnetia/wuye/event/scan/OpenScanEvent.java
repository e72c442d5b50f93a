package com.zalnetia.wuye.event.scan;

/**
 * Asks the home screen to open the QR scanner (the shop home's scan button, once the camera may be
 * used).
 */
public class OpenScanEvent {
}
