/*
 * Persists the logged-in broker's account data as strings in the private SharedPreferences file
 * named by PREF_NAME, and reads it back with mostly empty-string defaults. saveUserAccount writes
 * a whole UserAccountBean at once, each single-field save method overwrites one key, and
 * getUserAccount builds a fresh bean from the stored keys. Every method opens the same file
 * itself, so that file is the only shared state, and a write by one method is seen by every later
 * read. Login state comes from the token key: isLogined is true once a non-empty token is stored,
 * and false again after clearUserAccount empties the file.
 */
package cn.ellaza.agent.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.ellaza.agent.beans.UserAccountBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 用戶登录信息储存
 */
public class UserAccountUtils {
    /*
      * 用来存储UserAccountInfo的name
      */
    private static final String PREF_NAME = "broker";
    /*
     * UserAccountInfo的token
     */
    private static final String TOKEN = "token";
    /*
     * UserAccount的电话号码
     */
    private static final String CELL = "cell";
    /*
    * UserAccount的昵称
    */
    private static final String NICKNAME = "nickname";
    /*
     * UserAccount的uid
     */
    private static final String UID = "uid";
    /*
     * UserAccount的城市
     */
    private static final String CITY = "city";
    /*
     *UserAccount的区域
     */
    private static final String DIST = "dist";
    /*
     *UserAccount的商圈
     */
    private static final String BUSINESS = "business";
    /*
     *UserAccount的街道
     */
    private static final String STREET = "streetname";
    /*
    * UserAccount的分享链接
    */
    private static final String SHAREURL = "shareurl";

    /*
    * UserAccount的微信分享链接
    */
    private static final String COMPANY_URL = "wechat_share_url";
    /*
    * UserAccount的微信分享内容
    */
    private static final String COMPANY_CONTENT = "wechat_share_content";
    //是私人经纪人还是公司机构经纪人
    private static final String IS_COMPANY = "is_company";

    //经纪人所属机构名称
    private static final String COMPANYNAME = "companyname";
    //头像图片链接
    private static final String IMG = "img";
    //环信ID
    private static final String HXID = "hxid";
    //公司logo链接地址
    private static final String LOGO_LINK = "logo_link";
    //机构或公司信息
    private static final String COMPANY_INFO = "company_name_intro";

    //机构名称
    private static final String ORG_TITLE = "org_title";
    //机构类型
    private static final String ORG_TYPE = "org_type";

    /*
    * 用户的coins数
    */
    private static final String COINS = "coins";
    /**
     * 用户token
     */
    private static final String USER_TOKEN = "token";
    /**
     * 性别
     */
    private static final String SEX = "sex";

    /**
     * Key for the company id, written only by saveCompany and read only by getCompanyId;
     * saveUserAccount, its null branch and getUserAccount never touch it, so it outlives a bean
     * save and is removed only by clearUserAccount.
     */
    private static final String COMPANYID = "companyid";

    /**
     * Key 'phone' is separate from CELL ('cell'): savePHone and getPhone use this one, while the
     * bean's cell value is stored under CELL, so the two numbers can differ.
     */
    private static final String USER_PHONE = "phone";


    /**
     * Writes every bean field through one editor and one synchronous commit, so a reader never
     * sees half an account. With SharedPreferences a null value from a getter removes that key, so
     * a later read of it returns the getter's default. A null bean takes the else branch instead.
     */
    public static void saveUserAccount(Context context, UserAccountBean info) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (info != null) {
            editor.putString(TOKEN, info.getToken()).
                    putString(CELL, info.getCell()).
                    putString(NICKNAME, info.getNickname()).
                    putString(UID, info.getUid()).
                    putString(CITY, info.getCity()).
                    putString(DIST, info.getDist()).
                    putString(BUSINESS, info.getBusiness()).
                    putString(STREET, info.getStreet()).
                    putString(COMPANYNAME, info.getCompanyname()).
                    putString(IMG, info.getImg()).
                    putString(HXID, info.getHxid()).
                    putString(SHAREURL, info.getShare_url()).
                    putString(COMPANY_INFO, info.getCompany_name_intro()).
                    putString(LOGO_LINK, info.getLogo_link()).
                    putString(COMPANY_URL,info.getWechat_share_url()).
                    putString(COMPANY_CONTENT,info.getWechat_share_content()).
                    putString(IS_COMPANY, info.getIs_company()).
                    putString(ORG_TITLE, info.getOrg_title()).
                    putString(ORG_TYPE, info.getOrg_type()).
                    commit();
        } else {
            // For a null bean, the listed keys are set to empty strings rather than removed, which
            // makes isLogined false. STREET, IMG, HXID, COMPANYID, USER_PHONE, the 'id' key and
            // the notification flags are not in this list and keep their stored values;
            // clearUserAccount is the call that wipes the whole file.
            editor.putString(TOKEN, "").
                    putString(CELL, "").
                    putString(NICKNAME, "").
                    putString(UID, "").
                    putString(CITY, "").
                    putString(DIST, "").
                    putString(BUSINESS, "").
                    putString(SHAREURL, "").
                    putString(COMPANYNAME, "").
                    putString(COMPANY_INFO, "").
                    putString(COMPANY_URL,"").
                    putString(COMPANY_CONTENT,"").
                    putString(LOGO_LINK, "").
                    putString(IS_COMPANY, "").
                    putString(ORG_TITLE, "").
                    putString(ORG_TYPE, "").
                   commit();
        }
    }

    /**
     * 获取机构的title
     */
    public static String getOrgTitle(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        // Returns '' when no org title has been saved, for example before the first
        // saveUserAccount.
        return sp.getString(ORG_TITLE, "");
    }

    /**
     * 获取机构的org_type
     */
    public static String getOrgType(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        return sp.getString(ORG_TYPE, "");
    }

    /**
     * Stores the token under the literal key 'token', the same key that TOKEN and USER_TOKEN name.
     * It replaces the token written by saveUserAccount and is the value that getBroker and
     * isLogined read.
     */
    public static void saveBroker(Context context, String token) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.putString("token", token).commit();
    }

    public static void saveNickName(Context context, String name) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(NICKNAME, name).commit();

    }

    /**
     * The literal 'img' is the same key as IMG, so getAgentImage and getUserAccount see the new
     * value.
     */
    public static void saveHeadImg(Context context, String img) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("img", img).commit();

    }

    public static void savePHone(Context context, String phone) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(USER_PHONE, phone).commit();
    }

    /**
     * The 'id' key is separate from UID ('uid'): getUserId reads this one, while getAgentId and
     * getUserAccount read UID, so saving here leaves them unchanged.
     */
    public static void saveUserId(Context context, String id) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("id", id).commit();
    }

    public static void saveCompany(Context context, String companyid) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(COMPANYID, companyid).commit();
    }

    /**
     * Overwrites SHAREURL only; getUserAccount does not copy this key into the bean, so read it
     * back through getShareurl.
     */
    public static void saveShare(Context context, String url) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(SHAREURL, url).commit();
    }

    public static String getBroker(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        // Returns the stored token, or '' when there is none; isLogined relies on this '' default.
        return sp.getString("token", "");
    }

    public static String getPhone(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        return sp.getString(USER_PHONE, "");
    }

    public static String getUserId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        return sp.getString("id", "");
    }

    /**
     * Logged in means a non-empty token, so a first run, a null-bean save and clearUserAccount all
     * give false.
     */
    public static boolean isLogined(Context context) {
        return !TextUtils.isEmpty(getBroker(context));
    }


    /**
     * Stores seven service switches taken from strStatus by position, index 0 to 6 in the order
     * below, so the array needs at least seven elements. Only the exact string '0' gives false;
     * any other value, such as '1' or '', gives true. All seven flags are written in one commit.
     */
    public static void setNotifycationStatus(Context context, String[] strStatus) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "broker", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("accompany_watchhouse",
                strStatus[0].equals("0") ? false : true);//陪看
        editor.putBoolean("exchange_agreement",
                strStatus[1].equals("0") ? false : true);//交换
        editor.putBoolean("online_agreement",
                strStatus[2].equals("0") ? false : true);//线上

        editor.putBoolean("right_check",
                strStatus[3].equals("0") ? false : true);//查册

        editor.putBoolean("mortgage_loan",
                strStatus[4].equals("0") ? false : true);//贷款
        editor.putBoolean("right_exchange",
                strStatus[5].equals("0") ? false : true);//置换

        editor.putBoolean("help_transfer",
                strStatus[6].equals("0") ? false : true);//过户

        editor.commit();
    }


    /**
     * Builds a new map of the same seven flags. A flag that was never saved reads as true, so
     * before the first setNotifycationStatus every entry is true.
     */
    public static Map<String, Boolean> getNotifycationStatus(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "broker", context.MODE_PRIVATE);
        Map<String, Boolean> spmap = new HashMap<String, Boolean>();
        spmap.put("accompany_watchhouse", sharedPreferences.getBoolean("accompany_watchhouse", true));
        spmap.put("exchange_agreement", sharedPreferences.getBoolean("exchange_agreement", true));
        spmap.put("online_agreement", sharedPreferences.getBoolean("online_agreement", true));
        spmap.put("right_check", sharedPreferences.getBoolean("right_check", true));
        spmap.put("mortgage_loan", sharedPreferences.getBoolean("mortgage_loan", true));
        spmap.put("right_exchange", sharedPreferences.getBoolean("right_exchange", true));
        spmap.put("help_transfer", sharedPreferences.getBoolean("help_transfer", true));
        return spmap;

    }


    /**
     * Builds a new bean from the stored keys on each call; changes to the returned bean are not
     * saved until it is passed to saveUserAccount. Defaults differ by field: sex falls back to
     * '2', coins to '0', nickname to the literal 'nickname', and the rest to ''. No method here
     * writes SEX or COINS, and share_url, COMPANYID, phone and 'id' are not copied into the bean.
     */
    public static UserAccountBean getUserAccount(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PREF_NAME, Context.MODE_PRIVATE);
        UserAccountBean userAccount = new UserAccountBean();
        userAccount.setUid(sharedPreferences.getString(UID, ""));
        userAccount.setSex(sharedPreferences.getString(SEX, String.valueOf(2)));
        userAccount.setCoins(sharedPreferences.getString(COINS, "0"));
        userAccount.setNickname(sharedPreferences.getString(NICKNAME, "nickname"));
        userAccount.setCity(sharedPreferences.getString(CITY, ""));
        userAccount.setCompanyname(sharedPreferences.getString(COMPANYNAME, ""));
        userAccount.setDist(sharedPreferences.getString(DIST, ""));
        userAccount.setBusiness(sharedPreferences.getString(BUSINESS, ""));
        userAccount.setStreet(sharedPreferences.getString(STREET, ""));
        userAccount.setImg(sharedPreferences.getString(IMG, ""));
        userAccount.setCell(sharedPreferences.getString(CELL, ""));
        userAccount.setToken(sharedPreferences.getString(TOKEN, ""));
        userAccount.setHxid(sharedPreferences.getString(HXID, ""));
        userAccount.setOrg_type(sharedPreferences.getString(ORG_TYPE, ""));
        userAccount.setOrg_title(sharedPreferences.getString(ORG_TITLE, ""));
        userAccount.setCompany_name_intro(sharedPreferences.getString(COMPANY_INFO, ""));
        userAccount.setLogo_link(sharedPreferences.getString(LOGO_LINK, ""));
        userAccount.setIs_company(sharedPreferences.getString(IS_COMPANY,""));
        userAccount.setWechat_share_content(sharedPreferences.getString(COMPANY_CONTENT,""));
        userAccount.setWechat_share_url(sharedPreferences.getString(COMPANY_URL,""));
        return userAccount;
    }

    /**
     * Reads UID, the uid stored by saveUserAccount, not the 'id' key written by saveUserId.
     */
    public static String getAgentId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(UID, "");

    }

    public static String getAgent_HxId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(HXID, "");

    }
    public static String getCompanyId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(COMPANYID, "");

    }

    public static String getIs_Company(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(IS_COMPANY, "");

    }
    public static String getShareurl(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(SHAREURL, "");

    }

    /**
     * Removes every key in the file, including the company id, phone, 'id' and the notification
     * flags. Afterwards getNotifycationStatus reports all true and isLogined returns false.
     */
    public static void clearUserAccount(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PREF_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().clear().commit();
    }

    public static String getAgentName(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(NICKNAME, "");

    }
    public static String getAgentImage(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(IMG, "");

    }

    /**
     * 清除选择的城市数据信息
     */
    public static void reSetPerferencesHelper() {
        // These keys are set through PerferencesHelper.setInfo rather than the editor used above,
        // and each is set to '' rather than removed.
        PerferencesHelper.setInfo("chose_city_id", "");
        PerferencesHelper.setInfo("chose_neew_city", "");
        PerferencesHelper.setInfo("customer_chose_city_id", "");//选择的城市
    }


}
