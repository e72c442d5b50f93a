/*
 * Renders one door row of the open-door list and turns a tap into an open request. bind reads the
 * row's OpenDoorEntity from getContent, shows its name, open count and a status icon, and installs
 * a click handler. Only status 1 accepts a tap: the handler marks the row opened through setOpened
 * and then calls the DoorOpenListener. The entities list is kept apart through setEntities and
 * updateStatus, and bind draws only the getContent entity, not this list.
 */
package com.zalnetia.wuye.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.core.util.common.ToastUtil;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.other.OpenDoorActivity;
import com.zalnetia.wuye.listener.DoorOpenListener;
import com.zalnetia.wuye.entity.other.OpenDoorEntity;

import java.util.ArrayList;
import java.util.List;

public class OpenDoorRenderer extends BaseRenderer {

    @BindView(R.id.img_status)
    ImageView img_status;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.rl_item)
    RelativeLayout rl_item;
    /**
     * Separate from the bound row; updateStatus edits entries here by device id without touching
     * any view.
     */
    List<OpenDoorEntity> entities = new ArrayList<>();
    OpenDoorEntity entity;
    DoorOpenListener listener;

    public void setListener(DoorOpenListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the given status onto every entry whose device id matches, so duplicate ids all
     * change; a row shows the new status only after it is bound again.
     */
    public void updateStatus(OpenDoorEntity entity) {
        for (int i = 0; i < entities.size(); i++) {
            if (entities.get(i).getDeviceId() == entity.getDeviceId()) {
                entities.get(i).setStatus(entity.getStatus());
            }
        }
    }

    public void setEntities(List<OpenDoorEntity> entities) {
        this.entities = entities;
    }

    @Override
    public void bind() {
        // Kept in a field because the click handler reads it at tap time, after bind has returned.
        entity = (OpenDoorEntity) getContent();
        tv_name.setText(entity.getDeviceName());
        tv_num.setText("累积开门" + entity.getOpenCount() + "次");
        // 0 shows the disabled icon, 1 the ready icon and 2 the pressed icon; any other value
        // leaves whatever background the view already had.
        switch (entity.getStatus()) {
            case 0:
                img_status.setBackgroundResource(R.mipmap.icon_open_disable);
                break;
            case 1:
                img_status.setBackgroundResource(R.mipmap.icon_open_n);
                break;
            case 2:
                img_status.setBackgroundResource(R.mipmap.icon_open_p);
                break;
        }
        rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only status 1 acts; setOpened then sets 2, so repeat taps on this row are
                // ignored until the entity's status is set back to 1.
                if (entity.getStatus() == 1) {
                    if (listener != null) {
                        if (entity.isRola()) {
                            // Reject a new open request within 3 seconds of the last one
                            long lastOpenTime = ((OpenDoorActivity) getContext()).lastOpenTime;
                            // lastOpenTime comes from the hosting OpenDoorActivity, so the cast
                            // above needs that host. Whole seconds are compared: a gap of 2999 ms
                            // gives 2 and is rejected, 3000 ms gives 3 and passes, and 0 means no
                            // earlier open.
                            if (lastOpenTime > 0 && (System.currentTimeMillis() - lastOpenTime) / 1000 < 3) {
                                // 操作太频繁，请稍后再试！
                                ToastUtil.show("操作太频繁，请稍后再试！");
                                return;
                            }
                        }
                        // The row is marked opened before the listener runs, so the listener
                        // already sees status 2.
                        setOpened();
                        listener.onOpenDoor(entity);
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_open_door;
    }

    public List<OpenDoorEntity> getEntities() {
        return entities;
    }

    /**
     * Public so callers can also mark the row opened; it acts on the entity from the last bind.
     */
    public void setOpened() {
        entity.setStatus(2);
        img_status.setBackgroundResource(R.mipmap.icon_open_p);
    }
}
