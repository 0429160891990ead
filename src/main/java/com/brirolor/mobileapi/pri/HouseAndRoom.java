package com.brirolor.mobileapi.pri;

/**
 * The private cloud's sign-in: the session token and the signed-in resident.
 */
public class HouseAndRoom {
    private String token;
    private com.brirolor.smartentry.entity.House house;

    public String getToken() {
        return token;
    }

    public com.brirolor.smartentry.entity.House getHouse() {
        return house;
    }
}
