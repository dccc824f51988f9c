/*
 * Signs in, opens the scanner and feeds it two barcodes. An unknown code must end in a toast, and
 * a known one must open ActScannedGoods showing the goods title and the scanned code.
 */
package com.jalbetec.app.jalbetec;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.jalbetec.app.jalbetec.activity.ActScannedGoods;
import com.jalbetec.app.jalbetec.lib.MipcaActivityCapture;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ScanTest extends AppTest {

    @Test
    public void unknownCodeShowsInfoThenAKnownCodeOpensItsGoods() throws Exception {
        MipcaActivityCapture scanner = openScanner(signInAt("clerk", 1));
        showCode(scanner, "6901234567915");
        // The toast does not appear at once, so the test waits until the latest toast matches.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "商品不存在".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        showCode(scanner, "6901234567892");
        ActScannedGoods goods = next(scanner);
        assertEquals("矿泉水 550ml", ((TextView) goods.findViewById(R.id.qr_scan_goods_title)).getText().toString());
        assertEquals("6901234567892", ((TextView) goods.findViewById(R.id.qr_scan_code)).getText().toString());
    }
}
