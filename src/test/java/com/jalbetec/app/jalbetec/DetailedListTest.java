/*
 * Tests the uploaded-sheets list. It loads pages of 10, newest first; a pull up at the bottom
 * loads the next page, a pull down at the top reloads the first page, and a failed reload shows a
 * toast. upload creates sheets through the compare screen. pull feeds the refresh layout a down
 * event, two moves and an up. waitForRows and scrollTo poll the main looper through
 * AppTest.waitFor. The last test drives PullableViewHelper on its own to check page counting and
 * that it refuses to load past the last page.
 */
package com.jalbetec.app.jalbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalbetec.app.jalbetec.activity.ActContrast;
import com.jalbetec.app.jalbetec.activity.ActDetailedList;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullToRefreshLayout;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullableTextView;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullableViewHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class DetailedListTest extends AppTest {

    /** Uploads counts of goods 101 (stock 12) through the compare screen. */
    private static void upload(int... counts) throws Exception {
        for (int count : counts) {
            ActContrast contrast = ContrastTest.compare(String.valueOf(count));
            click(contrast, R.id.act_contrast_upload);
            // Waiting for the success screen makes each upload finish before the next one begins,
            // so the sheets are stored in count order.
            next(contrast);
        }
    }

    private static void waitForRows(final ListView list, final int rows) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The adapter stays null until the first answer arrives, so the row count is only
                // read once it exists.
                return list.getAdapter() != null && list.getAdapter().getCount() == rows;
            }
        });
    }

    private static void scrollTo(final ListView list, final int row) throws Exception {
        // setSelection takes effect at the next layout, so the test polls until the row falls
        // inside the visible range.
        list.setSelection(row);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getFirstVisiblePosition() <= row && row <= list.getLastVisiblePosition();
            }
        });
    }

    /**
     * Going from 300 to 0 is a pull up and from 0 to 300 a pull down. The midpoint move gives the
     * layout one intermediate step, and every event shares the same time stamp and x of 10.
     */
    private static void pull(PullToRefreshLayout layout, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, (fromY + toY) / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, toY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheFirstPageLoadsTheNextOnPullUpAndReloadsOnPullDown() throws Exception {
        signInAt("clerk", 0);
        // Twelve counts from 6 to 17 against stock 12 give differences -6 to +5. Newest first, row
        // 0 holds 17 (+5) and row 6 holds 11 (-1).
        upload(6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17);
        ActDetailedList sheets = Robolectric.buildActivity(ActDetailedList.class).setup().get();
        ListView list = (ListView) sheets.findViewById(R.id.act_detailed_list_);
        PullToRefreshLayout layout = (PullToRefreshLayout) sheets.findViewById(R.id.act_detailed_list);
        waitForRows(list, 10);

        View row = list.getAdapter().getView(0, null, list);
        assertEquals("矿泉水 550ml|6901234567892|张三|12个|17个|+5个", text(row, R.id.item_contrast_list_goods_title) + "|"
                + text(row, R.id.item_contrast_list_pcd_code) + "|" + text(row, R.id.item_contrast_list_pt_user_cname) + "|"
                + text(row, R.id.item_contrast_list_stock) + "|" + text(row, R.id.item_contrast_list_xnum) + "|" + text(row, R.id.item_contrast_list_yk_num));
        // The upload time varies between runs, so only its format is checked.
        assertTrue(text(row, R.id.item_contrast_list_addtime).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertEquals(sheets.getResources().getColor(R.color.act_member_1885F2), ((TextView) row.findViewById(R.id.item_contrast_list_yk_num)).getCurrentTextColor());
        row = list.getAdapter().getView(6, null, list);
        assertEquals("-1个", text(row, R.id.item_contrast_list_yk_num));
        assertEquals(sheets.getResources().getColor(R.color.title_frag), ((TextView) row.findViewById(R.id.item_contrast_list_yk_num)).getCurrentTextColor());

        // The list must show its last row before a pull up counts, which loads page 2 and brings
        // the total to 12 rows.
        scrollTo(list, 9);
        pull(layout, 300, 0);
        waitForRows(list, 12);
        // Back at the top, a pull down reloads only the first page, so the list drops back to 10
        // rows.
        scrollTo(list, 0);
        pull(layout, 0, 300);
        waitForRows(list, 10);

        // With the server gone, the reload fails with a toast, and the layout's first child ends
        // up hidden again.
        server.stop(0);
        pull(layout, 0, 300);
        waitForToast("获取数据失败！");
        assertEquals(View.GONE, layout.getChildAt(0).getVisibility());
    }

    @Test
    public void withoutTheLookRightRowsShowDash() throws Exception {
        signInAt("viewer", 0);
        upload(10);
        ActDetailedList sheets = Robolectric.buildActivity(ActDetailedList.class).setup().get();
        ListView list = (ListView) sheets.findViewById(R.id.act_detailed_list_);
        waitForRows(list, 1);
        View row = list.getAdapter().getView(0, null, list);
        // The viewer sees the counted 10 but dashes for stock and difference.
        assertEquals("-|10个|-", text(row, R.id.item_contrast_list_stock) + "|" + text(row, R.id.item_contrast_list_xnum) + "|" + text(row, R.id.item_contrast_list_yk_num));
    }

    @Test
    public void helperCountsPagesAndRefusesLoadingPastTheLast() {
        Context context = RuntimeEnvironment.getApplication();
        // The helper needs a layout holding a Pullable child; an empty text view can be pulled
        // both ways.
        PullToRefreshLayout layout = new PullToRefreshLayout(context);
        layout.addView(new PullableTextView(context));
        PullableViewHelper helper = new PullableViewHelper(context, layout);
        final List<Integer> asked = new ArrayList<Integer>();
        helper.setOnHelperListener(new PullableViewHelper.OnHelperListener() {
            public void onHelperRefresh(PullableViewHelper.PullStatus status, int currentPage, int pageSize, int totalPage) {
                asked.add(-currentPage);
            }

            public void onHelperLoadMore(PullableViewHelper.PullStatus status, int currentPage, int pageSize, int totalPage) {
                asked.add(currentPage);
            }
        });
        // With pages of 10, 25 items give 3 pages and 20 give 2. The second call leaves the total
        // at 2.
        assertEquals(3, helper.initTotalPage(25));
        assertEquals(2, helper.initTotalPage(20));
        // A pull up from page 1 asks for page 2. noticeLoadMoreSucceed records that page, and
        // loadmoreFinish ends the layout's loading state so it accepts the next pull.
        pull(layout, 300, 0);
        helper.noticeLoadMoreSucceed();
        layout.loadmoreFinish(0);
        // Already on page 2 of 2, the pull up makes no request and shows the toast instead.
        pull(layout, 300, 0);
        assertEquals("没有可加载的内容了", ShadowToast.getTextOfLatestToast());
        pull(layout, 0, 300);
        // Refreshes are recorded as the negated page, so one list holds both the kind and the
        // order of requests: one load of page 2, then a refresh from page 1.
        assertEquals(Arrays.asList(2, -1), asked);
    }
}
