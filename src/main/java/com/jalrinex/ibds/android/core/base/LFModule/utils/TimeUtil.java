/*
 * Formats second-based Unix timestamps as text down to the minute.
 */
package com.jalrinex.ibds.android.core.base.LFModule.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

    /**
     * 精确到分钟的时间
     *
     * @param time 秒级时间戳
     */
    public static String getMinTime2(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Seconds are multiplied by 1000 because Date takes milliseconds. The default time zone
        // applies, so 0 gives 1970-01-01 00:00 only under UTC.
        return format.format(new Date(time * 1000));
    }
}
