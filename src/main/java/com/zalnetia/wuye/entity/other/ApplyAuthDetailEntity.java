/*
 * Keeps one application's id, applicant name, telephone, room, relation type and status as Strings
 * behind plain accessors that do no checking.
 */
package com.zalnetia.wuye.entity.other;

import java.io.Serializable;

/**
 * An application to be accredited to a house: who applies, as what (relationType 1 family, else tenant), and its state (status 1 or 4 waiting, 2 passed, 3 refused).
 */
public class ApplyAuthDetailEntity implements Serializable {
    private String applyId;
    private String name;
    private String telephone;
    private String room;
    /**
     * Since only "1" is named, a caller testing "1".equals(relationType) puts null, empty and
     * every other value in the tenant case.
     */
    private String relationType;
    /**
     * Two codes, "1" and "4", share the waiting state, so a waiting check must accept both.
     */
    private String status;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
