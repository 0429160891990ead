package com.brirolor.lib;

import android.content.Context;

/**
 * COC SESSION
 * <p>
 * Note：in this app,your session can be used to set the corresponding value.
 * for example, authority or something.
 * 
 */
public class CocSession {

	private Context mContext;
	private String cur_Sign, h_AutoID, loginName, loginPwd, coc_id, coc_pwd,
			id, pwd;

	/**
	 * single instance
	 */
	private static CocSession instance = null;

	/**
	 * An instance built here directly is not the one get() returns, so values set on it are not
	 * seen through get().
	 */
	public CocSession(Context context) {
		mContext = context;
	}

	/**
	 * The first caller's Context is the one kept; contexts passed on later calls are ignored.
	 */
	public static CocSession get(Context context) {
		if (instance == null) {
			synchronized (CocSession.class) {
				if (instance == null)
					instance = new CocSession(context);
			}
		}
		return instance;
	}

	/**
	 * 初始化session
	 * <p>
	 * Note：在其他地方获取Session的值必须先进行初始化，否则会为空
	 * <p>
	 * Example <li>$ CocSession.get(context).initCocSession(cur_Sign, h_AutoID,
	 * h_LoginName, h_LoginPwd, coc_id, coc_pwd, id, pwd);
	 * 
	 * @param cur_Sign
	 *            my native cur_Sign
	 * @param h_AutoID
	 *            my native h_AutoID
	 * @param h_LoginName
	 *            my native h_LoginName
	 * @param h_LoginPwd
	 *            my native h_LoginPwd
	 * @param coc_id
	 *            TCC coc_id
	 * @param coc_pwd
	 *            TCC coc_pwd
	 * @param id
	 *            TCC id
	 * @param pwd
	 *            TCC pwd
	 */
	protected void initCocSession(String cur_Sign, String h_AutoID,
			String h_LoginName, String h_LoginPwd, String coc_id,
			String coc_pwd, String id, String pwd) {
		// Until this runs, every getter returns null; CheckLoginThread reports that as 500203.
		this.cur_Sign = cur_Sign;
		this.h_AutoID = h_AutoID;
		this.loginName = h_LoginName;
		this.loginPwd = h_LoginPwd;
		this.coc_id = coc_id;
		this.coc_pwd = coc_pwd;
		this.id = id;
		this.pwd = pwd;

	}

	protected String getCur_Sign() {
		return cur_Sign;
	}

	protected String getH_AutoID() {
		return h_AutoID;
	}

	protected String getH_LoginName() {
		return loginName;
	}

	protected String getH_LoginPwd() {
		return loginPwd;
	}

	protected String getCoc_id() {
		return coc_id;
	}

	protected String getCoc_pwd() {
		return coc_pwd;
	}

	protected String getId() {
		return id;
	}

	protected String getPwd() {
		return pwd;
	}

	/**
	 * clear session
	 */
	protected void clear() {
		// After clear, every getter returns null again, as before initCocSession.
		this.cur_Sign = null;
		this.h_AutoID = null;
		this.loginName = null;
		this.loginPwd = null;
		this.coc_id = null;
		this.coc_pwd = null;
		this.id = null;
		this.pwd = null;
	}
}
