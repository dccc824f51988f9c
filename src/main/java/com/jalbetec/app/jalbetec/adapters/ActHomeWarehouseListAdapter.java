/*
 * Lists warehouses by name and shows a marker image only on the row whose wh_id equals the
 * business id saved in SFLoginConfig. TempListAdapter drives createHolder, initHolder and
 * bindHolderValue for each row in that order.
 */
package com.jalbetec.app.jalbetec.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.jalbetec.app.jalbetec.R;
import com.jalbetec.app.jalbetec.config.SFLoginConfig;
import com.jalbetec.app.jalbetec.responses.ActHomeWarehouse;
import com.jalbetec.app.jalbetec.responses.Holder.ActHomeWarehouseListHolder;

import java.util.List;

public class ActHomeWarehouseListAdapter extends TempListAdapter<ActHomeWarehouse.WarehouseListBean, ActHomeWarehouseListHolder> {
    Context context;

    public ActHomeWarehouseListAdapter(List<ActHomeWarehouse.WarehouseListBean> list, Context context, int list_item_layout) {
        super(list, context, list_item_layout);
        this.context = context;
    }

    @Override
    protected ActHomeWarehouseListHolder createHolder() {
        return new ActHomeWarehouseListHolder();
    }

    @Override
    protected void initHolder(int position, View view, ActHomeWarehouseListHolder holder) {
        // Reuses the detail list's title and image ids, so the row layout passed to the
        // constructor must contain both ids.
        holder.setItem_home_warehouse_title((TextView) view.findViewById(R.id.item_contrast_list_goods_title));
        holder.setItem_home_warehouse_img((ImageView) view.findViewById(R.id.item_contrast_list_img));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void bindHolderValue(int position, ActHomeWarehouseListHolder holder, ActHomeWarehouse.WarehouseListBean data) {
        holder.getItem_home_warehouse_title().setText(data.getWh_name());
        // Both branches set visibility, so each row's marker depends only on its own data; the ids
        // are compared as strings and must match exactly.
        if(SFLoginConfig.sf_getBusiness_id().equals(data.getWh_id())){
            holder.getItem_home_warehouse_img().setVisibility(View.VISIBLE);
        }else {
            holder.getItem_home_warehouse_img().setVisibility(View.GONE);
        }

    }

}
