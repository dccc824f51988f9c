/*
 * Process-wide Application that stores itself in a static instance, warns by toast about SD card
 * problems, and sets up the global image loader once at startup. It also holds shared session
 * values: an order id, a network type override, a one-entry extras slot and a download flag. Any
 * code can reach these through getInstance after onCreate has run; before that getInstance returns
 * null.
 */
package com.jalrinex.ibds.android.core.base.LFModule.application;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.jalrinex.ibds.android.core.R;
import com.jalrinex.ibds.android.core.base.LFModule.common.TempNetType;
import com.jalrinex.ibds.android.core.base.LFModule.utils.FileUtil;
import com.jalrinex.ibds.android.core.base.LFModule.utils.NetUtils;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.nostra13.universalimageloader.cache.memory.impl.LRULimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.HashMap;
import java.util.Map;

public class MainApplication extends Application {

    /**
     * While null, getNetType asks NetUtils for the live type on every call; once set, the stored
     * value is returned instead.
     */
    private TempNetType netType;

    private String orderId;


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public TempNetType getNetType() {
        if (netType == null) {
            return NetUtils.getNetType(getApplicationContext());
        }

        return netType;
    }

    public void setNetType(TempNetType netType) {
        Debug.info(TAG, "设置网络状态=" + netType.getCode());
        this.netType = netType;
    }

    private static MainApplication instance;
    private final String TAG = "MainApplication";

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the init calls, so code they run can already reach getInstance.
        instance = this;
        initSDCard();
        initImageLoader();
    }

    /**
     * 初始化sdcard
     */
    protected void initSDCard() {
        // Both checks only show a toast and startup goes on; the low-space warning is shown only
        // when the card is usable.
        if (!FileUtil.isSDCardEnable()) {
            Toast.makeText(getApplicationContext(), "sd卡不可用，请检查设置！", Toast.LENGTH_SHORT).show();
        } else if (FileUtil.getFreeSpaceOnSD() < 40) {
            Toast.makeText(getApplicationContext(), "sd卡内存不足，快去清理一下吧！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 初始化imageloader
     */
    private void initImageLoader() {
        // Default options for display calls that pass none; RGB_565 takes 2 bytes per pixel
        // instead of 4 for ARGB_8888.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageForEmptyUri(R.drawable.image_default)
                .showImageOnFail(R.drawable.image_load_fail)
                .showImageOnLoading(R.drawable.image_default)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(800))
                .resetViewBeforeLoading(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .build();

        // Eight loader threads run LIFO, so the most recently requested image starts first; 2 *
        // 1024 * 1024 gives a 2,097,152-byte LRU memory cache, and decoded images kept in memory
        // are capped at 1080x1920.
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .threadPriority(3)
                .threadPoolSize(8)
                .denyCacheImageMultipleSizesInMemory()
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .memoryCache(new LRULimitedMemoryCache(2 * 1024 * 1024))
                .memoryCacheExtraOptions(1080, 1920)
                .memoryCacheSize(2 * 1024 * 1024)
                .defaultDisplayImageOptions(options);
        // The loader must be initialised before any image display call, which is why this runs in
        // onCreate.
        ImageLoader.getInstance().init(builder.build());
    }
/**
 * 获取packageinfo
 */
public PackageInfo getPackageInfo() {
	PackageInfo pi = null;
	
	try {
		PackageManager pm = getPackageManager();
		pi = pm.getPackageInfo(getPackageName(), 0);


	} catch (PackageManager.NameNotFoundException ex) {
		ex.printStackTrace(System.err);
	}
	// A failed lookup yields an empty PackageInfo rather than null, so callers can read its fields
	// without a null check, getting default values.
	if (pi == null){
		pi = new PackageInfo();
	}
	return pi;
}
    /**
     * Created lazily and holds at most one entry, since putExtrasObj clears it before each put.
     */
    private Map<String, Object> mExtraData;
    public void putExtrasObj(String key, Object value) {
        if (mExtraData == null) {
            mExtraData = new HashMap<String, Object>();
        }
        // Storing replaces any earlier key: after put("a", x) then put("b", y), getExtraObj("a")
        // returns null.
        if (!mExtraData.isEmpty()) {
            mExtraData.clear();
        }
        mExtraData.put(key,value);

    }
    /**
     * Returns null when the map is absent, empty, or lacks the key.
     */
    public Object getExtraObj(String key) {
        if (mExtraData == null) {
            return null;
        }
        if (mExtraData.isEmpty()) {
            return null;
        }

        return mExtraData.get(key);
    }
    public void clearExtraObj() {
        if (mExtraData == null) {
            return ;
        }
        if (mExtraData.isEmpty()) {
            return ;
        }
        mExtraData.clear();
        // Dropping the map makes the next putExtrasObj create a new one.
        mExtraData = null;
    }

    /**
     * 是否开启下载中
     */
    private boolean isDownload=false;
    public boolean isDownload(){
        return isDownload;
    }
    public void setIsDownload(boolean isDownload){
        this.isDownload=isDownload;
    }
}
