package com.zalnetia.wuye.view.luck_draw;

/**
 * The lottery panel's turning starts and stops.
 */
public interface PanelStateListener {
    void onPanelStateStart();

    void onPanelStateStop();
}
