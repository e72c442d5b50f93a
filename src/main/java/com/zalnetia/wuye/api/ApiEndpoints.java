/*
 * Lists every server call the app makes as an enum constant holding its relative path, and exposes
 * that path through the Endpoint interface's getPath so a client can pick a call by constant
 * instead of by string. The enum only names calls; it holds no host, parameters or request method.
 */
package com.zalnetia.wuye.api;

import com.zalnetia.core.net.api.Endpoint;

/**
 * The app's server endpoints: each one's path under the app's server (ApiConfig.serverUrl), called
 * through core's client by {@link ApiClient}.
 */
public enum ApiEndpoints implements Endpoint {
    /**
     * Every path starts with wuye/ followed by a module folder (complaint, house, repair, topic,
     * service, door, pay, user, message or home) and the call's name, with no leading slash and no
     * host. Each constant's name matches the last segment of its path, but getPath returns only
     * the string argument, so renaming a constant leaves the path as it is, while editing the
     * string changes the path handed out.
     */
    addComplaint("wuye/complaint/addComplaint"),
    addComplaintEvaluated("wuye/complaint/addComplaintEvaluated"),
    addHousePerson("wuye/house/addHousePerson"),
    addRepair("wuye/repair/addRepair"),
    addRepairEvaluated("wuye/repair/addRepairEvaluated"),
    applyAuth("wuye/house/applyAuth"),
    applyAuthCancel("wuye/house/applyAuthCancel"),
    applyAuthPass("wuye/house/applyAuthPass"),
    cancelJoinActivity("wuye/topic/cancelJoinActivity"),
    cancelLiveServiceOrder("wuye/service/cancelLiveServiceOrder"),
    cancelPraise("wuye/topic/cancelPraise"),
    complaintDetail("wuye/complaint/complaintDetail"),
    complaintList("wuye/complaint/complaintList"),
    createLiveServiceOrder("wuye/service/createLiveServiceOrder"),
    delComplaint("wuye/complaint/delComplaint"),
    delHousePerson("wuye/house/delHousePerson"),
    deleteComment("wuye/topic/deleteComment"),
    deleteRepairOrder("wuye/repair/deleteRepairOrder"),
    deleteTopic("wuye/topic/deleteTopic"),
    doorList("wuye/door/doorList"),
    /**
     * The LoRa door calls sit beside doorList and openDoor under the same door folder but are
     * separate constants with their own paths.
     */
    loRaDoorList("wuye/door/loRaDoorList"),
    loRaOpenDoor("wuye/door/loRaOpenDoor"),
    editNickName("wuye/user/editNickName"),
    getActivity("wuye/topic/getActivity"),
    getActivityType("wuye/topic/getActivityType"),
    getApplyAuthDetail("wuye/house/getApplyAuthDetail"),
    getArrearages("wuye/pay/getArrearages"),
    getArrearagesBills("wuye/pay/getArrearagesBills"),
    getArrearagesDetail("wuye/pay/getArrearagesDetail"),
    payArrearages("wuye/pay/payArrearages"),
    getComment("wuye/topic/getComment"),
    getComplaintType("wuye/complaint/getComplaintType"),
    getHomeServiceOrderLastAddress("wuye/service/getHomeServiceOrderLastAddress"),
    getHouseList("wuye/house/getHouseList"),
    getHousePersonList("wuye/house/getHousePersonList"),
    getJoinActivityUser("wuye/topic/getJoinActivityUser"),
    getLiveService("wuye/service/getLiveService"),
    getLiveServiceOrderDetail("wuye/service/getLiveServiceOrderDetail"),
    getLiveServicePayInfo("wuye/service/getLiveServicePayInfo"),
    getLoginVerifyCode("wuye/user/getLoginVerifyCode"),
    getMyIntegralFlow("wuye/user/getMyIntegralFlow"),
    getOwnerTelephone("wuye/house/getOwnerTelephone"),
    getRegisterVerifyCode("wuye/user/getRegisterVerifyCode"),
    getServiceGoods("wuye/service/getServiceGoods"),
    getTopic("wuye/topic/getTopic"),
    getTopicActivityNews("wuye/topic/getTopicActivityNews"),
    getUserMessageUnreadCount("wuye/message/getUserMessageUnreadCount"),
    getWebHomePageMenus("wuye/home/getWebHomePageMenus"),
    getWechatLoginVerifyCode("wuye/user/getWechatLoginVerifyCode"),
    homePage("wuye/home/homePage"),
    joinActivity("wuye/topic/joinActivity"),
    listJoinOrReplyActivity("wuye/topic/listJoinOrReplyActivity"),
    listMyActivity("wuye/topic/listMyActivity"),
    listReplyMyActivity("wuye/topic/listReplyMyActivity"),
    listTopicActivity("wuye/topic/listTopicActivity"),
    listMyTopic("wuye/topic/listMyTopic"),
    listPartakeTopic("wuye/topic/listPartakeTopic"),
    listPraiseTopic("wuye/topic/listPraiseTopic"),
    listReplyTopic("wuye/topic/listReplyTopic"),
    liveServicePay("wuye/service/liveServicePay"),
    listLiveServiceOrder("wuye/service/listLiveServiceOrder"),
    login("wuye/user/login"),
    loginOut("wuye/user/loginOut"),
    messages("wuye/message/messages"),
    modifyDefaultHouse("wuye/house/modifyDefaultHouse"),
    modifyPassword("wuye/user/modifyPassword"),
    modifyTelephone("wuye/user/modifyTelephone"),
    openDoor("wuye/door/openDoor"),
    phaise("wuye/topic/phaise"),
    register("wuye/user/register"),
    repairDetail("wuye/repair/repairDetail"),
    repairList("wuye/repair/repairList"),
    repairPay("wuye/repair/repairPay"),
    resetPassword("wuye/user/resetPassword"),
    revokeRepair("wuye/repair/revokeRepair"),
    saveActivity("wuye/topic/saveActivity"),
    saveComment("wuye/topic/saveComment"),
    saveTopic("wuye/topic/saveTopic"),
    setClientId("wuye/user/setClientId"),
    setUserMessageReaded("wuye/message/setUserMessageReaded"),
    tipOff("wuye/topic/tipOff"),
    updateActivity("wuye/topic/updateActivity"),
    uploadImage("wuye/home/uploadImage"),
    userReceiveStoreCoupon("wuye/home/userReceiveStoreCoupon"),
    wechatBindTelephone("wuye/user/wechatBindTelephone"),
    /**
     * The constants are not in strict alphabetical order; their position matters only to ordinal()
     * and values(), so inserting a constant shifts the ordinal of every constant after it.
     */
    wechatLogin("wuye/user/wechatLogin");

    /**
     * Set once per constant when the enum class initializes and final afterwards, so a path cannot
     * change while the app runs.
     */
    private final String path;

    ApiEndpoints(String path) {
        this.path = path;
    }

    /**
     * Returns the stored relative path unchanged; joining it to a server address is left to the
     * caller.
     */
    @Override
    public String getPath() {
        return path;
    }
}
