package com.zalnetia.wuye.event;

import com.zalnetia.wuye.entity.TopicItemEntity;
import com.zalnetia.wuye.entity.action.ActionInfoEntity;

/**
 * Posted when a topic was praised or replied to (type "2", with the topic) or an activity was
 * joined or left (type "3", with the activity), so that the lists update that row.
 */
public class PhaiseEvent {
    private TopicItemEntity topicItem;
    private ActionInfoEntity actionInfo;
    private String type;

    public PhaiseEvent(TopicItemEntity topicItem, String type) {
        this.topicItem = topicItem;
        this.type = type;
    }

    public PhaiseEvent(ActionInfoEntity actionInfo, String type) {
        this.actionInfo = actionInfo;
        this.type = type;
    }

    public TopicItemEntity getTopicItem() {
        return topicItem;
    }

    public ActionInfoEntity getActionInfo() {
        return actionInfo;
    }

    public String getType() {
        return type;
    }
}
