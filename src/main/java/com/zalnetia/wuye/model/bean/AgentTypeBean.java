/*
 * Holds one agent entry. agentState starts false, and the constructor sets only agentName and
 * MySetagentType. isRenZheng stays null and agentType stays 0 until their setters run.
 */
package com.zalnetia.wuye.model.bean;

public class AgentTypeBean {
    private boolean agentState = false;//selct:true  normal:false
    private String agentName;
    private String isRenZheng;
    private int agentType;
    /**
     * Kept apart from agentType. The constructor fills only this one, so getAgentType returns 0 on
     * a constructed instance until setAgentType is called.
     */
    private int MySetagentType;

    public AgentTypeBean(String agentName, int setagentType) {
        this.agentName = agentName;
        this.MySetagentType = setagentType;
    }

    public int getMySetagentType() {
        return MySetagentType;
    }

    public boolean isAgentState() {
        return agentState;
    }

    public void setAgentState(boolean agentState) {
        this.agentState = agentState;
    }

    public void setMySetagentType(int mySetagentType) {
        MySetagentType = mySetagentType;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getIsRenZheng() {
        return isRenZheng;
    }

    public void setIsRenZheng(String isRenZheng) {
        this.isRenZheng = isRenZheng;
    }

    public int getAgentType() {
        return agentType;
    }

    public void setAgentType(int agentType) {
        this.agentType = agentType;
    }
}
