/*
 * Holds the intent action strings of the library's broadcasts, all built from one package prefix.
 */
package com.brirolor.lib;

/**
 * 广播Action: the broadcasts CocTenement and CocService send to the app (SDK start, login,
 * connection, calls, door-unit states and IM messages).
 */
public class CocAction {
	/**
	 * Every action is PREFIX plus a name; for example, ACTION_LOGIN_STATUS is
	 * "com.brirolor.lib.LOGIN_STATUS", and receivers must match the full string.
	 */
	private static final String PREFIX = "com.brirolor.lib.";

	public static final String ACTION_START_SDK_SUCCESSFUL = PREFIX + "START_SDK_SUCCESSFUL";
	public static final String ACTION_START_SDK_FAILED = PREFIX + "START_SDK_FAILED";
	public static final String ACTION_LOGIN_STATUS = PREFIX + "LOGIN_STATUS";
	public static final String ACTION_CONNECT_SUCCESSFUL = PREFIX + "CONNECT_SUCCESSFUL";
	public static final String ACTION_CONNECT_FAILED = PREFIX + "CONNECT_FAILED";
	public static final String ACTION_ONINCOMINGCALL = PREFIX + "ONINCOMINGCALL";
	public static final String ACTION_CALL_ONALERTING = PREFIX + "CALL_ONALERTING";
	public static final String ACTION_CALL_ONANSWER = PREFIX + "CALL_ONANSWER";
	public static final String ACTION_CALL_ONDIALFAILED = PREFIX + "CALL_ONDIALFAILED";
	public static final String ACTION_CALL_ONHANGUP = PREFIX + "CALL_ONHANGUP";
	/**
	 * CocPlatform.queryDMState broadcasts this action, limited to the app's package, before it
	 * asks the SDK for states.
	 */
	public static final String ACTION_GET_USER_STATE = PREFIX + "GET_USER_STATE";
	public static final String ACTION_USER_STATE = PREFIX + "USER_STATE";
	/**
	 * CocPlatform.unlock's result arrives under this action.
	 */
	public static final String ACTION_IM_RECEIVE = PREFIX + "IM_RECEIVE";
}
