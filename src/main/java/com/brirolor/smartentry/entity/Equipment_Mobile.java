/*
 * Holds one door unit of the intercom module's equipment list: its id, name, number, community,
 * EQ_CSID and EQ_CSName, and talk account, each a String with a getter only. Nothing shown sets
 * the fields, so they stay null unless filled from outside, e.g. by a reader matching these exact
 * names.
 */
package com.brirolor.smartentry.entity;

/**
 * A door unit the resident may open and call, with its community, unit and talk account.
 */
public class Equipment_Mobile {
    private String EQ_AutoID;
    private String EQ_Name;
    private String EQ_Num;
    private String EQ_CommunityID;
    private String EQ_CommunityName;
    private String EQ_CSID;
    private String EQ_CSName;
    private String EQ_TalkName;

    public String getEQ_AutoID() {
        return EQ_AutoID;
    }

    public String getEQ_Name() {
        return EQ_Name;
    }

    public String getEQ_Num() {
        return EQ_Num;
    }

    public String getEQ_CommunityID() {
        return EQ_CommunityID;
    }

    public String getEQ_CommunityName() {
        return EQ_CommunityName;
    }

    public String getEQ_CSID() {
        return EQ_CSID;
    }

    public String getEQ_CSName() {
        return EQ_CSName;
    }

    public String getEQ_TalkName() {
        return EQ_TalkName;
    }
}
