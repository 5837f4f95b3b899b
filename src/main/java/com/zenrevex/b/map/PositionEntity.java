/*
 * Public mutable fields, with no validation: latitue, longitude, city and a float direction.
 */
package com.zenrevex.b.map;

/**
 * 一次定位的结果
 */
public class PositionEntity {
    public double latitue;
    public double longitude;
    public String city;
    public float direction;//方向角
}
