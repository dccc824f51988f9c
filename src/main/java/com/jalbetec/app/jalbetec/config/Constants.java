/*
 * Holds app id strings, bare and as an "appid=" pair, and an app key.
 */
package com.jalbetec.app.jalbetec.config;

public class Constants {

    public final static String APPID = "appid=YOUR_APP_ID";
    public final static String APPIDs = "YOUR_APP_ID";
    public final static String APPKEY = "YOUR_APP_KEY";
}
