/*
 * Holds the app's shared constant values: intent-extra and preference keys, broadcast action
 * strings, activity request codes, date-format patterns, server paths, HTTP result codes and
 * external-storage cache directories. The private constructor stops instantiation, so members are
 * read statically. Most members are compile-time constants that javac copies into every class that
 * reads them, so changing a value takes effect only in classes recompiled afterwards. The File and
 * storage-path members are instead computed once, when the class is first initialized, from the
 * external-storage root at that moment.
 */
package cn.ellaza.agent.common;

import android.os.Environment;

import java.io.File;

public class AppConstant {

	private AppConstant() {}
	
	public static final String HTTP_CALC = "/jsq/index.html";

	/**
	 * Holds the same value, 15, as ACT_FCZ, so an activity that starts both for a result cannot
	 * tell their replies apart by request code alone.
	 */
	public static final int REQUEST_CODE_HOUSE_ALBUMS = 15;
	public static final String UI_ACTIVITY = "ui_activity";

	public static final String SIMPLEMODE = "HOUSEINPUTTYPE";

	public static final String EXCHANGE_ARGUEMENT = "exchange_agreement";// 交易协议书
	public static final String RIGHT_CHECK = "right_check";// 物业查档授权书
	public static final String MORTGAGE_LOAN = "mortgage_loan";// 抵押贷款协议
	public static final String RIGHT_EXCHANGE = "right_exchange";// 房产交易委托
	public static final String ONLINE_AGREEMENT = "online_agreement";// 在线协议
	public static final String HELP_TRANSFER = "help_transfer";// 过户服务协议
	public static final String ACCOMPANY_WATCHHOUSE = "accompany_watchhouse";// 陪同看房

	/**
	 * Uses the cn.ellaza.ellaza prefix, unlike the cn.ellaza.agent actions below; a broadcast
	 * receiver matches only the exact full string, so senders and receivers should both read this
	 * constant.
	 */
	public static final String ACTION_CHANGE_TO_MSG = "cn.ellaza.ellaza.ACTION_CHANGE_TO_MSG";

	public static final String PUBLICATTR = "ellaza_houseAttrData";// 房屋属性数据

	/**
	 * These codes are strings, not numbers: compare them with equals, since text read from JSON or
	 * preferences is a different String object even when it reads "0" or "1".
	 */
	public static final String NUMBER_ZERO = "0";
	public static final String NUMBER_ONE = "1";

	/**
	 * Chat kinds take the consecutive ints 8, 9 and 10, apart from the message kinds 1 to 3 in
	 * MSG_OSMSG and its siblings.
	 */
	public static final int SIGLE = 8;// 单聊
	public static final int MESALL = 9;// 群聊
	public static final int MESCALL = 10;// 通讯录
	
	public static final String CONV_TITLE = "conv_title";
	

	public static final String TARGET_ID = "targetId";
	public static final String TARGET_APP_KEY = "targetAppKey";
	/**
	 * PARAMTER_ID, ID_KEY and REQUEST_PARAMTER_PICK_ID all hold "id", so a value stored under one
	 * is read back under either of the others.
	 */
	public static final String PARAMTER_ID = "id";
	public static final String GROUPCHAT_HOUSE_ID = "house_id";// 群聊房屋id

	/**
	 * Roles are the string codes "1" and "2"; any other text matches neither.
	 */
	public static final String ROLE_AGENT = "1";
	public static final String ROLE_SERVER = "2";

	public static final String LOADING = "loading";

	/**
	 * A compile-time constant false, so javac leaves out if-blocks guarded by it in the classes
	 * that read it.
	 */
	public final static boolean isEncoderRequest = false;

	public static final int GENDER_UNLIMITED_CODE = 2;

	/**
	 * Evaluates to 30000.
	 */
	public static final int DEFAULT_TIMEOUT = 30 * 1000;

	/**
	 * Like isEncoderRequest, the value is inlined, so flipping it changes behaviour only in
	 * classes recompiled after the change.
	 */
	public final static boolean isDebug = false;// online switch, if true
	// debug

	public static final String OWNER_NONE = "0";// 无主
	public static final String OWNER_OWNER = "1";// 产权人
	public static final String OWNER_SHARE = "2";// 共有人
	public static final String OWNER_BOTH = "3";// 产权人 共有人都有

	/**
	 * HX_USER_ATTR_STATUS shares the text "status" with DATA_STATUS, and HTTP_REQUEST_RESULT_DATA
	 * shares "data" with DATA_KEY; keys with equal text address the same entry.
	 */
	public static final String HX_USER_ID = "hUserID";
	public static final String HX_USER_NAME = "userName";
	public static final String HX_USER_TYPE = "userType";
	public static final String HX_USER_IMAGE = "userImage";
	public static final String HX_USER_OTHER_DATA ="OTHER_DATA";
	public static final String HX_USER_PEOPLES = "PEOPLES";
	public static final String HX_USER_ATTR_STATUS = "status";

	public static final String HX_ATTR_EXT = "ext";
	public static final String MEMBERTYPE = "MEMBERTYPE";// 获取成员类型

	public static final String TAG_REFRESH = "refresh";

	/** 更新预约列表action */
	public static final String ACTION_UPDATE_BOOKMANAGE = "cn.ellaza.agent.ACTION_UPDATE_BOOKMANAGE_AGENT";
	/** 更新查档列表action */
	public static final String ACTION_UPDATE_CHECKPROPERTYTION = "cn.ellaza.agent.ACTION_UPDATE_CHECKPROPERTYTION";
	/** 更新查档结果列表action */
	public static final String ACTION_UPDATE_CHECKPROPERTRESULTYTION = "cn.ellaza.agent.ACTION_UPDATE_CHECKPROPERTRESULTYTION";
	/** 更新抢单列表action */
	public static final String ACTION_UPDATE_GRAB = "cn.ellaza.agent.ACTION_UPDATE_GRAB";
	/** 更新谈判协商列表action */
	public static final String ACTION_UPDATE_NEGOTIATION = "cn.ellaza.agent.ACTION_UPDATE_NEGOTIATION";
	/** 更新成员列表action */
	public static final String ACTION_UPDATE_MEMBER = "cn.ellaza.agent.ACTION_UPDATE_MEMBER";

	public static final int ERROR_400 = 400;

	/** 接收第一条消息action */
	public static final String ACTION_RECIVE_SYSMSG = "cn.ellaza.ellaza.ACTION_RECIVE_SYSMSG";
	/** 主页消息 */
	public static final String ACTION_MAINACTIVITY_MSG = "cn.ellaza.ellaza.ACTION_MAINACTIVITY_MSG";

	public static final String ID_KEY = "id";

	/** 字符编码 utf-8 */
	public static final String CHARSET_UTF8 = "UTF-8";

	/**
	 * Patterns for java.text.SimpleDateFormat: yyyy is the four-digit year, MM and dd the
	 * zero-padded month and day, HH the 0-23 hour and mm the minute; the Chinese characters are
	 * not pattern letters and print as literal text.
	 */
	public static final String DATETIME_FORMAT_STYLE_1 = "yyyy年MM月dd日";

	public static final String DATETIME_FORMAT_STYLE_2 = "yyyy-MM-dd HH:mm";

	public static final String DATETIME_FORMAT_STYLE_3 = "yyyy-MM-dd";

	public static final String DATETIME_FORMAT_STYLE_4 = "yyyy/MM/dd";

	public static final String DATETIME_FORMAT_STYLE_5 = "HH:mm";

	public static final String DATETIME_FORMAT_STYLE_6 = "yyyy-MM";

	public static final String DATETIME_FORMAT_STYLE_7 = "yyyy-MM-dd HH:mm:ss";

	/**
	 * E prints the short weekday name in the default locale; the square brackets are not pattern
	 * letters and appear literally around it.
	 */
	public static final String DATETIME_FORMAT_STYLE_8 = "yyyy-MM-dd [E] HH:mm";

	public static final String DATETIME_FORMAT_STYLE_9 = "yyyy年MM月";

	public static final String DATETIME_FORMAT_STYLE_66 = "yyyy年MM月dd日 [E]";

	public static final String HTTP_REQUEST_RESULT_MSG = "msg";

	public static final String HTTP_REQUEST_RESULT_DATA = "data";

	public static final String HTTP_REQUEST_RESULT_CODE = "code";

	/**
	 * HttpReqCallback tests the literal -99 while HttpReqMapCallback tests this constant, so
	 * changing the value here alters only the latter's handling.
	 */
	public static final int RESPONSE_NOINTERNET = -99;

	/** 程序中申明相应的int值， 返回200表示成功请求 */
	public static final int HTTP_REQUEST_RESULT_OK = 200;

	/** 返回401表示应登录才能访问该接口 */
	public static final int LOGIN_ERROR = 401;

	/** 返回403表示充值后才能访问该接口 */
	public static final int EXPIRE_ERROR = 403;

	/**
	 * The first onError overloads of both callback classes stop on the literals 409 and 410 with
	 * no feedback; the second overloads do so for 410 only and send 409 to the generic error path.
	 */
	public static final int DATA_ERROR = 409;

	public static final int CHANGE_SUCCESS = 410;
	
	public static final int ERROR_REFUSH = 303;

	/** 成员跟进状态 **/
	public static final String FOLLOW_STATUES = "follow_statues";

	/** 接收消息类别 **/
	public static final String INVITE_NOTIFY_TEXT = "NOTIFYCATION";
	/** 接收消息跟进 **/
	public static final String INVITE_STATUS = "invite_status";
	/**
	 * Invite states take the consecutive values 2305, 2306 and 2307.
	 */
	public static final int INVITE_NOT = 2305;
	public static final int INVITE_YES = 2306;
	public static final int INVITE_JOIN = 2307;

	/**
	 * Server paths begin with "/" and carry no scheme or host.
	 */
	public static final String HTTP_GSXMML = "/api/agreement/gsrzxy";
	public static final String HTTP_GSYGXMML = "/api/agreement/jjrzcxy";
	public static final String HTTP_YHXMML = "/api/agreement/yhzcxy";// 用户注册协议
	public static final String HTTP_APPLY = "/api/agreement/sqgz";// 申请规章
	public static final String HTTP_EXROL = "/api/helpCenter/promotion";// 推广规则
	public static final String HTTP_COLLECTHOUSE = "/api/House/house.html";// HTML页面
	//===============上传===============
	public static final String SERVER_UPLOAD_DIR = "/Uploads";// 文件上传路径

	public static final String MEDIA_KEY = "media";

	/** 写入SharePreference的索引，用来存放用户的账号信息 */
	public final static String USER_ID = "userID";

	public final static String PHONE = "mobile";

	public final static String SHAREURL = "share_url";
	/**
	 * Read once at class initialization, so the paths below keep the storage root seen at that
	 * moment.
	 */
	public final static File file = Environment.getExternalStorageDirectory();
	/**
	 * Each directory path ends in "/", so a file name can be appended directly: FILENAMEQR +
	 * "a.png" gives root + "/qxbcache/qr/a.png".
	 */
	public final static String FILENAMEPATH = file.getPath() + "/qxbcache/file/";
	public final static String FILENAMEQR = file.getPath() + "/qxbcache/qr/";
	public final static String IMAGE_PATH = file.getPath() + "/qxbcache/栖息鸟经纪/";
	public final static String IMAGE_PATHCACHE = file.getPath() + "/qxbcache/cacheimg/";

	/**
	 * HttpReqCallback passes BTNS_SINGLECONFIRM as the labels of its recharge dialog; BTNS_DEFAULT
	 * has cancel at index 0 and confirm at index 1.
	 */
	public static final String[] BTNS_DEFAULT = { "取消", "确定" };
	public static final String[] BTNS_SINGLECONFIRM = { "确定" };

	public static final int ACT_PICTURE = 121;
	public static final int DELET_BACK = 122;
	public static final int CHANGE_BACK = 123;

	public static final String MES_SHARE_NAME = "messhare.jpg";
	public static final String IV = "01234567";
	public static final String SECRET_EN_KEY = "MIGfMA0GCSpFJGk3ZTNFTASYJ3UBEEIReXVPqZVdye/8yuOvclBf/t3I69K3EvXTSqyxAabYslIlVN26edRKZ5LjpPkpVN9pEdVTdETOwPUEmUEczm1iEcppxc2/XtUWD/LmD3BfS2hnh68HQEzuYXtJ34GZV9w2+ngPOnMJ9CQ5UEFWlXStKz30p0/P4AciRG5sjzgCAHKuDoroNBTHOXOS";

	/**
	 * Because FILENAMEPATH already ends in "/", this joins to root + "/qxbcache/file//upFile/",
	 * with a doubled slash before upFile.
	 */
	public static final String ZIPFile = FILENAMEPATH + "/upFile/";

	/** 网络请求的小区内容信息 */
	public static final String PUBLICAREACONT = "ellaza_areaData";

	public final static String ACCESSTOKEN = "ACCESSTOKEN";
	
	public final static String DEVICE = "APPDEVICE";
	
	public final static String ACCESSCITY = "CITY";
	
	public final static String DEFAULT_CITY = "1";
	
	public static final String GROUP_ID = "groupId";

	public static final String TOKEN = "app_token";
	public static final String DATA_UNIQUE = "unique";
	public static final String DATA_STATUS = "status";
	public static final String DATA_KEY = "data";

	public static final int MSG_OSMSG = 1;// 操作消息
	public static final int MSG_ORDERMSG = 2;// 预约消息
	public static final int MSG_HOUSEMSG = 3;// 房源消息

	public static final String COMPANYID = "company_id";

	/** 请求添加房源 ，请求房源详情 */
	public static final int REQUEST_ADD = 10001, REQUEST_DETAIL = 10002;
	/**
	 * Two codes on one line: 0 and 1.
	 */
	public static final int UNPDOWN_AGENTACTION = 0, UNPDOWN_BECOMEAGENT = 1;
	/**
	 * Screen codes 12 to 16 and 22 to 24 are distinct from the pick codes 29 to 33 and 55 and from
	 * 121 to 123; 15 is the only one also used by REQUEST_CODE_HOUSE_ALBUMS.
	 */
	public static final int ACT_LIST = 12;
	public static final int ACT_PROPERTY = 13;
	public static final int ACT_BUYER = 14;
	/** 房产证 */
	public static final int ACT_FCZ = 15;
	/** 其他详情 */
	public static final int ACT_OTHER = 16;
	public static final int ACT_ADD = 22;
	public static final int ACT_CHANGE = 23;
	public static final int ACT_SEE = 24;
	/** 单选标记 */
	public static final String STATUS_SELECTED = "1";
	public static final String STATUS_UNSELECTED = "0";
	public static final boolean TYPE_AGENTHOUSELIST = true;

	/** 添加位置 **/
	public static final int REQUEST_CODE_PICK_AREA = 31;
	public static final int REQUEST_CODE_PICK_AREAID = 32;
	public static final int REQUEST_CODE_PICK_PROVINCE = 33;
	public static final int REQUEST_CODE_PICK_CITY = 30;
	public static final int REQUEST_CODE_PICK_STREET = 55;

	public static final int REQUEST_CODE_PICK_COMPANY = 29;

	/**
	 * Equals PUBLICATTR with "_string" appended, so the two keys do not collide.
	 */
	public static final String PUBLICATTR_STRING = "ellaza_houseAttrData_string";

	/**
	 * Same labels as BTNS_DEFAULT, held in a separate array object.
	 */
	public static final String DEFAULT_CONFIRMCANCLE[] = { "取消", "确定" };
	
	public static final String REQUEST_PARAMTER_PICK_ID = "id";
	public static final String REQUEST_PARAMTER_PICK_PID = "pid";
	public static final String REQUEST_PARAMTER_PICK_CITY = "city";
	public static final String REQUEST_PARAMTER_PICK_AREA = "area";
	
	/**
	 * String.format(COUNT_DOWN_TIMER_FORMAT, 59) yields "59S".
	 */
	public final static String COUNT_DOWN_TIMER_FORMAT = "%sS";
	
	/**
	 * String.format(INDICATOR_FORMAT, 3, 10) yields "3/10".
	 */
	public final static String INDICATOR_FORMAT = "%s/%s";
	
	public final static String HOUSESTYLE_LIVINGHOUSE = "dwelling";

	public final static String HOUSE_RECOMMEND= "HOUSE_RECOMMEND";

	public final static String FLOW_STATUS= "flowstatus";
	
	/** 更新系统消息 */
	public static final String ACTION_UPDATE_SYSMESSAGE = "cn.ellaza.agent.ACTION_UPDATE_SYSMESSAGE";
	public static final String ACTION_UPDATE_SYSTEMMES = "cn.ellaza.agent.ACTION_UPDATE_SYSTEMMES";
	/**
	 * Its prefix differs from the cn.ellaza.agent actions around it; receivers match only the
	 * exact string.
	 */
	public static final String ACTION_UPDATE_SERVICE_MEMBER = "cn.ellaza.agqixibirdent.ACTION_UPDATE_SERVICE_MEMBER";
	public static final String ACTION_QRSUCCESS_MSG = "cn.ellaza.ellaza.ACTION_QRSUCCESS_MSG";
	public static final String ACTION_UPDATE_MESSAGE_LIST= "cn.ellaza.agent.ACTION_UPDATE_MESSAGE_LIST";
}
