/*
 * Checks and locates downloaded HLS and MP4 copies of a video, and sends view statistics for
 * on-demand and live playback. The downloaded checks share one layout under the client's download
 * directory, named from the text before the last underscore of the id plus the separate bitrate.
 * Playlist checking reads the local m3u8, turns each segment reference into a path through
 * getTSFileList, and requires the matching key file. Both statistics calls build a signed GET URL
 * and pass it to sendHttpRequest, which only logs the outcome.
 */
package com.easefun.polyvsdk.ijk;

import android.net.Uri;
import android.util.Log;

import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.SDKUtil;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IjkUtil {

	private static final String TAG = "IjkUtil";

	static Uri getLocalM3U8Uri(String poslevelHLS, String vid, int bitrate) {
		// Keeps the text before the last underscore, so "abc_2" becomes "abc"; an id with no
		// underscore makes substring throw.
		vid = vid.substring(0, vid.lastIndexOf("_"));

		String ts = String.valueOf(System.currentTimeMillis());
		String sign = PolyvSDKClient.getInstance().getSignToString(ts, vid);
		// Points at a loopback server on the client's port, signed with the same timestamp passed
		// as ts.
		return Uri.parse("http://127.0.0.1:" + PolyvSDKClient.getInstance().getPort() + "/hls/" + vid + "_" + bitrate + ".m3u8?ts=" + ts + "&sign=" + sign+"&pid="+poslevelHLS);
	}
	
	//功能：实时的检查本地视频文件是否存在，不依赖于数据库中保存状态
	//参数一：视频的vid和bitrate，例如：100_1
	//参数二：视频的码率
	//返回：1 完整，2 m3u8文件不存在，3 m3u8内容为空，4 无ts列表，5 ts文件缺失，6 key文件缺失
	public static int validateM3U8Video(String vidbitrate, int bitrate) {
		// The file names use the bitrate argument, not the suffix of vidbitrate: "abc_1" with
		// bitrate 3 checks abc_3.m3u8.
		String vid = vidbitrate.substring(0, vidbitrate.lastIndexOf("_"));
		
		File m3u8File = null;
		if (PolyvSDKClient.getInstance().getDownloadDir() == null) 
			return 2;
		else 
			m3u8File = new File(PolyvSDKClient.getInstance().getDownloadDir().getAbsolutePath() + File.separator + vid + "_" + bitrate + ".m3u8");
		if (m3u8File.exists()) {
			String m3u8String = SDKUtil.getFile2String(m3u8File);
			if (SDKUtil.isEmpty(m3u8String)) 
				return 3;
			// Checks run in order and the first failure decides the code, so a missing segment
			// returns 5 even if the key is also gone.
			List<String> tsfilelist = getTSFileList(m3u8String);
			if (tsfilelist.size() == 0)
				return 4;
			for (String filePath : tsfilelist) {
				File file = new File(filePath);
				if (!file.exists()) 
					return 5;
			}
			File cryptoFile = new File(PolyvSDKClient.getInstance().getDownloadDir().getAbsolutePath() + File.separator + vid + "_" + bitrate + ".key");
			if (!cryptoFile.exists()) 
				return 6;
		} else 
			return 2;
		return 1;
	}

	private static List<String> getTSFileList(String m3u8String) {
		// Greedy and line-bound, so each match runs from the first slash on a line to the last
		// "ts" on that line.
		Pattern pattern = Pattern.compile("/.*ts");
		Matcher matcher = pattern.matcher(m3u8String);
		List<String> filelist = new ArrayList<String>();
		PolyvSDKClient client = PolyvSDKClient.getInstance();
		StringBuilder stringBuilder = new StringBuilder();
		while (matcher.find()) {
			String tsfile = matcher.group();
			String vpid = SDKUtil.getVpidFromTsUrl(tsfile);
			stringBuilder.delete(0, stringBuilder.length());
			// The download directory is not null-checked here; the caller returns early when it is
			// unset.
			stringBuilder.append(client.getDownloadDir().getAbsolutePath());
			stringBuilder.append(File.separator);
			stringBuilder.append(vpid);
			stringBuilder.append(File.separator);
			// The matched text starts with a slash, giving directory/vpid/ followed by that slash
			// and the rest.
			stringBuilder.append(tsfile);
			filelist.add(stringBuilder.toString());
		}
		return filelist;
	}
	
	static File validateMP4Video(String vidbitrate, int bitrate) {
		String vid = vidbitrate.substring(0, vidbitrate.lastIndexOf("_"));
		
		File file = null;
		if (PolyvSDKClient.getInstance().getDownloadDir() == null) 
			return null;
		else 
			file = new File(PolyvSDKClient.getInstance().getDownloadDir().getAbsolutePath() + File.separator + vid + "_" + bitrate + ".mp4");
		// Returns null both when no download directory is set and when the file is absent.
		if (file.exists()) 
			return file;
		else 
			return null;
	}
	
	static Uri getLocalMP4Uri(File file) {
		// The result carries a bare absolute path with no scheme.
		return Uri.parse(file.getAbsolutePath());
	}

	static void statDemand(String videoPoolId, String vid, long watchSize, int videoDuration, int watchDuration, int seekTimes, int lastTime) {
		String PLATFORM = "rtas.net";
		String PRTAS_URL = "http://prtas.videocc.net/v1/view";
		String userid = PolyvSDKClient.getInstance().getUserId();
		String ts = String.valueOf(System.currentTimeMillis());
		// The signature covers seekTimes but not watchDuration, lastTime or ts, so only its inputs
		// are tamper-checked.
		String sign = SDKUtil.MD5(PLATFORM + videoPoolId + vid + watchSize + videoDuration + seekTimes);
		String url = PRTAS_URL + "?pid=" + videoPoolId + "&uid=" + userid + "&vid=" + vid + "&flow=" + watchSize + "&pd=" + videoDuration + "&sd=" + watchDuration + "&ts=" + ts + "&sign="
				+ sign + "&session_id=" + "&param1=" + "&param2=" + "&param3=" + "&param4=" + "&param5=" + "polyv-android-sdk1.0.23" + "&cts=" + seekTimes + "&duration=" + lastTime;
		sendHttpRequest(url);
	}

	static void statLive(String videoPoolId, String userId, String channelId, long watchSize, int watchDurationPerDot, int lastTime) {
		String PLATFORM = "rtas.net";
		String RTAS_URL = "http://rtas.videocc.net/v1/view";
		String ts = String.valueOf(System.currentTimeMillis());
		// Signed over the channel id, bytes and per-dot duration; lastTime travels unsigned as sd.
		String sign = SDKUtil.MD5(PLATFORM + videoPoolId + channelId + watchSize + watchDurationPerDot);
		String url = RTAS_URL + "?pid=" + videoPoolId + "&uid=" + userId + "&cid=" + channelId + "&flow=" + watchSize + "&pd=" + watchDurationPerDot + "&sd=" + lastTime + "&ts=" + ts
				+ "&sign=" + sign + "&session_id=" + "&param1=" + "&param2=" + "&param3=" + "&param4=" + "&param5=" + "polyv-android-sdk1.0.23";
		sendHttpRequest(url);
	}

	private static void sendHttpRequest(final String url) {
		try {
			URL httpurl = new URL(url);
			HttpURLConnection conn = (HttpURLConnection) httpurl.openConnection();
			conn.setConnectTimeout(30000);
			conn.setRequestMethod("GET");
			conn.addRequestProperty("User-Agent", "polyv-android-sdk");
			conn.connect();
			// getResponseCode sends the request and waits; the code is only logged.
			int responseCode = conn.getResponseCode();
			Log.d(TAG, url + " responseCode = " + responseCode);
		} catch (MalformedURLException e) {
			// Failures are logged and swallowed, so callers never learn whether a report arrived.
			Log.e(TAG, SDKUtil.getExceptionFullMessage(e, -1));
		} catch (IOException e) {
			Log.e(TAG, SDKUtil.getExceptionFullMessage(e, -1));
		}
	}

}
