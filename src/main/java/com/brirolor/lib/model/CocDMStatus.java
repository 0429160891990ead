package com.brirolor.lib.model;

import com.lanlevio.tcp.packet.UcsStatus;

import java.io.Serializable;

/**
 * Online state of one UCS client, copied from a UcsStatus at construction; later changes to that
 * UcsStatus are not reflected here.
 */
public class CocDMStatus implements Serializable {
    
    private static final long serialVersionUID = 6062951116220356213L;
    
    private String           client;
    private boolean          isOnline;
    
    public CocDMStatus(UcsStatus ucsStatus) {
        this.client = ucsStatus.getUid();
        this.isOnline = ucsStatus.isOnline();
    }
    
    public String getClient() {
        return client;
    }
    
    public void setClient(String client) {
        this.client = client;
    }
    
    public boolean isOnline() {
        return isOnline;
    }
    
    public void setOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }
}
