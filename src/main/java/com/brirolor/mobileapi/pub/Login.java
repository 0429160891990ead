package com.brirolor.mobileapi.pub;

/**
 * The public cloud's sign-in: the session token and the address of the private cloud that holds the account (empty when none).
 */
public class Login {
    private String token;
    private String priUrl;

    public String getToken() {
        return token;
    }

    public String getPriUrl() {
        return priUrl;
    }
}
