package com.zalnetia.wuye.listener;

/**
 * Told when the praise button of the praise grid is tapped: type "1" praises, "0" takes it back.
 */
public interface PhaiseListener {
    void togglePhaise(String type);
}
