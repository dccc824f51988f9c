/*
 * Home screen where the user picks the current warehouse. When values are bound it sets the title
 * and asks the server for the warehouse list, with the request signed by StringSort. A success
 * status fills the list through ActHomeWarehouseListAdapter, and any other status shows the
 * server's info as a toast. Tapping a row stores that warehouse's id and name in SFLoginConfig,
 * where the scan screen later reads the id. Two buttons open the barcode scanner and the
 * detailed-list screen.
 */
package com.jalbetec.app.jalbetec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.jalbetec.app.jalbetec.R;
import com.jalbetec.app.jalbetec.action.TempAction;
import com.jalbetec.app.jalbetec.adapters.ActHomeWarehouseListAdapter;
import com.jalbetec.app.jalbetec.config.SFLoginConfig;
import com.jalbetec.app.jalbetec.config.StringSort;
import com.jalbetec.app.jalbetec.lib.MipcaActivityCapture;
import com.jalbetec.app.jalbetec.responses.ActHomeWarehouse;

/**
 * 描述：首页，选择仓库
 */
public class ActHome extends TempActivity {
    @Bind(R.id.actionBar_title)
    TextView layout_actionBar_title;
    @Bind(R.id.act_home_warehouse_list)
    ListView layout_home_warehouse_list;

    /**
     * Set only when the warehouse request succeeds; until then the list has no adapter and shows
     * no rows.
     */
    ActHomeWarehouseListAdapter warehouseListAdapter;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home);
    }

    @Override
    protected void bindValues() {
        layout_actionBar_title.setText("选择仓库");
        // StringSort signs only the strings it is handed, so the signed pair repeats the appid
        // value passed as the first argument; changing one without the other makes them disagree.
        inventory_get_warehouse("HandAndroid", StringSort.ObtainSign("appid=HandAndroid"));
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {
        layout_home_warehouse_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ActHomeWarehouse.WarehouseListBean warehouse = (ActHomeWarehouse.WarehouseListBean) parent.getItemAtPosition(position);
                // The chosen warehouse is held only in SFLoginConfig, not in the adapter;
                // notifyDataSetChanged makes the visible rows rebind after the choice changes.
                SFLoginConfig.sf_setbusiness_id(warehouse.getWh_id());
                SFLoginConfig.sf_setbusiness_name(warehouse.getWh_name());
                warehouseListAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.act_home_scan, R.id.act_home_detailed_list})
    @Override
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_home_scan://扫描商品
                startActivity(new Intent(this, MipcaActivityCapture.class));
                break;
            case R.id.act_home_detailed_list://盘点单
                startActivity(new Intent(this, ActDetailedList.class));
                break;
        }
    }

    private void inventory_get_warehouse(String appid, String sign) {
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).inventory_get_warehouse(appid, sign), new RemoteApiFactory.OnCallBack<ActHomeWarehouse>() {
            @Override
            public void onSucceed(ActHomeWarehouse result) {
                // Only the status "y" counts as success. Any other status goes to showToast, which
                // shows nothing when info is null.
                if (result.getStatus().equals("y")) {
                    warehouseListAdapter = new ActHomeWarehouseListAdapter(result.getWarehouse_list(), ActHome.this, R.layout.item_home_warehouse);
                    layout_home_warehouse_list.setAdapter(warehouseListAdapter);
                } else {
                    showToast(result.getInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any failure reported through onError shows the generic failure toast, and the
                // list keeps whatever it showed before.
                showConnectedFailedToast();
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
