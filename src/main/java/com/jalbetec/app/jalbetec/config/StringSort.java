/*
 * Builds request signatures from key=value strings. For example, the pairs "b=2" and "a=1" are
 * hashed as the text "a=1&b=2&key=" followed by the app key, and the result is 32 lowercase hex
 * digits.
 */
package com.jalbetec.app.jalbetec.config;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * 签名：把请求发送的 key=value 排序后用 & 连接，加上 &key=APPKEY，取 MD5（小写十六进制）。
 */
public class StringSort {

    public static String ObtainSign(String... pairs) {
        // The sort runs on a clone, so the caller's varargs array keeps its order. Whole strings
        // are compared, so "a=1" sorts before "ab=1" because '=' is below 'b'.
        String[] sorted = pairs.clone();
        Arrays.sort(sorted);
        StringBuilder builder = new StringBuilder();
        for (String pair : sorted) {
            if (builder.length() > 0) {
                builder.append("&");
            }
            builder.append(pair);
        }
        builder.append("&key=").append(Constants.APPKEY);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(builder.toString().getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking gives 0 to 255, so a byte of -1 prints as "ff", and %02x keeps the
                // leading zero, so 10 prints as "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // A standard Java runtime must provide both MD5 and UTF-8, so these checked exceptions
            // are rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
