/*
 * Persists login and session values (user id, display name, permission flag, shop, business,
 * domain and two boolean switches) in one private SharedPreferences file and reads them back with
 * defaults. Every accessor reopens the file through the application instance, so calls may come in
 * any order once the application exists; a getter called before its setter returns "" or false.
 * sf_getLoginInfo fills a fresh UserBean by reflection, matching its field names to stored keys.
 */
package com.jalbetec.app.jalbetec.config;

import android.app.Activity;
import android.content.SharedPreferences;

import com.jalrinex.ibds.android.core.base.LFModule.application.MainApplication;
import com.jalbetec.app.jalbetec.responses.RespActLogin;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class SFLoginConfig {

    /**
     * Reassigned by every accessor before use, so it always refers to the most recently opened
     * login_info preferences; the two reflective readers use a local instead.
     */
    public static SharedPreferences sf;
    public static final String TAG = "SFLoginConfig";
    /**
     * Name of the single preferences file holding every key below; changing it orphans values
     * already saved.
     */
    public static final String LOGIN_TABLE_NAME = "login_info";
    public static final String LOGIN_REMEMBER_STATE = "remember_state";
    /**
     * No method in this class writes this key or LOGIN_PASSWORD, so readUsernameAndPwd returns
     * whatever other code stored, or "" for each.
     */
    public static final String LOGIN_USERNAME = "userName";
    public static final String LOGIN_USERID = "userId";
    public static final String LOGIN_PASSWORD = "password";
    /**
     * This key holds the user's pt_user_name, written at login and returned by sf_getUserName.
     */
    public static final String LOGIN_HEAD = "head";
    public static final String LOGIN_NETWORKSETUP = "networkSetup";
    public static final String COOKIE = "cookie";
    /**
     * Holds the look_qx flag from the login response; ActDetailedListAdapter shows stock and
     * profit/loss only when it equals "1".
     */
    public static final String look_qx = "qx";
    /**
     * The stored key is the literal string, not the constant's name; changing it would hide
     * previously saved domain values.
     */
    public static final String DomainName = "DomaiName";
    public static final String SHOPID = "shopid";
    public static final String shopid_title = "shopid_title";
    public static final String BUSINESSID = "business_id";
    public static final String BUSINESSNAME = "name";

    public static void sf_setShopid(String shopid) {
        sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sf.edit();
        editor.putString(SHOPID, shopid);
        // commit stores the change synchronously on the calling thread before returning.
        editor.commit();
    }

    public static void sf_setshopid_Title(String shopid_title1) {
        sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sf.edit();
        editor.putString(shopid_title, shopid_title1);
        editor.commit();
    }

    public static String sf_getshopid_Title() {
        sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        return sf.getString(shopid_title, "");
    }

    public static void sf_setbusiness_name(String business_name) {
        sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sf.edit();
        editor.putString(BUSINESSNAME, business_name);
        editor.commit();
    }

    public static String sf_getBusiness_name() {
        sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        return sf.getString(BUSINESSNAME, "");
    }

    public static void sf_setbusiness_id(String business_id) {
        sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sf.edit();
        editor.putString(BUSINESSID, business_id);
        editor.commit();
    }

    public static String sf_getBusiness_id() {
        sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        return sf.getString(BUSINESSID, "");
    }

    public static void sf_setDomainName(String domainName) {
        sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sf.edit();
        editor.putString(DomainName, domainName);
        editor.commit();
    }

    public static String sf_getDomainName() {
        sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        return sf.getString(DomainName, "");
    }

    public static String sf_getShopid() {
        sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        return sf.getString(SHOPID, "");
    }

    public static void sf_saveLoginState(boolean state) {
        sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sf.edit();
        editor.putBoolean(LOGIN_REMEMBER_STATE, state);
        editor.commit();
    }

    public static boolean sf_getLoginState() {
        sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        return sf.getBoolean(LOGIN_REMEMBER_STATE, false);
    }

    //保存网络设置状态
    public static void sf_saveNetworkSetup(boolean state) {
        sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sf.edit();
        editor.putBoolean(LOGIN_NETWORKSETUP, state);
        editor.commit();
    }

    public static boolean sf_getNetworkSetup() {
        sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        return sf.getBoolean(LOGIN_NETWORKSETUP, false);
    }

    //获取用户名与密码
    public static Map<String, String> sf_getUsernameAndPwd() {
        return readUsernameAndPwd();
    }

    //保存登陆信息
    public static void sf_saveLoginInfo(RespActLogin info, String pwd) {
        // Writes the user id, the look_qx flag and pt_user_name in one commit; the pwd argument is
        // not stored. info and info.getUser() must be non-null or a NullPointerException is
        // thrown.
        sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sf.edit();
        editor.putString(LOGIN_USERID, info.getUser().getPt_user_id());
        editor.putString(look_qx, info.getLook_qx());
        editor.putString(LOGIN_HEAD, info.getUser().getPt_user_name());
        editor.commit();
    }

    public static String sf_getLook_qx() {
        sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        return sf.getString(look_qx, "");
    }

    /**
     * Returns the id saved under LOGIN_USERID by sf_saveLoginInfo, or "" before any login was
     * saved.
     */
    public static String sf_getMuseId() {
        sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        return sf.getString(LOGIN_USERID, "");
    }

    public static String sf_getUserName() {
        sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        return sf.getString(LOGIN_HEAD, "");
    }

    //获取用户登陆的基本信息
    public static RespActLogin.UserBean sf_getLoginInfo() {
        // Creates an empty UserBean and lets getDataFromSharedPreferences populate it from
        // login_info; the cast holds because the same object is returned.
        return (RespActLogin.UserBean) getDataFromSharedPreferences(LOGIN_TABLE_NAME, new RespActLogin.UserBean());
    }

    /**
     * For each field declared directly on obj's class, reads the preference whose key equals the
     * field name and assigns it, choosing the getter by the end of the type's toString: primitive
     * boolean, float, int, long and String are handled, while boxed types such as Boolean (ending
     * in "Boolean", not "boolean") and other types stay unchanged. Missing keys give false, 0 or
     * "". Returns obj itself.
     */
    private static Object getDataFromSharedPreferences(String tableName, Object obj) {
        SharedPreferences sharedPreferences = MainApplication.getInstance().getApplicationContext().getSharedPreferences(tableName, Activity.MODE_PRIVATE);
        Field field[] = obj.getClass().getDeclaredFields();
        for (int i = 0; i < field.length; i++) {
            // Makes private fields writable; otherwise set throws IllegalAccessException, which is
            // caught and only printed.
            field[i].setAccessible(true);
            String name = field[i].getName();
            String type = field[i].getType().toString();
            try {
                if (type.endsWith("boolean")) {
                    // If the key holds a value of a different stored type, the SharedPreferences
                    // getter throws ClassCastException, which neither catch clause handles.
                    field[i].set(obj, sharedPreferences.getBoolean(name, false));
                } else if (type.endsWith("float")) {
                    field[i].set(obj, sharedPreferences.getFloat(name, 0));
                } else if (type.endsWith("int")) {
                    field[i].set(obj, sharedPreferences.getInt(name, 0));
                } else if (type.endsWith("long")) {
                    field[i].set(obj, sharedPreferences.getLong(name, 0));
                } else if (type.endsWith("String")) {
                    field[i].set(obj, sharedPreferences.getString(name, ""));
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return obj;
    }


    /**
     * Returns a new map holding LOGIN_USERNAME and LOGIN_PASSWORD, each defaulting to "" when
     * absent.
     */
    private static Map<String, String> readUsernameAndPwd() {
        Map<String, String> userinfo = new HashMap<String, String>();
        SharedPreferences sharedPreferences = MainApplication.getInstance().getApplicationContext().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        userinfo.put(LOGIN_USERNAME, sharedPreferences.getString(LOGIN_USERNAME, ""));
        userinfo.put(LOGIN_PASSWORD, sharedPreferences.getString(LOGIN_PASSWORD, ""));
        return userinfo;
    }

}
