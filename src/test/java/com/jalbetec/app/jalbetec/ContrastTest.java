/*
 * Tests the compare screen, which is opened with a goods id, title, code and counted quantity as
 * extras. The screen fetches the stock, shows the difference between count and stock in a colour
 * chosen by its sign, and uploads. compare opens the screen and waits until the difference text
 * appears. open builds the screen directly and first clears earlier toasts, so that waitForToast
 * only sees toasts from this screen. Each test first signs in and picks a warehouse through
 * AppTest.
 */
package com.jalbetec.app.jalbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jalbetec.app.jalbetec.activity.ActContrast;
import com.jalbetec.app.jalbetec.activity.ActUploadSuccess;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ContrastTest extends AppTest {

    /** The compare screen for goods 101 (stock 12 in warehouse 1), once the stock has come. */
    static ActContrast compare(String xnum) throws Exception {
        final ActContrast contrast = open("101", xnum);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The difference field starts empty. Any text in it, including the viewer's dash,
                // means the stock answer has been handled.
                return text(contrast, R.id.act_contrast_yk_num).length() > 0;
            }
        });
        return contrast;
    }

    static ActContrast open(String goodsId, String xnum) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActContrast.class)
                .putExtra("intent_goods_id", goodsId).putExtra("intent_goods_title", "矿泉水 550ml")
                .putExtra("intent_pcd_code", "6901234567892").putExtra("intent_xnum", xnum);
        // Clearing the toasts first stops a toast left by an earlier step from satisfying a later
        // waitForToast.
        ShadowToast.reset();
        return Robolectric.buildActivity(ActContrast.class, intent).setup().get();
    }

    static String text(ActContrast contrast, int id) {
        return ((TextView) contrast.findViewById(id)).getText().toString();
    }

    /**
     * Against stock 12, a count of 10 gives -2个(盘亏), 15 gives +3个(盘盈), and 12 gives 0个(无盈亏), each
     * in its own colour resource.
     */
    private static void assertDifference(String xnum, String shown, int colour) throws Exception {
        ActContrast contrast = compare(xnum);
        assertEquals(xnum + "个", text(contrast, R.id.act_contrast_xnum));
        assertEquals("12个", text(contrast, R.id.act_contrast_stock));
        assertEquals(shown, text(contrast, R.id.act_contrast_yk_num));
        // Colours are compared as resolved ints, so two resources with the same value could not be
        // told apart here.
        assertEquals(contrast.getResources().getColor(colour), ((TextView) contrast.findViewById(R.id.act_contrast_yk_num)).getCurrentTextColor());
    }

    @Test
    public void showsLossGainOrNoneInTheirColoursAndUploads() throws Exception {
        // Row 0 is warehouse 1, where goods 101 has stock 12.
        signInAt("clerk", 0);
        assertDifference("10", "-2个(盘亏)", R.color.title_frag);
        assertDifference("15", "+3个(盘盈)", R.color.act_member_1885F2);
        assertDifference("12", "0个(无盈亏)", R.color.frag_home_tab_line_bg_selected);

        ActContrast contrast = compare("10");
        // A successful upload starts the success screen and finishes the compare screen.
        click(contrast, R.id.act_contrast_upload);
        assertEquals(ActUploadSuccess.class, next(contrast).getClass());
        assertTrue(contrast.isFinishing());
    }

    @Test
    public void withoutTheLookRightBothShowDashAndTheOtherButtonCloses() throws Exception {
        // The viewer account sees dashes in place of stock and difference, and the other button
        // just closes the screen.
        signInAt("viewer", 0);
        ActContrast contrast = compare("10");
        assertEquals("-", text(contrast, R.id.act_contrast_stock));
        assertEquals("-", text(contrast, R.id.act_contrast_yk_num));
        click(contrast, R.id.act_contrast_heavy_plate);
        assertTrue(contrast.isFinishing());
    }

    @Test
    public void failedQueryOrUploadShowsWhyAndUploadsNothing() throws Exception {
        signInAt("clerk", 1);
        // Warehouse row 1 with goods 103 gets the 商品不存在 answer.
        ActContrast contrast = open("103", "3");
        waitForToast("商品不存在");
        click(contrast, R.id.act_contrast_upload);
        // No screen is expected, so there is nothing to wait for. The test sleeps and idles once
        // to give a wrongly sent upload time to land before checking that nothing started.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(startedScreen(contrast));

        contrast = compare("3");
        // With the server stopped, the upload fails with 获取数据失败！ and the screen stays open. A
        // freshly opened screen's stock query fails with the same toast, which open resets first
        // so the earlier toast can't match.
        server.stop(0);
        click(contrast, R.id.act_contrast_upload);
        waitForToast("获取数据失败！");
        assertFalse(contrast.isFinishing());
        open("101", "3");
        waitForToast("获取数据失败！");
    }
}
