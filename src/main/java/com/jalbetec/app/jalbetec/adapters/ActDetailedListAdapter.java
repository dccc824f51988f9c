/*
 * Fills each row of a stock-count detail list from an XlistBean: goods title, code, user name,
 * formatted add time and counted quantity, plus remaining stock and a colored profit/loss figure
 * when the saved look_qx flag is "1". TempListAdapter calls createHolder, then initHolder to cache
 * the row's TextViews, then bindHolderValue to write the data into them.
 */
package com.jalbetec.app.jalbetec.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.jalrinex.ibds.android.core.base.LFModule.utils.TimeUtil;
import com.jalbetec.app.jalbetec.R;
import com.jalbetec.app.jalbetec.config.SFLoginConfig;
import com.jalbetec.app.jalbetec.responses.ActDetailedList;
import com.jalbetec.app.jalbetec.responses.Holder.ActDetailedListHolder;

import java.util.List;

public class ActDetailedListAdapter extends TempListAdapter<ActDetailedList.XlistBean, ActDetailedListHolder> {
    /**
     * Kept to resolve color resources when binding the profit/loss text.
     */
    Context context;

    public ActDetailedListAdapter(List<ActDetailedList.XlistBean> list, Context context, int list_item_layout) {
        super(list, context, list_item_layout);
        this.context = context;
    }

    @Override
    protected ActDetailedListHolder createHolder() {
        return new ActDetailedListHolder();
    }

    @Override
    protected void initHolder(int position, View view, ActDetailedListHolder holder) {
        // All seven holder TextViews must be set here, because bindHolderValue dereferences each
        // of them without a null check.
        holder.setHolder_contrast_list_goods_title((TextView) view.findViewById(R.id.item_contrast_list_goods_title));
        holder.setHolder_contrast_list_pcd_code((TextView) view.findViewById(R.id.item_contrast_list_pcd_code));
        holder.setHolder_contrast_list_pt_user_cname((TextView) view.findViewById(R.id.item_contrast_list_pt_user_cname));
        holder.setHolder_contrast_list_time((TextView) view.findViewById(R.id.item_contrast_list_addtime));
        holder.setHolder_contrast_list_stock((TextView) view.findViewById(R.id.item_contrast_list_stock));
        holder.setHolder_contrast_list_xnum((TextView) view.findViewById(R.id.item_contrast_list_xnum));
        holder.setHolder_contrast_list_yk_num((TextView) view.findViewById(R.id.item_contrast_list_yk_num));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void bindHolderValue(int position, ActDetailedListHolder holder, ActDetailedList.XlistBean data) {
        holder.getHolder_contrast_list_goods_title().setText(data.getGoods_title());
        holder.getHolder_contrast_list_pcd_code().setText(data.getPcd_code());
        holder.getHolder_contrast_list_pt_user_cname().setText(data.getPt_user_cname());
        // addtime is parsed as a long only when it is non-null and non-empty; a non-numeric value
        // throws NumberFormatException.
        if (data.getAddtime() != null && !data.getAddtime().equals("")) {
            holder.getHolder_contrast_list_time().setText(TimeUtil.getMinTime2(Long.parseLong(data.getAddtime())));
        } else {
            holder.getHolder_contrast_list_time().setText("");
        }
        /*库存*/
        if (SFLoginConfig.sf_getLook_qx().equals("1")) {
            // Stock is xnum minus yk_num followed by the unit name, e.g. xnum "10" and yk_num "-2"
            // give 12 plus the unit; both strings must parse as int or NumberFormatException is
            // thrown.
            holder.getHolder_contrast_list_stock().setText((Integer.parseInt(data.getXnum()) - Integer.parseInt(data.getYk_num())) + data.getUnit_name());
            /*盈亏*/
            if (Integer.parseInt(data.getYk_num()) < 0) {
                // Exactly one of the three sign branches runs; a negative value already carries
                // its minus sign, so only the positive branch prefixes "+", e.g. 3 shows as "+3"
                // plus the unit, and each sign gets its own color.
                holder.getHolder_contrast_list_yk_num().setText(data.getYk_num() + data.getUnit_name());
                holder.getHolder_contrast_list_yk_num().setTextColor(context.getResources().getColor(R.color.title_frag));
            }
            if (Integer.parseInt(data.getYk_num()) == 0) {
                holder.getHolder_contrast_list_yk_num().setText(data.getYk_num() + data.getUnit_name());
                holder.getHolder_contrast_list_yk_num().setTextColor(context.getResources().getColor(R.color.frag_home_tab_line_bg_selected));
            }
            if (Integer.parseInt(data.getYk_num()) > 0) {
                holder.getHolder_contrast_list_yk_num().setText("+" + data.getYk_num() + data.getUnit_name());
                holder.getHolder_contrast_list_yk_num().setTextColor(context.getResources().getColor(R.color.act_member_1885F2));
            }
        } else {
            // Without the flag both stock and profit/loss show "-", while the counted quantity
            // below is still shown.
            holder.getHolder_contrast_list_stock().setText("-");
            holder.getHolder_contrast_list_yk_num().setText("-");
        }
        /*实盘数量*/
        holder.getHolder_contrast_list_xnum().setText(data.getXnum() + data.getUnit_name());
    }

}
