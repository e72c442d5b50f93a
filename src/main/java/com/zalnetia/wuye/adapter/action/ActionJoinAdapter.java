/*
 * Renders one sign-up row for an activity with the name, time and telephone, and hides the
 * telephone unless the viewer owns the activity.
 */
package com.zalnetia.wuye.adapter.action;

import android.view.View;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.entity.action.ActionJoinEntity;
import com.zalnetia.wuye.renderer.BaseRenderer;

/**
 * One user who signed up for an activity; his telephone is shown only to the activity's owner
 * (isMySelf "1").
 */
public class ActionJoinAdapter extends BaseRenderer {
    private String activityId;
    private String isMySelf;

    public ActionJoinAdapter(String activityId, String isMySelf) {
        this.activityId = activityId;
        this.isMySelf = isMySelf;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_item_action_join;
    }

    @Override
    public void bindData() {
        // The renderer's content must be an ActionJoinEntity, or the cast throws.
        ActionJoinEntity join = (ActionJoinEntity) getContent();
        ((TextView) getRootView().findViewById(R.id.tv_name)).setText(join.getNickname());
        ((TextView) getRootView().findViewById(R.id.tv_time)).setText(join.getCreateTime());
        TextView phone = (TextView) getRootView().findViewById(R.id.tv_phone);
        phone.setText(join.getTelephone());
        // The number is always written but shown only when isMySelf is exactly "1"; null or any
        // other value hides it.
        phone.setVisibility("1".equals(isMySelf) ? View.VISIBLE : View.GONE);
    }
}
