/*
 * Event carrying one integer code, set from the constructor argument.
 */
package com.un.bean;

public class MonitorEvent {


    public MonitorEvent(int jzType){
        this.code=jzType;
    }

    public int code = 0;

}
