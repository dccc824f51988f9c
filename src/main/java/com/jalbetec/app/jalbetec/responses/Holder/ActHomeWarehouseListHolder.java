/*
 * Holds the title text view and the image view of one warehouse-list row, each with a getter and a
 * setter, so a row's views are looked up once and kept with the row. Each getter returns null
 * until its setter has run.
 */
package com.jalbetec.app.jalbetec.responses.Holder;

import android.widget.ImageView;
import android.widget.TextView;

public class ActHomeWarehouseListHolder {

    private TextView item_home_warehouse_title;
    private ImageView item_home_warehouse_img;

    public TextView getItem_home_warehouse_title() {
        return item_home_warehouse_title;
    }

    public void setItem_home_warehouse_title(TextView item_home_warehouse_title) {
        this.item_home_warehouse_title = item_home_warehouse_title;
    }

    public ImageView getItem_home_warehouse_img() {
        return item_home_warehouse_img;
    }

    public void setItem_home_warehouse_img(ImageView item_home_warehouse_img) {
        this.item_home_warehouse_img = item_home_warehouse_img;
    }
}
