/*
 * Holds one user record: twelve String properties and one Card, each returned exactly as last set
 * and null until then. The card property links a User to a Card by reference, and Room keeps Users
 * in its houses list. Together these classes can form a Room to User to Card chain. No field is
 * validated or derived, and setters never touch any field other than their own.
 */
package com.brirolor.meiguanggong.database.entity;

public class User {
    private String hId;
    private String hName;
    private String hMobile;
    private String hAddress;
    private String hTalkaccount;
    private String hTalkpassword;
    private String hUhomepassword;
    /**
     * Stored as text, not a boolean, so any String is accepted and null stays distinct from every
     * value.
     */
    private String hIsaudited;
    private String hRkeCallphone;
    /**
     * A count kept as text; nothing here parses it or compares it with anything.
     */
    private String hRkeMaxcardcount;
    /**
     * Holds an id as a String, but nothing here ties it to an actual Room or checks that such a
     * Room exists.
     */
    private String hDefaultroomid;
    private String hRkeFaceimg;
    /**
     * setCard stores the given object itself, so changes made to that Card later are visible
     * through getCard; null clears the link.
     */
    private Card card;

    public String getHId() {
        return hId;
    }

    public void setHId(String hId) {
        this.hId = hId;
    }

    public String getHName() {
        return hName;
    }

    public void setHName(String hName) {
        this.hName = hName;
    }

    public String getHMobile() {
        return hMobile;
    }

    public void setHMobile(String hMobile) {
        this.hMobile = hMobile;
    }

    public String getHAddress() {
        return hAddress;
    }

    public void setHAddress(String hAddress) {
        this.hAddress = hAddress;
    }

    public String getHTalkaccount() {
        return hTalkaccount;
    }

    public void setHTalkaccount(String hTalkaccount) {
        this.hTalkaccount = hTalkaccount;
    }

    public String getHTalkpassword() {
        return hTalkpassword;
    }

    public void setHTalkpassword(String hTalkpassword) {
        this.hTalkpassword = hTalkpassword;
    }

    public String getHUhomepassword() {
        return hUhomepassword;
    }

    public void setHUhomepassword(String hUhomepassword) {
        this.hUhomepassword = hUhomepassword;
    }

    public String getHIsaudited() {
        return hIsaudited;
    }

    public void setHIsaudited(String hIsaudited) {
        this.hIsaudited = hIsaudited;
    }

    public String getHRkeCallphone() {
        return hRkeCallphone;
    }

    public void setHRkeCallphone(String hRkeCallphone) {
        this.hRkeCallphone = hRkeCallphone;
    }

    public String getHRkeMaxcardcount() {
        return hRkeMaxcardcount;
    }

    public void setHRkeMaxcardcount(String hRkeMaxcardcount) {
        this.hRkeMaxcardcount = hRkeMaxcardcount;
    }

    public String getHDefaultroomid() {
        return hDefaultroomid;
    }

    public void setHDefaultroomid(String hDefaultroomid) {
        this.hDefaultroomid = hDefaultroomid;
    }

    public String getHRkeFaceimg() {
        return hRkeFaceimg;
    }

    public void setHRkeFaceimg(String hRkeFaceimg) {
        this.hRkeFaceimg = hRkeFaceimg;
    }

    public Card getCard() {
        return card;
    }

    public void setCard(Card card) {
        this.card = card;
    }
}
