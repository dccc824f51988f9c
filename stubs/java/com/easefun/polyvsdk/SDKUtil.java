package com.easefun.polyvsdk;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the Polyv video SDK's helpers (not served by any registry), with only what IjkUtil
 * calls.
 */
public class SDKUtil {

    /** The file's text, or "" when it cannot be read. */
    public static String getFile2String(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), Charset.forName("UTF-8"));
        } catch (IOException e) {
            return "";
        }
    }

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** The folder a ts file is kept under: the first segment of its path, e.g. "/abc_1/0.ts" gives "abc_1". */
    public static String getVpidFromTsUrl(String tsUrl) {
        String path = tsUrl.startsWith("/") ? tsUrl.substring(1) : tsUrl;
        int slash = path.indexOf('/');
        return slash < 0 ? path : path.substring(0, slash);
    }

    public static String MD5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(Charset.forName("UTF-8")));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The throwable's stack trace, cut to maxLength characters unless that is -1. */
    public static String getExceptionFullMessage(Throwable e, int maxLength) {
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        String message = writer.toString();
        return maxLength == -1 || message.length() <= maxLength ? message : message.substring(0, maxLength);
    }
}
