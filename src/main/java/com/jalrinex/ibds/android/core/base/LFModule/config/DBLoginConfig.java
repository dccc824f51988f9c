/*
 * Keeps login and shop settings in one private SharedPreferences file named by LOGIN_TABLE_NAME.
 * Each setter opens that file through the application instance, writes one string or boolean key
 * and commits it. Each getter reads one key back, with "" or false as the default when the key was
 * never written. The key constants are the names stored inside that file, so renaming one leaves
 * data saved under the old name unread.
 */
package com.jalrinex.ibds.android.core.base.LFModule.config;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.jalrinex.ibds.android.core.base.LFModule.application.MainApplication;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * @description 数据列名
 */
public class DBLoginConfig {

    /**
     * This names a preferences file, not a database table; every accessor in this class opens this
     * same file.
     */
    public final static String LOGIN_TABLE_NAME = "login_info";// 存放登录信息

    public final static String LOGIN_USERID = "userId";// 用户Id

    public final static String LOGIN_USERNAME = "userName";// 用户名

    public static final String COOKIE = "cookie";

    public static final String shopid_title = "shopid_title";//命名shopid

    // 密码
    public final static String LOGIN_PASSWORD = "password";

    // 头像
    public final static String LOGIN_HEAD = "head";

    //是否记住用户
    public final static String LOGIN_REMEMBER_STATE = "remember_state";

    public final static String BASE_URL = "url";

    public final static String SHOPID = "shopid";

    public final static String BUSINESSNAME = "name";

    public final static String BUSINESSID = "business_id";

    public final static String DomainName = "DomaiName";

    public static final String TAG = "SFLoginConfig";


    /**
     * Every accessor reassigns this before using it, so it only holds the object from the last
     * call, which is always the LOGIN_TABLE_NAME file.
     */
    public static SharedPreferences sf;

    /**
     * commit() writes to disk on the calling thread before returning, and its success flag is not
     * checked. URIConfig reads this value only once, when that class first loads, so a host saved
     * after that is not seen by its final BASE_IMG_URL.
     */
    public static void sf_setBASE_URL(String url) {
        sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        Editor editor = sf.edit();
        editor.putString(BASE_URL, url);
        editor.commit();
    }

    public static String sf_getBASE_URL() {
        sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        return sf.getString(BASE_URL, "");
    }

    /**
     * The shop id is stored as text; sf_getShopid reads it back with "" as the default.
     */
    public static void sf_setShopid(String id) {
        sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        Editor editor = sf.edit();
        editor.putString(SHOPID, id);
        editor.commit();
    }

    public static void sf_setshopid_Title(String edit) {
        sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        Editor editor = sf.edit();
        editor.putString(shopid_title, edit);
        editor.commit();
    }

    public static String sf_getshopid_Title() {
        sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        return sf.getString(shopid_title, "");

    }

    public static void sf_setbusiness_name(String name) {
        sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        Editor editor = sf.edit();
        editor.putString(BUSINESSNAME, name);
        editor.commit();
    }

    public static String sf_getBusiness_name() {
        sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        return sf.getString(BUSINESSNAME, "");
    }

    /**
     * The business id is kept as a string under BUSINESSID, separate from the shop id.
     */
    public static void sf_setbusiness_id(String id) {
        sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        Editor editor = sf.edit();
        editor.putString(BUSINESSID, id);
        editor.commit();
    }

    public static String sf_getBusiness_id() {
        sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        return sf.getString(BUSINESSID, "");
    }

    public static void sf_setDomainName(String string) {
        sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        Editor editor = sf.edit();
        editor.putString(DomainName, string);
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

    /**
     * sf_getLoginState returns false until this has been called with true.
     */
    public static void sf_saveLoginState(boolean state) {
        sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        Editor editor = sf.edit();
        editor.putBoolean(LOGIN_REMEMBER_STATE, state);
        editor.commit();
    }


    public static boolean sf_getLoginState() {
        sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        return sf.getBoolean(LOGIN_REMEMBER_STATE, false);
    }

    /**
     * Delegates to readUsernameAndPwd, so each call builds a fresh map from the file.
     */
    public static Map<String, String> sf_getUsernameAndPwd() {
        return readUsernameAndPwd();
    }

    /**
     * Reads the value under LOGIN_USERID; returns "" if nothing was saved there.
     */
    public static String sf_getMuseId() {
        sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        return sf.getString(LOGIN_USERID, "");
    }

    public static String sf_getUserName() {
        sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        return sf.getString(LOGIN_HEAD, "");
    }

    private static Object getDataFromSharedPreferences(String tableName, Object obj) {
        SharedPreferences sharedPreferences = MainApplication.getInstance().getApplicationContext()
                .getSharedPreferences(tableName, Activity.MODE_PRIVATE);
        Field[] fields = obj.getClass().getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            fields[i].setAccessible(true);// 设置允许进行接下来的访问
            String item = fields[i].getName();// 获取当前的field名字
            String type = fields[i].getType().toString();// 获取当前的field类型
            try {
                if (type.endsWith("boolean")) {// 布尔型
                    fields[i].set(obj, sharedPreferences.getBoolean(item, false));
                } else if (type.endsWith("float")) {// 浮点型
                    fields[i].set(obj, sharedPreferences.getFloat(item, 0));
                } else if (type.endsWith("int")) {// 整型
                    fields[i].set(obj, sharedPreferences.getInt(item, 0));
                } else if (type.endsWith("long")) {// 长整型
                    fields[i].set(obj, sharedPreferences.getLong(item, 0));
                } else if (type.endsWith("String")) {// 字符串型
                    fields[i].set(obj, sharedPreferences.getString(item, ""));
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return obj;

    }


    private static Map<String, String> readUsernameAndPwd() {
        // The map always has exactly two entries, keyed by LOGIN_USERNAME and LOGIN_PASSWORD. A
        // missing value comes back as "", not null or an absent key.
        Map<String, String> values = new HashMap<String, String>();
        SharedPreferences sharedPreferences = MainApplication.getInstance().getApplicationContext()
                .getSharedPreferences(LOGIN_TABLE_NAME, Activity.MODE_PRIVATE);
        // None of the setters in this class writes these two keys, so they stay "" unless
        // something else stores them in the same file.
        values.put(LOGIN_USERNAME, sharedPreferences.getString(LOGIN_USERNAME, ""));
        values.put(LOGIN_PASSWORD, sharedPreferences.getString(LOGIN_PASSWORD, ""));
        return values;
    }
}
