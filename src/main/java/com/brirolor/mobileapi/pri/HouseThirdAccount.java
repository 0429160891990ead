package com.brirolor.mobileapi.pri;

/**
 * A resident's account with an outside service: its kind (0: call, 1: push) and settings as JSON.
 */
public class HouseThirdAccount {
    private int thirdType;
    private String accountJson;

    public int getThirdType() {
        return thirdType;
    }

    public String getAccountJson() {
        return accountJson;
    }
}
