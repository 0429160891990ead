/*
 * Login result event: holds a login count stored as num + 1, or a code with a message; code
 * defaults to 0.
 */
package com.un.bean;

/**
 * @description:登录结果事件
 */
public class LoginResultEvent {

    final public int CODE_OK=100;
    public int loginNum=1;

    public LoginResultEvent(int num){
        this.loginNum=num+1;
    }

    public LoginResultEvent(int code,String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int code = 0;

    public String msg = "登录失败";
}
