/*
 * Compares a counted quantity for one goods item, passed in through the intent, with the stock the
 * server records, and lets the user upload the difference. bindValues reads the intent extras,
 * fills the title fields and starts a signed stock query. Its success callback shows the counted
 * and stocked amounts, colors and labels the difference, and stores the difference with the
 * server's unit id. Upload sends those stored values along with the user and warehouse ids. On
 * success it opens ActUploadSuccess and closes this screen, and until the query succeeds the
 * upload click does nothing.
 */
package com.jalbetec.app.jalbetec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.jalbetec.app.jalbetec.R;
import com.jalbetec.app.jalbetec.action.TempAction;
import com.jalbetec.app.jalbetec.config.SFLoginConfig;
import com.jalbetec.app.jalbetec.config.StringSort;
import com.jalbetec.app.jalbetec.responses.RespActContrastQueryStock;
import com.jalbetec.app.jalbetec.responses.RespActLogin;

public class ActContrast extends TempActivity {

    @Bind(R.id.act_contrast_title)
    TextView layout_contrast_title;
    @Bind(R.id.act_contrast_pcd_code)
    TextView layout_contrast_pcd_code;
    @Bind(R.id.act_contrast_xnum)
    TextView layout_contrast_xnum;
    @Bind(R.id.act_contrast_stock)
    TextView layout_contrast_stock;
    @Bind(R.id.act_contrast_yk_num)
    TextView layout_contrast_yk_num;
    @Bind(R.id.actionBar_title)
    TextView layout_actionBar_title;

    /**
     * These hold the intent extras, and getIntent_xnum must be an integer string, because the
     * query callback parses it with Integer.parseInt.
     */
    String getIntent_goods_title="";
    String getIntent_pcd_code="";
    String getIntent_xnum="";
    String getintent_goods_id="";
    /**
     * Empty until the stock query succeeds; until then upload sends nothing.
     */
    String act_unit_id="";
    /**
     * Counted minus stocked quantity as a decimal string, set only by a successful query; while it
     * is empty the upload click returns early.
     */
    String act_yk_num="";

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_contrast);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void bindValues() {
        layout_actionBar_title.setText("比对");
        getintent_goods_id=getIntent().getStringExtra("intent_goods_id");
        getIntent_goods_title=getIntent().getStringExtra("intent_goods_title");
        getIntent_xnum=getIntent().getStringExtra("intent_xnum");
        getIntent_pcd_code=getIntent().getStringExtra("intent_pcd_code");
        layout_contrast_title.setText(getIntent_goods_title);
        layout_contrast_pcd_code.setText(getIntent_pcd_code);
        // The sign is built from the same appid, wh_id and goods_id values that are sent as
        // parameters, so changing one argument without the matching sign entry gives a different
        // signature.
        inventory_query_stock("HandAndroid", StringSort.ObtainSign("appid=HandAndroid",
                "wh_id=" + SFLoginConfig.sf_getBusiness_id(),"goods_id="+getintent_goods_id),SFLoginConfig.sf_getBusiness_id(),getintent_goods_id);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    @OnClick({R.id.act_contrast_upload, R.id.act_contrast_heavy_plate})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_contrast_upload: {
                // Guards against uploading before the stock query has produced a difference, for
                // example after a network failure.
                if (act_yk_num.equals("")){
                    return;
                }
                // The seven name=value pairs in the sign match the seven values passed after it,
                // in the same order of meaning.
                inventory_set_stock("HandAndroid",StringSort.ObtainSign("appid=HandAndroid","pt_user_id="+SFLoginConfig.sf_getMuseId(),
                        "wh_id="+ SFLoginConfig.sf_getBusiness_id(),"goods_id="+getintent_goods_id,"xnum="+
                                getIntent_xnum,"yk_num="+act_yk_num,"unit_id="+act_unit_id)
                        ,SFLoginConfig.sf_getMuseId(),SFLoginConfig.sf_getBusiness_id(),getintent_goods_id,getIntent_xnum,
                        act_yk_num,act_unit_id);
                break;
            }
            case R.id.act_contrast_heavy_plate: {
                // Closes the screen without uploading anything.
                finish();
                break;
            }
        }
    }

    /**
     * Queries the stock for one goods item in one warehouse and fills the quantity, stock and
     * difference views from the answer.
     */
    private void inventory_query_stock(String appid,String sign,String wh_id,String goods_id){
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).inventory_query_stock(appid,sign,wh_id,goods_id), new RemoteApiFactory.OnCallBack<RespActContrastQueryStock>() {
            @Override
            public void onSucceed(RespActContrastQueryStock result) {
                // Only the status "y" counts as success; any other status shows the server's info
                // text and leaves act_yk_num empty.
                if (result.getStatus().equals("y")){
                    layout_contrast_xnum.setText(getIntent_xnum+result.getGoods_stock().getUnit_name());
                    // Only when sf_getLook_qx returns "1" are the stock and the difference shown;
                    // otherwise both views show "-".
                    if (SFLoginConfig.sf_getLook_qx().equals("1")){
                        layout_contrast_stock.setText(result.getGoods_stock().getXnum()+result.getGoods_stock().getUnit_name());
                        // The difference is counted minus stocked. For example, a count of 8
                        // against a stock of 10 gives -2, shown with its own minus sign, the unit
                        // name and "(盘亏)" in title_frag color. A count of 12 against 10 gives 2,
                        // which gets an explicit "+" and "(盘盈)", and equal amounts give 0 with
                        // "(无盈亏)".
                        if ((Integer.parseInt(getIntent_xnum)-Integer.parseInt(result.getGoods_stock().getXnum()))<0) {/*盘亏*/
                            layout_contrast_yk_num.setTextColor(getResources().getColor(R.color.title_frag));
                            layout_contrast_yk_num.setText((Integer.parseInt(getIntent_xnum) - Integer.parseInt(result.getGoods_stock().getXnum())) + result.getGoods_stock().getUnit_name()+"(盘亏)");
                        }else if((Integer.parseInt(getIntent_xnum)-Integer.parseInt(result.getGoods_stock().getXnum()))>0){/*盘盈*/
                            layout_contrast_yk_num.setTextColor(getResources().getColor(R.color.act_member_1885F2));
                            layout_contrast_yk_num.setText("+"+(Integer.parseInt(getIntent_xnum) - Integer.parseInt(result.getGoods_stock().getXnum())) + result.getGoods_stock().getUnit_name()+"(盘盈)");
                        }else {/*无盈亏*/
                            layout_contrast_yk_num.setTextColor(getResources().getColor(R.color.frag_home_tab_line_bg_selected));
                            layout_contrast_yk_num.setText((Integer.parseInt(getIntent_xnum) - Integer.parseInt(result.getGoods_stock().getXnum()))+result.getGoods_stock().getUnit_name()+"(无盈亏)");
                        }
                    }else {
                        layout_contrast_stock.setText("-");
                        layout_contrast_yk_num.setText("-");
                    }
                    // Stored whether or not the difference was shown, so a user who sees only
                    // dashes can still upload it.
                    act_yk_num=(Integer.parseInt(getIntent_xnum)-Integer.parseInt(result.getGoods_stock().getXnum()))+"";
                    act_unit_id=result.getGoods_stock().getUnit_id();
                }else {
                    showToast(result.getInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request leaves act_yk_num unchanged, so after a first failure the
                // upload click stays inert.
                showConnectedFailedToast();
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Sends the count result for one goods item, and on success moves on to the upload-success
     * screen.
     */
    private void inventory_set_stock(String appid,String sign,String pt_user_id,String wh_id,String goods_id,String xnum,String yk_num,String unit_id){
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).inventory_set_stock(appid,sign,pt_user_id,wh_id,goods_id,xnum,yk_num,unit_id), new RemoteApiFactory.OnCallBack<RespActLogin>() {
            @Override
            public void onSucceed(RespActLogin result) {
                // On any other status the server's info shows and the user stays on this screen.
                if (result.getStatus().equals("y")){
                    // finish after starting the next screen means going back from ActUploadSuccess
                    // does not return to this comparison.
                    startActivity(new Intent(ActContrast.this,ActUploadSuccess.class));
                    finish();
                }else {
                    showToast(result.getInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                showConnectedFailedToast();
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
