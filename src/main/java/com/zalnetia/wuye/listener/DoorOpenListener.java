package com.zalnetia.wuye.listener;

import com.zalnetia.wuye.entity.other.OpenDoorEntity;

/**
 * A door of the door list was tapped to be opened.
 */
public interface DoorOpenListener {
    void onOpenDoor(OpenDoorEntity entity);
}
