package com.easefun.polyvsdk;

import java.io.File;

/**
 * Stand-in for the Polyv video SDK's client (not served by any registry), with only what IjkUtil
 * calls: the download folder is a setting, the sign is the MD5 of ts and vid.
 */
public class PolyvSDKClient {

    private static final PolyvSDKClient instance = new PolyvSDKClient();

    private File downloadDir;
    private int port = 8999;
    private String userId = "";

    public static PolyvSDKClient getInstance() {
        return instance;
    }

    public String getSignToString(String ts, String vid) {
        return SDKUtil.MD5(ts + vid);
    }

    public int getPort() {
        return port;
    }

    public File getDownloadDir() {
        return downloadDir;
    }

    public void setDownloadDir(File downloadDir) {
        this.downloadDir = downloadDir;
    }

    public String getUserId() {
        return userId;
    }
}
