package com.brirolor.mobileapi.pri;

/**
 * One module the private cloud subscribes to: its kind (1: cloud intercom) and host.
 */
public class SubSystemModel {
    private int subSystem;
    private String subSystemHost;

    public int getSubSystem() {
        return subSystem;
    }

    public String getSubSystemHost() {
        return subSystemHost;
    }
}
