/*
 * Shows one scanned item's name and code, taken from the launching Intent, and lets the user set a
 * count in the quantity box. Each button press reaches OnViewClicked. For the count and contrast
 * buttons it first rereads the box through readTypedNumber, so act_number follows what was typed,
 * then changes the count or starts ActContrast with it. The clear-zero button opens a popup built
 * in showClearZeroPop. That popup's clicks go to popClickListener, which may zero the count and
 * sets mPopClearZero back to null after dismissing it.
 */
package com.jalbetec.app.jalbetec.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalbetec.app.jalbetec.R;

/**
 * 描述：扫描商品
 */

public class ActScannedGoods extends TempActivity{
    /**
     * Anchor view that the clear-zero popup is shown against.
     */
    @Bind(R.id.pop_id)
    LinearLayout pop_id;
    @Bind(R.id.qr_scan_code)
    TextView layout_qr_scan_code;               //二维码
    @Bind(R.id.act_qr_scan_unit_name)           //计量单位
    TextView layout_qr_scan_unit_name;
    @Bind(R.id.qr_scan_goods_title)
    TextView layout_qr_scan_goods_title;        //商品名
    @Bind(R.id.actionBar_title)
    TextView layout_actionBar_title;
    @Bind(R.id.act_qr_scan_numbers)             //数量
    EditText layout_act_qr_scan_number;

    //PopWindow
    private TextView pop_cashier_add_determine, layout_pop_goods_title;//按钮：确定
    /**
     * Holds the clear-zero popup while it is up. showClearZeroPop replaces it on every call, and
     * each popClickListener branch sets it to null after dismissing.
     */
    private PopupWindow mPopClearZero;         //PopWindow

    //数据
    private String act_goods_title = "";        //商品名
    private String act_unit_name = "";          //计量单位
    private String act_goods_id="";             //商品id
    /**
     * The count this screen works with. It starts at 1, and tapping the box or confirming the
     * popup resets it to 0. The count, contrast and +/- buttons overwrite it from the box text
     * before acting.
     */
    private int act_number = 1;                          //数量


    /**
     * Copies of the Intent extras read in bindValues; getStringExtra gives null for any extra the
     * caller did not put.
     */
    String getIntent_goods_title = "",getIntent_pcd_code = "",getIntent_xnum = "",getintent_goods_id = "",
            act_unit_id = "",act_yk_num = "",act_goods_code = "";

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_scanned_goods);
    }

    @Override
    protected void bindValues() {
        // Sets the action bar title, copies the incoming extras, and fills the views. The box
        // starts as "1" because act_number starts at 1.
        layout_actionBar_title.setText("\u626b\u63cf\u5546\u54c1");
        getintent_goods_id = getIntent().getStringExtra("intent_goods_id");
        getIntent_goods_title = getIntent().getStringExtra("intent_goods_title");
        getIntent_xnum = getIntent().getStringExtra("intent_xnum");
        getIntent_pcd_code = getIntent().getStringExtra("intent_pcd_code");
        // act_number+"" turns the int into its decimal text, so 1 becomes "1".
        layout_act_qr_scan_number.setText(act_number+"");
        layout_qr_scan_goods_title.setText(getIntent_goods_title);
        layout_qr_scan_code.setText(getIntent_pcd_code);

    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @OnClick({R.id.act_qr_scan_numbers,R.id.qr_scan_clear_zero,R.id.qr_scan_contrast,R.id.qr_scan_reduce,R.id.qr_scan_plus})
    @Override
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the box empties it and sets the count to 0 so a fresh number can be typed.
            // Until something is typed, the contrast and +/- buttons find no number and return
            // without doing anything.
            case R.id.act_qr_scan_numbers://点击输入数量
                layout_act_qr_scan_number.setText("");
                act_number = 0;
                break;
            case R.id.qr_scan_clear_zero://清零
                showClearZeroPop();
                break;
            // The box text decides the count sent on. A typed "7" is parsed to 7 and passed as
            // "intent_xnum" = "7", together with the name, code and id received from the caller.
            // If parsing fails, nothing is started.
            case R.id.qr_scan_contrast://与系统对比
                if (!readTypedNumber()){
                    return;
                }

                Intent intentContrast = new Intent();
                intentContrast.setClass(this,ActContrast.class);
                intentContrast.putExtra("intent_goods_title",getIntent_goods_title);
                intentContrast.putExtra("intent_pcd_code",getIntent_pcd_code);
                intentContrast.putExtra("intent_xnum",act_number+"");
                intentContrast.putExtra("intent_goods_id",getintent_goods_id);
                startActivity(intentContrast);
                break;
            // The qr_scan_reduce button raises the count by one after rereading the box, so "4"
            // becomes 5 and the box shows "5". A value of Integer.MAX_VALUE would wrap to
            // Integer.MIN_VALUE.
            case R.id.qr_scan_reduce://数量加一
                if (!readTypedNumber()){
                    return;
                }
                act_number += 1;
                layout_act_qr_scan_number.setText(act_number+"");
                break;
            // The qr_scan_plus button lowers the count by one unless it is exactly 0. "3" becomes
            // 2, while "0" leaves both the count and the box unchanged. A typed "-2" is not 0, so
            // it drops to -3.
            case R.id.qr_scan_plus://数量减一，不低于0
                if (!readTypedNumber()){
                    return;
                }

                if (act_number!=0){
                    act_number -= 1;
                    layout_act_qr_scan_number.setText(act_number+"");
                }
                break;
        }
    }

    /**
     * Reads the quantity box into act_number. An empty box, or one holding no number in int range,
     * gives false and leaves act_number as it was.
     */
    private boolean readTypedNumber() {
        try {
            act_number = Integer.parseInt(layout_act_qr_scan_number.getText().toString());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Inflates a fresh popup layout on every call and wires its cancel, confirm and backdrop views
     * to popClickListener. It then shows the item name and displays the window at MATCH_PARENT
     * size against pop_id.
     */
    private void showClearZeroPop() {
        View contentView = getLayoutInflater().inflate(R.layout.pop_mipca_capture_, null);
        mPopClearZero = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView btncancel = (TextView) contentView.findViewById(R.id.pop_cashier_add_cancel);
        pop_cashier_add_determine = (TextView) contentView.findViewById(R.id.pop_cashier_add_determine);
        layout_pop_goods_title = (TextView) contentView.findViewById(R.id.pop_goods_title);
        LinearLayout pop_cashier_add_disappear = (LinearLayout) contentView.findViewById(R.id.pop_cashier_add_disappear);
        btncancel.setOnClickListener(popClickListener);                    //取消
        pop_cashier_add_determine.setOnClickListener(popClickListener);    //确定
        pop_cashier_add_disappear.setOnClickListener(popClickListener);    //dismiss

        //赋值
        layout_pop_goods_title.setText(getIntent_goods_title);   //商品名
        if (mPopClearZero ==  null){
            mPopClearZero = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, false);
        }else {
            mPopClearZero.update();
        }
        // 设置弹出窗体可点击
        mPopClearZero.setTouchable(true);
        mPopClearZero.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体可获取焦点
        mPopClearZero.setFocusable(true);
        // Touchable, focusable and a background drawable are all set before showAtLocation, so the
        // popup takes input as soon as it appears. It is placed with Gravity.RIGHT and no offset.
        mPopClearZero.showAtLocation(
                pop_id,
                Gravity.RIGHT, 0, 0);
    }
    /**
     * Shared by all three popup views; the branch is chosen by the clicked view's id. Only the
     * confirm branch changes the count, setting it to 0 and the box to "0". Every branch dismisses
     * the popup if it is showing and nulls the reference, so the next showClearZeroPop starts
     * fresh.
     */
    private View.OnClickListener popClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()){
                case R.id.pop_cashier_add_cancel://取消

                    if (mPopClearZero !=null && mPopClearZero.isShowing()){
                        mPopClearZero.dismiss();
                        mPopClearZero = null;
                    }
                    break;
                case R.id.pop_cashier_add_determine://确定

                    act_number = 0;
                    layout_act_qr_scan_number.setText(act_number+"");
                    if (mPopClearZero !=null && mPopClearZero.isShowing()){
                        mPopClearZero.dismiss();
                        mPopClearZero = null;
                    }
                    break;
                case R.id.pop_cashier_add_disappear://dismiss
                    if (mPopClearZero !=null && mPopClearZero.isShowing()){
                        mPopClearZero.dismiss();
                        mPopClearZero = null;
                    }
                    break;
            }
        }
    };

}
