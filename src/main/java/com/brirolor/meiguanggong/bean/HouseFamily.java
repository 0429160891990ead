/*
 * Groups family records under string keys, each key mapping to a list of FamilyBean. The getter
 * returns the same map object, so edits made through it change this holder.
 */
package com.brirolor.meiguanggong.bean;

import java.util.ArrayList;
import java.util.HashMap;

public class HouseFamily {
    private HashMap<String, ArrayList<FamilyBean>> families;
    private String houseName;

    public HashMap<String, ArrayList<FamilyBean>> getFamilies() {
        return families;
    }

    public void setFamilies(HashMap<String, ArrayList<FamilyBean>> families) {
        this.families = families;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }
}
