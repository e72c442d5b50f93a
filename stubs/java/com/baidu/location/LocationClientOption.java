package com.baidu.location;

/**
 * Stand-in for Baidu location's options (see LocationClient): only the scan span changes what the
 * stand-in does; the others are accepted (its fixes always carry city and address).
 */
public class LocationClientOption {
    int scanSpan;

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
    }

    public void setIsNeedAddress(boolean needAddress) {
    }

    public void setIsNeedLocationPoiList(boolean needPoiList) {
    }

    public void setNeedNewVersionRgc(boolean needNewVersionRgc) {
    }

    public void setAddrType(String addrType) {
    }
}
