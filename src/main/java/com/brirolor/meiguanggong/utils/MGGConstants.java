/*
 * Central table of server endpoints, outside web page addresses, intent and broadcast keys, and
 * external-storage paths. Most endpoints are a method name appended to baseUrl1, which extends
 * baseUrl. All are static finals computed once when the class first loads, so changing the server
 * property after that point has no effect. The storage paths likewise capture the external storage
 * directory at load time. The class has no methods; callers read the constants directly.
 */
package com.brirolor.meiguanggong.utils;

import android.os.Environment;

/**
 * URL地址常量管理
 */
public class MGGConstants {
	// java地址 (the app.server.url setting points it at another server)
	public static final String baseUrl = System.getProperty("app.server.url", "http://203.0.113.10:8088");
	/**
	 * Each endpoint built on this prefix follows the server chosen by the app.server.url system
	 * property. For example, URL_LOGIN is the base followed by /mggrest/apis/login. URL_GAME is
	 * the only constant appended to baseUrl directly, outside the apis path. URL_CHECKUPDATE_PHP
	 * is the only one built on the separate baseUrl2 host. URL_HOMECOIN ends in a slash, so
	 * anything appended joins as a further path segment. URL_REPAIR and URL_DMNS end with an open
	 * query parameter whose value is left empty here.
	 */
	public static final String baseUrl1 = baseUrl + "/mggrest/apis/";
	// php地址
	private static final String baseUrl2 = "http://api.service.example/";

	// 微信appid
	public static final String WECHAT_APPID = "YOUR_WECHAT_APPID";

	// 微信支付宝返回码
	/** 支付宝支付返回码 */
	public static final String OPEN_RES = "OPEN_RES";
	/** 微信支付宝返回码 */
	public static final String WX_PAY_RESULT = "WX_PAY_RESULT";
	/** 物业门锁 */
	public static final String URL_OPEN_KEY = baseUrl1 + "saveUserUnLockLog";
	/** 实名认证 */
	public static final String URL_REGISTER = baseUrl1 + "register";
	/** 登陆 */
	public static final String URL_LOGIN = baseUrl1 + "login";
	/** 遗忘或修改密码 */
	public static final String URL_FORGETPWD = baseUrl1 + "forgetPassword";
	/** 获取验证码 */
	public static final String URL_GETSMSCODE = baseUrl1 + "verifyCode";
	/** 获取地区和版本信息 */
	public static final String URL_GETCITY = baseUrl1 + "getCity";
	/** 获取小区列表 */
	public static final String URL_GETCOMMUNITIES = baseUrl1
			+ "getCityCommutities";
	/** 获取业主名下的家庭列表 */
	public static final String URL_GETFAMILIES = baseUrl1 + "getMyFamilies";
	/** 删除家庭成员 */
	public static final String URL_GETALLUSER = baseUrl1 + "deleteFamilyMember";
	/** 设置默认小区 */
	public static final String URL_DEFAULEHOUSE = baseUrl1
			+ "changeDefaultHouse";
	/** 实名认证 */
	public static final String URL_ADDFAMILY = baseUrl1 + "saveFamily";
	/** 删除家庭认证 */
	public static final String URL_DELETEHOUSE = baseUrl1 + "deleteUserHouse";
	/** 获取家庭信息 */
	public static final String URL_HOUSE = baseUrl1 + "myCommunitis";
	/** 添加家庭 */
	public static final String URL_ADDHOUSE = baseUrl1 + "saveCommunity";
	/** 修改密码 */
	public static final String URL_CHANGEPWD = baseUrl1 + "modifyPassword";
	/** 获取新闻公告 */
	public static final String URL_GETNEWINFO = baseUrl1
			+ "getCommunityNoticePage";
	/** 获取生活资讯 */
	public static final String URL_GETLIFENEWS = baseUrl1 + "getLifeNewsPage";
	/** 意见建议提交 */
	public static final String URL_SENDSUGGEST = baseUrl1 + "saveSuggestion";
	/** 取消订单 */
	public static final String URL_CANCLEORDER = baseUrl1 + "userCancelOrder";
	/** 信息统计 */
	public static final String URL_STATISTICAL = baseUrl1 + "Statistical";
	/** 获取物业信息 */
	public static final String URL_PROPERTYPHONE = baseUrl1 + "contactCompany";
	/** 获取意见建议以往记录 */
	public static final String URL_GETSUGGEST = baseUrl1
			+ "getSuggestionHistory";
	/** 获取代金券中心抵扣信息 */
	public static final String URL_GETCOUPONS = baseUrl1 + "myCoupons";
	/** 修改用户信息 */
	public static final String URL_CHANGEUSERINFO = baseUrl1
			+ "modifyUserInfo";
	/** 修改头像 */
	public static final String URL_ULOADICO = baseUrl1 + "modifyAvatar";
	/** 获取兑换记录号 */
	public static final String URL_EXCHANGECOUPONSLOG = baseUrl1
			+ "getUserExchangeLog";
	/** 物业缴费列表 */
	public static final String URL_GETPROPERTYLIST = baseUrl1
			+ "getMyPropertyFeeList";
	/** 物业缴费账单 */
	public static final String URL_GETPROPERTYDETAIL = baseUrl1
			+ "getPropertyFeeDetail";
	/** 获取可以兑换的券 */
	public static final String URL_GETPROPERTYCOUPONS = baseUrl1
			+ "getExchangePropertyFeeCoupon";
	/** 兑换物业抵扣券 */
	public static final String URL_EXCHANGECOUPONS = baseUrl1
			+ "exchangePropertyFeeCoupon";
	/**
	 * Order-detail endpoint. It sits with the order constants that follow, which list, delete and
	 * create orders and order fees.
	 */
	public static final String URL_GETORDERDETAIL = baseUrl1
			+ "getOrderDetail";
	/** 获取订单列表 */
	public static final String URL_GETORDER = baseUrl1 + "getMyOrders";
	/** 删除订单 */
	public static final String URL_DELETEORDER = baseUrl1 + "userDeleteOrder";
	/** 生成云订单 */
	public static final String URL_SFORDER = baseUrl1 + "createSFOrder";
	/** 生成订单账单 */
	public static final String URL_CREATEORDERFEE = baseUrl1
			+ "createOrderFee";
	/** APP版本检测 */
	public static final String URL_CHECKUPDATE_JAVA = baseUrl1
			+ "getAppLastedVersion";
	/** 游戏 */
	public static final String URL_GAME = baseUrl + "/mggrest/lottery.html";
	/** 物业保修 */
	public static final String URL_REPAIR = "http://www.repair-partner.example/repairapp/html/customer/index.html#index_section?ajax=1&from=YOUR_PARTNER_ID&openid=";
	/** 开锁报警 */
	public static final String URL_CCKS = "http://www.unlock-service.example";
	/** 获取banner */
	public static final String URL_MAINBANNER = baseUrl1 + "getAppIndexBanner";
	/** 获取banner统计 */
	public static final String URL_BANNERVP = baseUrl1 + "bannerPV";
	/** 获取功能模块 */
	public static final String URL_GNMK = baseUrl1 + "getAppIndexMenu";
	/** 获取功能模块点击统计 */
	public static final String URL_MENUPV = baseUrl1 + "menuPV";
	/** 右侧统计 */
	public static final String URL_HOMECOIN = baseUrl1
			+ "familycoinshouse/";
	/** 保安服务 */
	public static final String URL_AXJZ = "http://www.news-portal.example/index.php?m=Wap&c=view&a=index&tid=193712&news_response=1";
	/** 电商 */
	public static final String URL_DMNS = "http://www.shop-partner.example/oauthLogin/login?f=1001&m=";
	/** 签到检测 */
	public static final String URL_SIGNIN_CHECK = baseUrl1 + "getUserSignLog";
	/** 签到*/
	public static final String URL_SIGNIN = baseUrl1 + "sign";
	/** 保安服务 */
	public static final String URL_GSX = "http://security-partner.example/ziq4bq";
	/** php版本升级 */
	public static final String URL_CHECKUPDATE_PHP = baseUrl2
			+ "front/upgrade";
	/** 话费充值 */
	public static final String URL_PHONERECHARGE = baseUrl1 + "phoneRecharge";
	/** 充话费记录 */
	public static final String URL_PHONEBILL = baseUrl1 + "getPhoneBillChargeList";
	/** 充流量记录 */
	public static final String URL_PHONEFLOE = baseUrl1 + "getPhoneFlowChargeList";
	
	/** 视频呼入统计 */
	public static final String URL_CALL_IN = baseUrl1 + "saveUserVideoCallInLog";
	/** 视频呼出统计 */
	public static final String URL_CALL_OUT = baseUrl1 + "saveUserVideoCallOutLog";
	/** 判断视频通信是否可用 */
	public static final String URL_ISENABLEVIDEO = baseUrl1 + "isEnableVideo";
	/** 小区期、栋、单元、房间查询 */
	public static final String URL_COMMITY_QI = baseUrl1 + "getStageByCommunityId";
	/**
	 * Building query keyed by a stage id, the level below URL_COMMITY_QI in the stage, building,
	 * unit, room order the comment above lists.
	 */
	public static final String URL_COMMITY_DONG = baseUrl1 + "getBuildingByStageId";
	/**
	 * Unit query keyed by a building id, one level below URL_COMMITY_DONG.
	 */
	public static final String URL_COMMITY_DANYUAN = baseUrl1 + "getUnitByBuildingId";
	/**
	 * Room query keyed by a unit id, the last level of the chain.
	 */
	public static final String URL_COMMITY_ROOM =  baseUrl1 + "getRoomByUnitId";

	/**
	 * 直接上传app意见
	 */
	public static final String URL_SENDSUGGESTNOIMG = baseUrl1
			+ "saveNoPictureSuggestion";
	/**
	 * 提交评价
	 */
	public static final String URL_EVALUATESUGG = baseUrl1 + "score";
	/**
	 * 意见反馈地址
	 */
	public static final String URL_APPSUGG = baseUrl1 + "feedback";

	/** sd卡路径常量 */
	private static final String SDCARDDIR = Environment
			.getExternalStorageDirectory().getAbsolutePath() + "/MGG";

	/**
	 * All cache paths sit under SDCARDDIR, the MGG folder on external storage; no directory is
	 * created here.
	 */
	public static final String CACHE_DIR = SDCARDDIR + "/cache"; // 缓存文件根目录
	/**
	 * Unlike CACHE_DIR and CACHE_FILE, this ends in a slash, so file names are appended directly,
	 * as ACCOUNT_HEAD_IMAGE_TEMP does.
	 */
	public static final String CACHE_IMAGE = CACHE_DIR + "/image/"; // 缓存图片目录
	/**
	 * No trailing slash, so joining a file name needs an explicit separator.
	 */
	public static final String CACHE_FILE = CACHE_DIR + "/file"; // 缓存文件目录
	/**
	 * A bare file name with no directory of its own.
	 */
	public static final String APK_NAME = "MGG_APK_UPDATE.apk";
	/**
	 * 截取头像产生的临时文件
	 */
	public static final String ACCOUNT_HEAD_IMAGE_TEMP = CACHE_IMAGE
			+ "headImg.temppng";

	// 开门成功广播
	public static final String UNLOCK_SUCC = "unlock_succ";
}
