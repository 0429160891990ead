package com.mirinor.mob.bean;

import java.util.Date;

/**
 * Where a native ad came from, handed back with it and passed again when it is shown.
 */
public class NativeShowRequest {
    public int sdkId;
    public String myCodeId;
    public String orderNo;
    public String time;
    public Date date_1;
}
