package com.brirolor.meiguanggong.util.upgrade;

/**
 * The server's version record handed to RequestVersionUtil.CallBack; vUrl is the download address.
 */
public class RemoteAppVersion {

    private String vUrl;

    public String getvUrl() {
        return vUrl;
    }
}
