package org.ydh.baidumaplib.location.client;

/** Stand-in for the maker's map helper (org.ydh.baidumaplib, not served): one position with its city and address (see LocationManager). */
public class LocationInfo {
    public String city;
    public String address;
    private double latitude;
    private double longitude;

    public String getCityName() {
        return city;
    }

    public void setCityName(String city) {
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
