/*
 * Drives the scanned-goods screen through its count field and its buttons: qr_scan_reduce,
 * qr_scan_plus, clear and compare. The count starts at 1 and never goes below 0. Clearing asks for
 * confirmation in a popup. Compare starts the compare screen only for a count that is neither
 * empty nor too large, and forwards the received extras together with the count.
 */
package com.jalbetec.app.jalbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.jalbetec.app.jalbetec.activity.ActContrast;
import com.jalbetec.app.jalbetec.activity.ActScannedGoods;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CountTest extends AppTest {

    private ActScannedGoods goods;

    private String count() {
        return ((EditText) goods.findViewById(R.id.act_qr_scan_numbers)).getText().toString();
    }

    /**
     * The clear button opens a popup, which is taken from the application shadow as the latest
     * one. The chosen button inside it is clicked directly.
     */
    private void answerClearPopup(int button) {
        click(goods, R.id.qr_scan_clear_zero);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(button).performClick();
    }

    @Test
    public void countsUpDownNotBelowZeroClearsAndCompares() {
        Intent scanned = new Intent(RuntimeEnvironment.getApplication(), ActScannedGoods.class)
                .putExtra("intent_goods_id", "101").putExtra("intent_goods_title", "矿泉水 550ml").putExtra("intent_pcd_code", "6901234567892");
        goods = Robolectric.buildActivity(ActScannedGoods.class, scanned).setup().get();
        assertEquals("1", count());
        // qr_scan_reduce turns 1 into 2. Three qr_scan_plus clicks then go 2, 1, 0, and the last
        // click leaves 0 in place.
        click(goods, R.id.qr_scan_reduce);
        assertEquals("2", count());
        click(goods, R.id.qr_scan_plus);
        click(goods, R.id.qr_scan_plus);
        click(goods, R.id.qr_scan_plus);
        assertEquals("0", count());

        type(goods, R.id.act_qr_scan_numbers, "7");
        // Cancel keeps the typed 7; confirming sets the count to 0.
        answerClearPopup(R.id.pop_cashier_add_cancel);
        assertEquals("7", count());
        answerClearPopup(R.id.pop_cashier_add_determine);
        assertEquals("0", count());

        // Tapping the field empties it, and compare with an empty count starts no screen.
        click(goods, R.id.act_qr_scan_numbers);
        assertEquals("", count());
        click(goods, R.id.qr_scan_contrast);
        assertNull(startedScreen(goods));

        // The 11-digit count is larger than the int maximum 2147483647. Both buttons leave the
        // text unchanged, and compare starts nothing.
        type(goods, R.id.act_qr_scan_numbers, "99999999999");
        click(goods, R.id.qr_scan_reduce);
        click(goods, R.id.qr_scan_plus);
        click(goods, R.id.qr_scan_contrast);
        assertEquals("99999999999", count());
        assertNull(startedScreen(goods));

        type(goods, R.id.act_qr_scan_numbers, "5");
        click(goods, R.id.qr_scan_contrast);
        Intent contrast = startedScreen(goods);
        assertEquals(ActContrast.class.getName(), contrast.getComponent().getClassName());
        // The four extras are joined with bars, so one assertion reports every mismatch at once.
        assertEquals("矿泉水 550ml|6901234567892|5|101", contrast.getStringExtra("intent_goods_title") + "|" + contrast.getStringExtra("intent_pcd_code")
                + "|" + contrast.getStringExtra("intent_xnum") + "|" + contrast.getStringExtra("intent_goods_id"));
    }
}
