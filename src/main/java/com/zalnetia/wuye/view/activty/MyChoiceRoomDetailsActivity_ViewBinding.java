/*
 * Connects the four @BindView fields of MyChoiceRoomDetailsActivity to views looked up by id, and
 * sets them back to null on unbind.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class MyChoiceRoomDetailsActivity_ViewBinding implements Unbinder {
    private MyChoiceRoomDetailsActivity target;

    /**
     * With only an activity given, the lookup starts from its window's decor view, so the views
     * must already be inflated.
     */
    @UiThread
    public MyChoiceRoomDetailsActivity_ViewBinding(MyChoiceRoomDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyChoiceRoomDetailsActivity_ViewBinding(MyChoiceRoomDetailsActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing or the view
        // has a different type.
        target.rvChoiceRoomList = Utils.findRequiredViewAsType(source, R.id.rv_choice_room_list, "field 'rvChoiceRoomList'", RecyclerView.class);
        target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
        target.mFrameLoad = Utils.findRequiredViewAsType(source, R.id.frame_load, "field 'mFrameLoad'", FrameLayout4Loading.class);
        target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyChoiceRoomDetailsActivity target = this.target;
        // Unbinding twice throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null releases the activity's references to these views.
        target.rvChoiceRoomList = null;
        target.mRefreshContent = null;
        target.mFrameLoad = null;
        target.mNaviTitle = null;
    }
}
