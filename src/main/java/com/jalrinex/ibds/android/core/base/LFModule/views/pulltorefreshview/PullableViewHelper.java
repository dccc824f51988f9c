/*
 * Drives paged loading for a list inside a PullToRefreshLayout. A pull calls the OnPullListener
 * registered by the constructor, which hands the page to fetch to an OnHelperListener. The caller
 * then loads the data and reports back through handleData on success or handleDataFailed on
 * failure. Those calls end the layout's animation, push rows into the adapter and update
 * mCurrentPage and mTotalPage. These page counters are shared state: refresh resets to page 1,
 * load-more asks for mCurrentPage + 1 but only advances after success, and a known total stops
 * load-more past the last page.
 */
package com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempExpandableListAdapter;
import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;

import java.util.List;

public class PullableViewHelper {

    /**
     * Tells handleData and handleDataFailed which finish step to run; INIT_DATA ends no animation
     * on success but is treated like LOADMORE on failure.
     */
    public enum PullStatus {
        INIT_DATA, REFRESH, LOADMORE
    }

    /**
     * Used only to show the toast when there is nothing more to load.
     */
    private Context mContext;
    private PullToRefreshLayout mRefreshLayout;

    // 上拉加载更多
    private final int LOADMORE = 0x10;
    // 下拉刷新
    private final int REFRESH = 0x11;

    /**
     * A value of -1 means the total is unknown, which lets load-more run without limit; any other
     * value caps the pages that onLoadMore will request.
     */
    private int mTotalPage = -1;
    /**
     * 1-based index of the last page loaded; load-more advances it only after its data is handled,
     * so a failed load-more retries the same page on the next pull.
     */
    private int mCurrentPage = 1;
    /**
     * Starts at 10, and resetHelper sets it back to 10.
     */
    private int mPageSize = 10;

    /**
     * Null until setOnHelperListener is called; while it is null, pulls still do their page
     * bookkeeping but no data request is made.
     */
    private OnHelperListener mHelperListener;

    /**
     * Registers the pull listener at once, so refreshLayout must not be null.
     */
    public PullableViewHelper(Context context, PullToRefreshLayout refreshLayout) {
        mRefreshLayout = refreshLayout;
        mContext = context;
        initPullToRefresh();
    }

    /**
     * 初始化刷新加载
     */
    public void initPullToRefresh() {
        mRefreshLayout.setOnPullListener(new PullToRefreshLayout.OnPullListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Re-enables pull-up, which onLoadMore turns off after the last page, so a refresh
                // that may bring new pages allows load-more again.
                mRefreshLayout.setPullUpEnable(true);
                // The page is reset before the callback, so listeners get currentPage 1;
                // mTotalPage still holds the old total until the refresh data is handled with a
                // totalRow.
                mCurrentPage = 1;
                if (mHelperListener != null) {
                    mHelperListener.onHelperRefresh(PullStatus.REFRESH, mCurrentPage, mPageSize, mTotalPage);
                }
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // With a known total, a request past the last page is refused; for example,
                // mTotalPage 3 and mCurrentPage 3 asks for page 4, which is blocked.
                if ((mTotalPage != -1 && (mCurrentPage + 1) > mTotalPage)) {
                    // Ends the load-more animation with 0 and turns pull-up off; only onRefresh or
                    // setPullUpEnable turns it back on.
                    Toast.makeText(mContext, "没有可加载的内容了", Toast.LENGTH_SHORT).show();
                    mRefreshLayout.loadmoreFinish(0);
                    mRefreshLayout.setPullUpEnable(false);
                } else if (mHelperListener != null) {
                    // Asks for the next page without changing mCurrentPage; noticeLoadMoreSucceed
                    // moves it once the data arrives.
                    mHelperListener.onHelperLoadMore(PullStatus.LOADMORE, (mCurrentPage + 1), mPageSize, mTotalPage);
                }

            }
        });
    }

    /**
     * 消除加载更多的动画
     */
    public void noticeLoadMoreFailed() {
        // Ends the load-more animation with 1 and leaves the page counters alone, so the next pull
        // asks for the same page again; the null check makes this a no-op after destroy.
        if (mRefreshLayout != null) {
            mRefreshLayout.loadmoreFinish(1);
        }
    }

    /**
     * 消除刷新的动画
     */
    public void noticeRefreshFailed() {
        // Works like the load-more case but for the refresh animation; mCurrentPage was already
        // set to 1 by onRefresh.
        if (mRefreshLayout != null) {
            mRefreshLayout.refreshFinish(1);
        }
    }

    /**
     * 通知数据处理失败
     * 
     * @param status
     */
    public void handleDataFailed(PullStatus status) {
        // A failed INIT_DATA ends the load-more animation as LOADMORE does, although a successful
        // one ends none; the page counters are left unchanged in every case.
        switch (status) {
        case LOADMORE:
        case INIT_DATA:
            if (mRefreshLayout != null) {
                mRefreshLayout.loadmoreFinish(1);
            }
            break;
        case REFRESH:
            if (mRefreshLayout != null) {
                mRefreshLayout.refreshFinish(1);
            }
            break;
        default:
            break;
        }
    }

    /**
     * 通知加载更多成功并且将当前页加+1
     */
    public void noticeLoadMoreSucceed() {
        // Meant to run once per handled load-more page, after the adapter has the new rows;
        // calling it twice for one page skips a page on the next request.
        mCurrentPage++;
    }

    /**
     * 通知刷新成功,将当前页回复到1
     */
    public void noticeRefreshSucceed() {
        mCurrentPage = 1;
    }

    /***
     * 上拉
     */
    public void setPullUpEnable(boolean enable) {
        // Can re-enable load-more after onLoadMore has turned it off at the last page.
        mRefreshLayout.setPullUpEnable(enable);
    }

    /***
     * 下拉
     */
    public void setPullDownEnable(boolean enable) {
        mRefreshLayout.setPullDownEnable(enable);
    }

    /**
     * 初始化总页数mTotalPage
     * 
     * @param totalRow
     *            总条数
     * @return 总页数
     */
    public int initTotalPage(int totalRow) {
        // Rounds up so that a partly filled last page still counts: totalRow 25 with page size 10
        // gives 2 + 1 = 3, totalRow 20 gives 2, and totalRow 0 gives 0, which blocks load-more
        // from page 1. A page size of 0 throws ArithmeticException.
        if (totalRow % mPageSize == 0) {
            mTotalPage = (totalRow / mPageSize);
        } else {
            mTotalPage = (totalRow / mPageSize) + 1;
        }
        return mTotalPage;
    }

    public void setOnHelperListener(OnHelperListener listener) {
        mHelperListener = listener;
    }

    /**
     * 重置页码和总页数信息
     */
    public void resetHelper() {
        // Clears the known total, so load-more is unlimited again until a totalRow is handled.
        mTotalPage = -1;
        mCurrentPage = 1;
        // Page size goes back to the starting 10.
        mPageSize = 10;
    }

    public int getmTotalPage() {
        return mTotalPage;
    }

    /**
     * Setting -1 lifts the load-more limit.
     */
    public void setmTotalPage(int mTotalPage) {
        this.mTotalPage = mTotalPage;
    }

    public int getmPageSize() {
        return mPageSize;
    }

    /**
     * Changing it does not recompute mTotalPage, which only takes the new size at the next
     * totalRow handled; it must not be 0, or initTotalPage throws when it divides.
     */
    public void setmPageSize(int mPageSize) {
        this.mPageSize = mPageSize;
    }

    public int getmCurrentPage() {
        return mCurrentPage;
    }

    /**
     * Lets a caller resume at a given page; the next load-more asks for this value + 1.
     */
    public void setmCurrentPage(int mCurrentPage) {
        this.mCurrentPage = mCurrentPage;
    }

    /**
     * Ends the animation that matches status with result 0 before updating the adapter; INIT_DATA
     * ends no animation. Without totalRow, mTotalPage stays as it was.
     */
    public <D, H, R extends List<D>, L extends AbsListView, A extends TempListAdapter<D, H>> void handleData(
            PullStatus status, R list, L view, A adapter) {
        switch (status) {
        case INIT_DATA:
            // Only handleInit needs the view; the other cases touch just the adapter, so view is
            // not used for them.
            handleInit(view, adapter);
            break;
        case LOADMORE:
            mRefreshLayout.loadmoreFinish(0);
            handleLoadMore(list, adapter);
            break;
        case REFRESH:
            mRefreshLayout.refreshFinish(0);
            handleRefresh(list, adapter);
            break;
        default:
            break;
        }
    }

    /**
     * Same flow as the AbsListView version, for an ExpandableListView and its adapter.
     */
    public <D, R extends List<D>, L extends ExpandableListView, A extends TempExpandableListAdapter<D>> void handleData(
            PullStatus status, R list, L view, A adapter) {
        switch (status) {
        case INIT_DATA:
            handleInit(view, adapter);
            break;
        case LOADMORE:
            mRefreshLayout.loadmoreFinish(0);
            handleLoadMore(list, adapter);
            break;
        case REFRESH:
            mRefreshLayout.refreshFinish(0);
            handleRefresh(list, adapter);
            break;
        default:
            break;
        }
    }

    /**
     * Like the version without totalRow, but every case also recomputes mTotalPage from totalRow
     * through initTotalPage.
     */
    public <D, H, R extends List<D>, L extends AbsListView, A extends TempListAdapter<D, H>> void handleData(
            PullStatus status, R list, L view, A adapter, int totalRow) {
        switch (status) {
        case INIT_DATA:
            handleInit(view, adapter, totalRow);
            break;
        case LOADMORE:
            mRefreshLayout.loadmoreFinish(0);
            handleLoadMore(list, adapter, totalRow);
            break;
        case REFRESH:
            mRefreshLayout.refreshFinish(0);
            handleRefresh(list, adapter, totalRow);
            break;
        default:
            break;
        }
    }

    /**
     * ExpandableListView counterpart of the totalRow version.
     */
    public <D, R extends List<D>, L extends ExpandableListView, A extends TempExpandableListAdapter<D>> void handleData(
            PullStatus status, R list, L view, A adapter, int totalRow) {
        switch (status) {
        case INIT_DATA:
            handleInit(view, adapter, totalRow);
            break;
        case LOADMORE:
            mRefreshLayout.loadmoreFinish(0);
            handleLoadMore(list, adapter, totalRow);
            break;
        case REFRESH:
            mRefreshLayout.refreshFinish(0);
            handleRefresh(list, adapter, totalRow);
            break;
        default:
            break;
        }
    }

    /**
     * 调用该方法后当前页将重置为1
     * 
     * @param view
     *            pullview
     * @param adapter
     *            adapter
     */
    public <D, H, L extends AbsListView, A extends TempListAdapter<D, H>> void handleInit(L view, A adapter) {
        // A null view or adapter is only logged as a stack trace, and the method returns without
        // binding anything or touching the page counters; no exception reaches the caller.
        if (view == null) {
            new NullPointerException("PullableViewHelper listview 为空").printStackTrace();
            return;
        }
        if (adapter == null) {
            new NullPointerException("PullableViewHelper adapter 为空").printStackTrace();
            return;
        }
        // Only binds the adapter; no rows are added here.
        view.setAdapter(adapter);
        // Sets the current page back to 1 but leaves mTotalPage as it was.
        noticeRefreshSucceed();
    }

    /**
     * 调用该方法后当前页将重置为1
     * 
     * @param view
     *            pullview
     * @param adapter
     *            adapter
     */
    public <D, L extends ExpandableListView, A extends TempExpandableListAdapter<D>> void handleInit(L view, A adapter) {
        if (view == null) {
            new NullPointerException("PullableViewHelper ExpandableListView 为空").printStackTrace();
            return;
        }
        if (adapter == null) {
            new NullPointerException("PullableViewHelper adapter 为空").printStackTrace();
            return;
        }
        view.setAdapter(adapter);
        noticeRefreshSucceed();
    }

    /**
     * 调用该方法后将按总条数计算总页数,并将当前页重置为1
     * 
     * @param view
     *            pullview
     * @param adapter
     *            adapter
     */
    public <D, H, L extends AbsListView, A extends TempListAdapter<D, H>> void handleInit(L view, A adapter, int totalRow) {
        if (view == null) {
            new NullPointerException("PullableViewHelper listview 为空").printStackTrace();
            return;
        }
        if (adapter == null) {
            new NullPointerException("PullableViewHelper adapter 为空").printStackTrace();
            return;
        }
        // Binds the adapter, computes mTotalPage from totalRow, then resets to page 1, so a
        // pull-up right afterwards sees the new total.
        view.setAdapter(adapter);
        initTotalPage(totalRow);
        noticeRefreshSucceed();
    }

    /**
     * 调用该方法后将按总条数计算总页数,并将当前页重置为1
     * 
     * @param view
     *            pullview
     * @param adapter
     *            adapter
     */
    public <D, L extends ExpandableListView, A extends TempExpandableListAdapter<D>> void handleInit(L view, A adapter,
            int totalRow) {
        if (view == null) {
            new NullPointerException("PullableViewHelper ExpandableListView 为空").printStackTrace();
            return;
        }
        if (adapter == null) {
            new NullPointerException("PullableViewHelper adapter 为空").printStackTrace();
            return;
        }
        view.setAdapter(adapter);
        initTotalPage(totalRow);
        noticeRefreshSucceed();
    }

    /**
     * 不建议不带上总条数调用该方法。
     * 
     * @param list
     *            刷新后的数据实体
     * @param adapter
     *            adapter
     */
    public <D, H, R extends List<D>, A extends TempListAdapter<D, H>> void handleRefresh(R list, A adapter) {

        if (adapter == null) {
            new NullPointerException("PullableViewHelper adapter 为空").printStackTrace();
            return;
        }
        // With no totalRow, mTotalPage keeps its old value, which may block or allow load-more wrongly
        // after the data changes size.
        adapter.upDateRefresh(list);

        // Page 1 is set again even though onRefresh already did so, which also restarts paging
        // when this is called without a pull.
        noticeRefreshSucceed();
    }

    /**
     * 不建议不带上总条数调用该方法。
     * 
     * @param list
     *            刷新后的数据实体
     * @param adapter
     *            adapter
     */
    public <D, R extends List<D>, A extends TempExpandableListAdapter<D>> void handleRefresh(R list, A adapter) {

        if (adapter == null) {
            new NullPointerException("PullableViewHelper adapter 为空").printStackTrace();
            return;
        }
        // mTotalPage is not updated here either, for the same reason as in the AbsListView version.
        adapter.upDateRefresh(list);
        noticeRefreshSucceed();
    }

    /**
     * 
     * @param list
     *            刷新后的数据实体
     * @param adapter
     *            adapter
     * @param totalRow
     *            总条数
     */
    public <D, H, R extends List<D>, A extends TempListAdapter<D, H>> void handleRefresh(R list, A adapter, int totalRow) {

        if (adapter == null) {
            new NullPointerException("PullableViewHelper adapter 为空").printStackTrace();
            return;
        }
        // The total is computed before the adapter update, so if upDateRefresh throws, mTotalPage
        // is already new while mCurrentPage keeps its old value.
        initTotalPage(totalRow);
        adapter.upDateRefresh(list);
        noticeRefreshSucceed();
    }

    /**
     * 
     * @param list
     *            刷新后的数据实体
     * @param adapter
     *            adapter
     * @param totalRow
     *            总条数
     */
    public <D, R extends List<D>, A extends TempExpandableListAdapter<D>> void handleRefresh(R list, A adapter, int totalRow) {

        if (adapter == null) {
            new NullPointerException("PullableViewHelper adapter 为空").printStackTrace();
            return;
        }
        initTotalPage(totalRow);
        adapter.upDateRefresh(list);
        noticeRefreshSucceed();
    }

    /**
     * 不建议不带上总条数调用该方法。
     * 
     * @param list
     *            加载更多的数据实体
     * @param adapter
     *            adapter
     */
    public <D, H, R extends List<D>, A extends TempListAdapter<D, H>> void handleLoadMore(R list, A adapter) {

        if (adapter == null) {
            new NullPointerException("PullableViewHelper adapter 为空").printStackTrace();
            return;
        }
        // Hands the new page to the adapter's load-more update and then advances mCurrentPage; the
        // adapter gets only the list, never a page number.
        adapter.upDateLoadMore(list);

        noticeLoadMoreSucceed();
    }

    /**
     * 不建议不带上总条数调用该方法。
     * 
     * @param list
     *            加载更多的数据实体
     * @param adapter
     *            adapter
     */
    public <D, R extends List<D>, A extends TempExpandableListAdapter<D>> void handleLoadMore(R list, A adapter) {

        if (adapter == null) {
            new NullPointerException("PullableViewHelper adapter 为空").printStackTrace();
            return;
        }
        adapter.upDateLoadMore(list);
        noticeLoadMoreSucceed();
    }

    /**
     * 
     * @param list
     *            加载更多的数据实体
     * @param adapter
     *            adapter
     * @param totalRow
     *            总条数
     */
    public <D, H, R extends List<D>, A extends TempListAdapter<D, H>> void handleLoadMore(R list, A adapter, int totalRow) {

        if (adapter == null) {
            new NullPointerException("PullableViewHelper adapter 为空").printStackTrace();
            return;
        }
        // A totalRow that changed since the last page resizes the limit at once: totalRow 25 makes
        // mTotalPage 3, so once this call advances mCurrentPage to 3, the next pull is refused.
        initTotalPage(totalRow);
        adapter.upDateLoadMore(list);

        noticeLoadMoreSucceed();
    }

    /**
     * 
     * @param list
     *            加载更多的数据实体
     * @param adapter
     *            adapter
     * @param totalRow
     *            总条数
     */
    public <D, R extends List<D>, A extends TempExpandableListAdapter<D>> void handleLoadMore(R list, A adapter, int totalRow) {

        if (adapter == null) {
            new NullPointerException("PullableViewHelper adapter 为空").printStackTrace();
            return;
        }
        initTotalPage(totalRow);
        adapter.upDateLoadMore(list);
        noticeLoadMoreSucceed();
    }

    /**
     * totalPage is -1 while the total is unknown; for load-more, currentPage is the page being asked
     * for, not the last one loaded.
     */
    public interface OnHelperListener {
        /**
         * Sent after mCurrentPage is reset to 1, so currentPage is always 1 here.
         */
        public void onHelperRefresh(PullStatus status, int currentPage, int pageSize, int totalPage);

        /**
         * Not sent when a known total shows that the next page is past the end.
         */
        public void onHelperLoadMore(PullStatus status, int currentPage, int pageSize, int totalPage);
    }

    /**
     * Drops the references to the layout, context and listener; after this the null-checked
     * failure methods do nothing.
     */
    public void destroy() {
        mRefreshLayout = null;
        mContext = null;
        mHelperListener = null;
    }
}
