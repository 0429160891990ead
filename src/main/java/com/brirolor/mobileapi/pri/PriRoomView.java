/*
 * One entry of getRoomList's ResultList. It holds a room's id and name plus the cS_ID/csName,
 * fullName, cO_ID/coName and addressR strings, each read through a getter.
 */
package com.brirolor.mobileapi.pri;

/**
 * A room of the resident, with its unit and community.
 */
public class PriRoomView {
    private String id;
    private String name;
    private String cS_ID;
    private String csName;
    private String fullName;
    private String cO_ID;
    private String coName;
    private String addressR;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * getCS_ID and getCO_ID keep the underscore and capitals of their fields.
     */
    public String getCS_ID() {
        return cS_ID;
    }

    public String getCsName() {
        return csName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getCO_ID() {
        return cO_ID;
    }

    public String getCoName() {
        return coName;
    }

    public String getAddressR() {
        return addressR;
    }
}
