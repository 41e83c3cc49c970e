/*
 * Holds one location result: an area code, a city name and coordinates. All four are fixed in the
 * constructor and there are no setters, so an instance never changes after it is built.
 */
package com.jbase.bus.gaode;

/**
 * 一次定位的结果
 */
public class LocationModel {

    private final String adCode;
    private final String city;
    private final double latitude;
    private final double longitude;

    public LocationModel(String adCode, String city, double latitude, double longitude) {
        this.adCode = adCode;
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCity() {
        return city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
