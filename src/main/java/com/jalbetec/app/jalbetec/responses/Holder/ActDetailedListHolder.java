/*
 * Holds the seven TextView references for one list row, so the row's views are looked up once and
 * kept with it. There is a getter and a setter for each reference, and the class does no work of
 * its own. A setter stores exactly the view it is given, null included, and each getter returns
 * null until its setter has run. The getters return the stored view itself, so any text a caller
 * sets on it changes that view wherever it is shown.
 */
package com.jalbetec.app.jalbetec.responses.Holder;

import android.widget.TextView;

public class ActDetailedListHolder {

    /**
     * No code in this class assigns these fields, so each stays null until its setter is called.
     */
    private TextView holder_contrast_list_goods_title;
    private TextView holder_contrast_list_pcd_code;
    private TextView holder_contrast_list_pt_user_cname;
    private TextView holder_contrast_list_time;
    private TextView holder_contrast_list_stock;
    private TextView holder_contrast_list_xnum;
    private TextView holder_contrast_list_yk_num;

    public TextView getHolder_contrast_list_goods_title() {
        return holder_contrast_list_goods_title;
    }

    public void setHolder_contrast_list_goods_title(TextView holder_contrast_list_goods_title) {
        this.holder_contrast_list_goods_title = holder_contrast_list_goods_title;
    }

    public TextView getHolder_contrast_list_pcd_code() {
        return holder_contrast_list_pcd_code;
    }

    public void setHolder_contrast_list_pcd_code(TextView holder_contrast_list_pcd_code) {
        this.holder_contrast_list_pcd_code = holder_contrast_list_pcd_code;
    }

    public TextView getHolder_contrast_list_pt_user_cname() {
        return holder_contrast_list_pt_user_cname;
    }

    public void setHolder_contrast_list_pt_user_cname(TextView holder_contrast_list_pt_user_cname) {
        this.holder_contrast_list_pt_user_cname = holder_contrast_list_pt_user_cname;
    }

    public TextView getHolder_contrast_list_time() {
        return holder_contrast_list_time;
    }

    public void setHolder_contrast_list_time(TextView holder_contrast_list_time) {
        this.holder_contrast_list_time = holder_contrast_list_time;
    }

    public TextView getHolder_contrast_list_stock() {
        return holder_contrast_list_stock;
    }

    public void setHolder_contrast_list_stock(TextView holder_contrast_list_stock) {
        this.holder_contrast_list_stock = holder_contrast_list_stock;
    }

    public TextView getHolder_contrast_list_xnum() {
        return holder_contrast_list_xnum;
    }

    public void setHolder_contrast_list_xnum(TextView holder_contrast_list_xnum) {
        this.holder_contrast_list_xnum = holder_contrast_list_xnum;
    }

    public TextView getHolder_contrast_list_yk_num() {
        return holder_contrast_list_yk_num;
    }

    public void setHolder_contrast_list_yk_num(TextView holder_contrast_list_yk_num) {
        this.holder_contrast_list_yk_num = holder_contrast_list_yk_num;
    }
}
