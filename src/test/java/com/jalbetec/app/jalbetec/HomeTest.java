/*
 * Checks the home screen. The warehouse list marks the chosen warehouse with an image, and
 * choosing one stores its id and name in SFLoginConfig. The scan and sheet-list buttons request
 * the scanner and the sheet list.
 */
package com.jalbetec.app.jalbetec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalbetec.app.jalbetec.activity.ActDetailedList;
import com.jalbetec.app.jalbetec.activity.ActHome;
import com.jalbetec.app.jalbetec.config.SFLoginConfig;
import com.jalbetec.app.jalbetec.lib.MipcaActivityCapture;

import org.junit.Test;

public class HomeTest extends AppTest {

    private static String rows(ListView list) {
        // populateItems lays out the shadow list's child rows. Each row contributes its title,
        // followed by * when its mark image is visible.
        shadowOf(list).populateItems();
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.append(((TextView) row.findViewById(R.id.item_contrast_list_goods_title)).getText())
                    .append(row.findViewById(R.id.item_contrast_list_img).getVisibility() == View.VISIBLE ? "*" : "").append(";");
        }
        return rows.toString();
    }

    @Test
    public void listsWarehousesMarksTheChosenOneAndOpensScannerAndSheets() throws Exception {
        ActHome home = signInAt("clerk", 1);
        ListView list = (ListView) home.findViewById(R.id.act_home_warehouse_list);
        // Row 1 is warehouse id 2, named 二号仓库.
        assertEquals("2", SFLoginConfig.sf_getBusiness_id());
        assertEquals("二号仓库", SFLoginConfig.sf_getBusiness_name());
        assertEquals("一号仓库;二号仓库*;", rows(list));
        // Tapping row 0 switches the stored id to 1 and moves the mark to that row.
        shadowOf(list).performItemClick(0);
        assertEquals("1", SFLoginConfig.sf_getBusiness_id());
        assertEquals("一号仓库*;二号仓库;", rows(list));

        click(home, R.id.act_home_scan);
        // Only the requested class is checked; neither screen is built.
        assertEquals(MipcaActivityCapture.class.getName(), startedScreen(home).getComponent().getClassName());
        click(home, R.id.act_home_detailed_list);
        assertEquals(ActDetailedList.class.getName(), startedScreen(home).getComponent().getClassName());
    }
}
