/*
 * Shows a paged list of count sheets for the logged-in user's warehouse, with pull-to-refresh and
 * load-more. bindValues first requests page 0 with INIT_DATA, then creates a PullableViewHelper
 * whose listener re-issues the same request for the page the helper asks for. inventory_xlist is
 * the single request path: it builds a new adapter for the first or an INIT_DATA answer, and
 * otherwise passes the rows to the helper to merge. On network errors it tells the helper, so the
 * pull state can end.
 */
package com.jalbetec.app.jalbetec.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullToRefreshLayout;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullableListView;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullableViewHelper;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.jalbetec.app.jalbetec.R;
import com.jalbetec.app.jalbetec.action.TempAction;
import com.jalbetec.app.jalbetec.adapters.ActDetailedListAdapter;
import com.jalbetec.app.jalbetec.config.SFLoginConfig;
import com.jalbetec.app.jalbetec.config.StringSort;

public class ActDetailedList extends TempActivity {

    @Bind(R.id.act_detailed_list_)
    ListView layout_detailed_list_;
    ActDetailedListAdapter detailedListAdapter;
    @Bind(R.id.actionBar_title)
    TextView layout_actionBar_title;
    @Bind(R.id.act_detailed_list)
    PullToRefreshLayout mPullToRefreshLayout;
    private PullableListView mPullableListView;
    /**
     * Page size used both in the signed string and in the request itself; the two must stay equal.
     */
    private int act_limit = 10;
    private PullableViewHelper mPullViewHelper;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_detailed_list);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void bindValues() {
        layout_actionBar_title.setText("盘点单");
        // The list inside the container must be fetched before any response arrives, because the
        // success callback sets the adapter on it.
        mPullableListView = (PullableListView) mPullToRefreshLayout.getPullableView();
        // The sign covers the same limit, page, wh_id and pt_user_id values that are sent, so the
        // page number here and in the call must match.
        String sign = StringSort.ObtainSign("appid=HandAndroid", "limit=" + act_limit, "page=" + 0,
                "wh_id=" + SFLoginConfig.sf_getBusiness_id(),"pt_user_id="+SFLoginConfig.sf_getMuseId());
        inventory_xlist(PullableViewHelper.PullStatus.INIT_DATA, "HandAndroid", sign, act_limit, 0,
                SFLoginConfig.sf_getBusiness_id(),SFLoginConfig.sf_getMuseId());

        // The helper is created after the first request starts; the answer comes later on the main
        // thread, so the helper is there when the callback uses it.
        mPullViewHelper=new PullableViewHelper(this,mPullToRefreshLayout);
        mPullViewHelper.setOnHelperListener(new PullableViewHelper.OnHelperListener() {
            @Override
            public void onHelperRefresh(PullableViewHelper.PullStatus pullStatus,int currentPage, int pageSize, int totalPage) {
                Debug.error("onHelperRefresh"+currentPage);
                String sign1 = StringSort.ObtainSign("appid=HandAndroid", "limit=" + act_limit , "page=" + (currentPage - 1),
                        "wh_id=" + SFLoginConfig.sf_getBusiness_id(),"pt_user_id="+SFLoginConfig.sf_getMuseId());
                inventory_xlist(pullStatus, "HandAndroid", sign1, act_limit, (currentPage - 1),
                        SFLoginConfig.sf_getBusiness_id(),SFLoginConfig.sf_getMuseId());
            }

            @Override
            public void onHelperLoadMore(PullableViewHelper.PullStatus pullStatus,int currentPage, int pageSize, int totalPage) {
                Debug.error("onHelperLoadMore"+currentPage);
                String sign1 = StringSort.ObtainSign("appid=HandAndroid", "limit=" + act_limit , "page=" + (currentPage - 1),
                        "wh_id=" + SFLoginConfig.sf_getBusiness_id(),"pt_user_id="+SFLoginConfig.sf_getMuseId());
                inventory_xlist(pullStatus, "HandAndroid", sign1, act_limit, (currentPage - 1),
                        SFLoginConfig.sf_getBusiness_id(),SFLoginConfig.sf_getMuseId());
            }
        });
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void OnViewClicked(View view) {

    }

    private void inventory_xlist(final PullableViewHelper.PullStatus pullStatus,String appid, String sign, final int limit, final int page,String wh_id,String pt_user_id) {
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).inventory_xlist(appid, sign, limit,page,wh_id,pt_user_id), new RemoteApiFactory.OnCallBack<com.jalbetec.app.jalbetec.responses.ActDetailedList>() {
            @Override
            public void onSucceed(com.jalbetec.app.jalbetec.responses.ActDetailedList result) {
                // A status other than "y" leaves the list unchanged.
                if (result.getStatus().equals("y")) {
                    // The first answer, or any INIT_DATA answer, has no adapter to merge into yet,
                    // so it goes to the else branch; refresh and load-more results go through the
                    // helper.
                    if (detailedListAdapter != null&&pullStatus!=PullableViewHelper.PullStatus.INIT_DATA) {
                        mPullViewHelper.handleData(pullStatus, result.getXlist(), mPullableListView, detailedListAdapter);
                    } else {
                        // Replacing the adapter discards whatever rows were shown before.
                        detailedListAdapter = new ActDetailedListAdapter(result.getXlist(), ActDetailedList.this, R.layout.item_detailed_list);
                        mPullableListView.setAdapter(detailedListAdapter);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                showConnectedFailedToast();
                // Lets the helper end its refresh or load-more state for the status that failed.
                mPullViewHelper.handleDataFailed(pullStatus);
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
