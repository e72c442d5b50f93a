// Stand-in for ImmersionBar's ImmersionOwner (com.gyf.barlibrary, not served by any registry): the
// hooks a fragment that styles the status bar offers as it becomes visible or hidden.
package com.gyf.barlibrary;

public interface ImmersionOwner {
    void onLazyBeforeView();

    void onLazyAfterView();

    void onVisible();

    void onInvisible();

    void initImmersionBar();

    boolean immersionBarEnabled();
}
