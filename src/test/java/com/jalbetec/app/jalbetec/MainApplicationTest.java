/*
 * Checks what MainApplication has done once the app is running under Robolectric, and two of its
 * helpers. The universal image loader must be initialised and the storage-card toast shown.
 * getNetType must map the active network from the shadowed ConnectivityManager, Wi-Fi to WIFI and
 * none to NONE. The extras store holds one key at a time, so a second put drops the first and
 * clearExtraObj empties it.
 */
package com.jalbetec.app.jalbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jalrinex.ibds.android.core.base.LFModule.application.MainApplication;
import com.jalrinex.ibds.android.core.base.LFModule.common.TempNetType;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void startSetsUpImagesChecksTheCardAndReportsTheNetwork() {
        MainApplication app = MainApplication.getInstance();
        assertTrue(ImageLoader.getInstance().isInited());
        assertEquals("sd卡不可用，请检查设置！", ShadowToast.getTextOfLatestToast());

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow lets the test set the active network directly, here a connected Wi-Fi entry,
        // which must be read as WIFI.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(TempNetType.WIFI, app.getNetType());
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(TempNetType.NONE, app.getNetType());
    }

    @Test
    public void extrasStoreKeepsOneValueAtATime() {
        MainApplication app = MainApplication.getInstance();
        app.putExtrasObj("a", 1);
        app.putExtrasObj("b", 2);
        assertNull(app.getExtraObj("a"));
        assertEquals(2, app.getExtraObj("b"));
        app.clearExtraObj();
        assertNull(app.getExtraObj("b"));
    }
}
