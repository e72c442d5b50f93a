package com.zalnetia.wuye.model;

/**
 * The user's last known position, kept by UserManager and sent with a login.
 */
public class UserLocation {
    private double longitude;
    private double latitude;
    private String city;

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
