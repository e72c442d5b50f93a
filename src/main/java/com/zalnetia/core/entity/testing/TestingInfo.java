/*
 * Serializable snapshot of one recorded error, either a failed interface call or a crash, together
 * with the app version, device, network, location and page where it happened. It is the entity
 * that DaoSession registers with TestingInfoDao. Every stored field is public and also has a
 * getter and setter, and the full constructor fills all twenty stored values in one call.
 * errorType picks the category, which getErrorTypeFormat turns into a Chinese label. toString
 * prints all twenty stored fields as one line of text.
 */
package com.zalnetia.core.entity.testing;

import java.io.Serializable;

public class TestingInfo implements Serializable {

    /**
     * 接口异常
     */
    public final static int ERROR_TYPE_INTERFACE = 0;
    /**
     * Crash category. getErrorTypeFormat reports any errorType other than 0 or 1 as undefined.
     */
    public final static int ERROR_TYPE_CRASH = 1;
    /**
     * A fixed value, so serialized snapshots stay readable as long as later changes to the class
     * remain compatible.
     */
    private static final long serialVersionUID = 8044310732393138755L;
    public String id;
    public boolean isFromViewer;//是否是从viewer跳入进来的
    public String appVersionCode;
    public String appVersionName;
    public String timeFommater;//快照时间
    public String mobileModel;//手机型号
    public String systemVersion;//系统版本
    public String networkType;//网络类型
    public String ipAddress;//IP
    /**
     * Both coordinates are kept as strings, and this class neither parses nor checks them.
     */
    public String lat;//定位位置纬度
    public String lng;//定位位置经度
    public String paramJson;//参数
    public String url;//接口
    public String responseJson;//接口返回异常结果
    public String errorCode;//接口返回异常code
    public String errorMsg;//错误信息
    public String pageFullName;//当前界面的包名
    public String statisticsName;//当前界面的统计名称
    /**
     * Expected to be ERROR_TYPE_INTERFACE or ERROR_TYPE_CRASH. It defaults to 0, so a record built
     * without setting it counts as an interface error.
     */
    public int errorType;//错误类型
    /**
     * Starts at zero. Only the full constructor and setReadTimes change it, so any counting is
     * left to callers.
     */
    public int readTimes = 0;


    public String getAppVersionCode() {
        return this.appVersionCode;
    }

    public String getAppVersionName() {
        return this.appVersionName;
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public int getErrorType() {
        return this.errorType;
    }

    /**
     * Maps errorType to a label: 0 gives the interface-error label, 1 gives the crash label, and
     * any other value, such as 5, falls to the default undefined-error label. It never returns
     * null.
     */
    public String getErrorTypeFormat() {

        String type = "";

        switch (errorType) {

            case ERROR_TYPE_INTERFACE:

                type = "接口异常";

                break;

            case ERROR_TYPE_CRASH:

                type = "崩溃异常";

                break;

            default:

                type = "未定义的异常";

                break;
        }
        return type;
    }

    public String getId() {
        return this.id;
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    /**
     * The accessor pair is named getIsFromViewer and setIsFromViewer, after the field, rather than
     * the usual isX form for a boolean.
     */
    public boolean getIsFromViewer() {
        return this.isFromViewer;
    }

    public String getLat() {
        return this.lat;
    }

    public String getLng() {
        return this.lng;
    }

    public String getMobileModel() {
        return this.mobileModel;
    }

    public String getNetworkType() {
        return this.networkType;
    }

    public String getPageFullName() {
        return this.pageFullName;
    }

    public String getParamJson() {
        return this.paramJson;
    }

    public int getReadTimes() {
        return this.readTimes;
    }

    public String getResponseJson() {
        return this.responseJson;
    }

    public String getStatisticsName() {
        return this.statisticsName;
    }

    public String getSystemVersion() {
        return this.systemVersion;
    }

    public String getTimeFommater() {
        return this.timeFommater;
    }

    public String getUrl() {
        return this.url;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setIsFromViewer(boolean isFromViewer) {
        this.isFromViewer = isFromViewer;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setPageFullName(String pageFullName) {
        this.pageFullName = pageFullName;
    }

    public void setParamJson(String paramJson) {
        this.paramJson = paramJson;
    }

    public void setReadTimes(int readTimes) {
        this.readTimes = readTimes;
    }

    public void setResponseJson(String responseJson) {
        this.responseJson = responseJson;
    }

    public void setStatisticsName(String statisticsName) {
        this.statisticsName = statisticsName;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setTimeFommater(String timeFommater) {
        this.timeFommater = timeFommater;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // String values are wrapped in single quotes, while the flag and the two ints are not. A
        // null string prints as the word null inside the quotes. Full parameter and response JSON
        // bodies are included, so the output can be long.
        return "TestingInfo{" +
                "appVersionCode='" + appVersionCode + '\'' +
                ", id='" + id + '\'' +
                ", isFromViewer=" + isFromViewer +
                ", errorType=" + errorType +
                ", appVersionName='" + appVersionName + '\'' +
                ", timeFommater='" + timeFommater + '\'' +
                ", mobileModel='" + mobileModel + '\'' +
                ", systemVersion='" + systemVersion + '\'' +
                ", networkType='" + networkType + '\'' +
                ", ipAddress='" + ipAddress + '\'' +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", paramJson='" + paramJson + '\'' +
                ", url='" + url + '\'' +
                ", responseJson='" + responseJson + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                ", pageFullName='" + pageFullName + '\'' +
                ", statisticsName='" + statisticsName + '\'' +
                ", readTimes=" + readTimes +
                '}';
    }

    /**
     * Parameter order differs from the field order: errorType comes third, right after
     * isFromViewer, and readTimes comes last. Swapping the two int arguments still compiles, so
     * calls need care.
     */
    public TestingInfo (String id, boolean isFromViewer, int errorType,
                        String appVersionCode,
                        String appVersionName, String timeFommater,
                        String mobileModel, String systemVersion, String networkType,
                        String ipAddress, String lat, String lng, String paramJson,
                        String url, String responseJson, String errorCode, String errorMsg,
                        String pageFullName, String statisticsName, int readTimes) {
        this.id = id;
        this.isFromViewer = isFromViewer;
        this.errorType = errorType;
        this.appVersionCode = appVersionCode;
        this.appVersionName = appVersionName;
        this.timeFommater = timeFommater;
        this.mobileModel = mobileModel;
        this.systemVersion = systemVersion;
        this.networkType = networkType;
        this.ipAddress = ipAddress;
        this.lat = lat;
        this.lng = lng;
        this.paramJson = paramJson;
        this.url = url;
        this.responseJson = responseJson;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.pageFullName = pageFullName;
        this.statisticsName = statisticsName;
        this.readTimes = readTimes;
    }

    /**
     * Leaves every string null, isFromViewer false, and errorType and readTimes 0.
     */
    public TestingInfo () {
    }
}
