/*
 * Stateless singleton that maps login phone, password, door-unlock permission and the guide flag
 * onto fixed keys in SharedPreferencesUtiles. Each getter reads storage afresh and returns a
 * default when the key is absent.
 */
package com.brirolor.meiguanggong.utils;

/**
 * 本地数据工具类
 */
public class LocalDataUtils {
	private static LocalDataUtils instance = null;

	/**
	 * 引导页面版本标志
	 */
	private final static String GUIDE_VERSION = "GUIDE_VERSION";

	/**
	 * 用户帐号标志
	 */
	private final static String USER_PHONE = "USER_PHONE";

	/**
	 * 用户密码标志
	 */
	private final static String USER_PWD = "USER_PWD";

	/**
	 * 用户门口机开锁权限标志
	 */
	private final static String LEADER_STATU = "LEADER_STATU";

	/**
	 * Private constructor, so instances come only from getInstance.
	 */
	private LocalDataUtils() {
	}

	public static LocalDataUtils getInstance() {
		if (instance == null) {
			instance = new LocalDataUtils();
		}
		return instance;
	}

	/**
	 * 能够返回用户手机号
	 * 
	 * @return
	 */
	public String getUserPhone() {
		// Returns an empty string when no phone number has been saved.
		return SharedPreferencesUtiles.getString(USER_PHONE, "");
	}

	/**
	 * 设置用户手机号
	 * 
	 * @param Phone
	 */
	public void setUserPhone(String Phone) {
		SharedPreferencesUtiles.putString(USER_PHONE, Phone);
	}

	/**
	 * 能够返回用户密码
	 * 
	 * @return
	 */
	public String getPWD() {
		// Returns an empty string when no password has been saved.
		return SharedPreferencesUtiles.getString(USER_PWD, "");
	}

	/**
	 * 设置用户密码
	 * 
	 * @param passWord
	 */
	public void setPWD(String passWord) {
		SharedPreferencesUtiles.putString(USER_PWD, passWord);
	}

	/**
	 * 返回用户门口开机权限状态
	 * 
	 * @return
	 */
	public boolean getLeadStatu() {
		// Defaults to false, so a user with no stored value reads as lacking unlock permission.
		return SharedPreferencesUtiles.getBoolean(LEADER_STATU, false);
	}

	/**
	 * 设置用户门口开锁权限状态
	 * 
	 * @param statu
	 */
	public void setLeadStatu(boolean statu) {
		SharedPreferencesUtiles.putBoolean(LEADER_STATU, statu);
	}

	/**
	 * 获取引导版本
	 * 
	 * @return
	 */
	public boolean getGuide() {
		// Reads the GUIDE_VERSION key as a boolean, false when unset; this class has no setter for
		// it.
		return SharedPreferencesUtiles.getBoolean(GUIDE_VERSION, false);
	}

}
