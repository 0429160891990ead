/*
 * Carries one client's online status, taken from a UcsStatus as its uid and online flag. Instances
 * can be passed between Android components either serialized or as a Parcelable. writeToParcel and
 * the private Parcel constructor are the matching write and read halves.
 */
package com.brirolor.lib.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanlevio.tcp.packet.UcsStatus;

import java.io.Serializable;

public class CocDMStatus implements Serializable, Parcelable {
    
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

    /**
     * Reads in the same order writeToParcel writes: the string first, then the int. Only 1 means
     * online; any other int reads as offline.
     */
    private CocDMStatus(Parcel in) {
        client = in.readString();
        isOnline = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(client);
        dest.writeInt(isOnline ? 1 : 0);
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<CocDMStatus> CREATOR = new Creator<CocDMStatus>() {
        @Override
        public CocDMStatus createFromParcel(Parcel in) {
            return new CocDMStatus(in);
        }

        @Override
        public CocDMStatus[] newArray(int size) {
            return new CocDMStatus[size];
        }
    };
}
