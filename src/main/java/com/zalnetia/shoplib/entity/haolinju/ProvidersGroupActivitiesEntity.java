/*
 * Serializable wrapper that holds only a list of GroupMembersEntity, with a plain getter and
 * setter.
 */
package com.zalnetia.shoplib.entity.haolinju;

import java.io.Serializable;
import java.util.List;

public class ProvidersGroupActivitiesEntity implements Serializable {

    private List<GroupMembersEntity> groupMembers;

    public List<GroupMembersEntity> getGroupMembers() {
        return groupMembers;
    }

    public void setGroupMembers(List<GroupMembersEntity> groupMembers) {
        this.groupMembers = groupMembers;
    }
}
