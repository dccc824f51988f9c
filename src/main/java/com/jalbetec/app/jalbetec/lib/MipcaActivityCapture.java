/*
 * Barcode scanner that looks up scanned goods in the current warehouse. Surface callbacks open the
 * camera when the preview surface is created, and the camera is released when the surface is
 * destroyed or the screen pauses. While decoding is on, each preview frame goes to a ZXing reader.
 * The first decoded code turns decoding off and sends a signed search with the warehouse id from
 * SFLoginConfig. A hit opens ActScannedGoods, and a miss or failure shows a toast and turns
 * decoding back on.
 */
package com.jalbetec.app.jalbetec.lib;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.jalbetec.app.jalbetec.R;
import com.jalbetec.app.jalbetec.action.TempAction;
import com.jalbetec.app.jalbetec.activity.ActScannedGoods;
import com.jalbetec.app.jalbetec.config.SFLoginConfig;
import com.jalbetec.app.jalbetec.config.StringSort;
import com.jalbetec.app.jalbetec.responses.RespInventorySearchGoods;

import java.io.IOException;

/**
 * 描述：扫描条码，在当前仓库中查询商品
 */
public class MipcaActivityCapture extends TempActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * 继续盘点：回到前台时重新扫描
     */
    public static boolean Refresh_t = false;

    @Bind(R.id.actionBar_title)
    TextView layout_actionBar_title;
    @Bind(R.id.preview_view)
    SurfaceView layout_preview_view;

    private Camera camera;
    /**
     * One reader is reused for every frame and is reset after each attempt.
     */
    private MultiFormatReader multiFormatReader = new MultiFormatReader();
    /**
     * Off while a scanned code is being looked up.
     */
    private boolean decoding = true;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_mipca_capture);
    }

    @Override
    protected void bindValues() {
        layout_actionBar_title.setText("扫描");
        layout_preview_view.getHolder().addCallback(this);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void OnViewClicked(View view) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is read and cleared once here. A resume without it leaves decoding as it was,
        // so after a hit scanning stays off.
        if (Refresh_t) {
            Refresh_t = false;
            decoding = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is released on every pause and is opened again only by surfaceCreated.
        releaseCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() throws a RuntimeException when the camera is in use or cannot be
            // connected. That exception is caught below, together with an IOException from
            // attaching the preview surface.
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            releaseCamera();
            showToast("无法打开相机");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is cleared and the preview stopped before release, so no frame reaches
            // this activity once the camera is gone. Nulling the field makes a second call do
            // nothing.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!decoding) {
            return;
        }
        // Each frame is read as an uncropped luminance plane of the preview size, which relies on
        // the luminance bytes coming first, as in the default NV21 format. For a 640x480 preview,
        // the first 307200 bytes are used.
        Camera.Size size = camera.getParameters().getPreviewSize();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false);
        try {
            Result result = multiFormatReader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            // Decoding is turned off before the request is sent, so frames that arrive while the
            // lookup runs are dropped.
            decoding = false;
            String code = result.getText();
            // The signed pairs use the same appid, code and warehouse id that are passed as
            // arguments. StringSort sorts them, so the order written here does not matter.
            inventory_search_goods("HandAndroid", StringSort.ObtainSign("appid=HandAndroid", "goods_code=" + code,
                    "wh_id=" + SFLoginConfig.sf_getBusiness_id()), code, SFLoginConfig.sf_getBusiness_id());
        } catch (ReaderException e) {
            // 此帧没有条码
        } finally {
            // The reset runs after every attempt, hit or miss, so nothing from this frame carries
            // into the next decode.
            multiFormatReader.reset();
        }
    }

    private void inventory_search_goods(String appid, String sign, final String goods_code, String wh_id) {
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).inventory_search_goods(appid, sign, goods_code, wh_id), new RemoteApiFactory.OnCallBack<RespInventorySearchGoods>() {
            @Override
            public void onSucceed(RespInventorySearchGoods result) {
                // After a hit decoding stays off; only onResume turns it back on, and only when
                // Refresh_t is set.
                if (result.getStatus().equals("y")) {
                    Intent intent = new Intent(MipcaActivityCapture.this, ActScannedGoods.class);
                    intent.putExtra("intent_goods_id", result.getGoods().getGoods_id());
                    intent.putExtra("intent_goods_title", result.getGoods().getGoods_title());
                    intent.putExtra("intent_pcd_code", goods_code);
                    startActivity(intent);
                } else {
                    showToast(result.getInfo());
                    // After a miss decoding resumes so another code can be aimed at, and onError
                    // below does the same after a failed request.
                    decoding = true;
                }
            }

            @Override
            public void onError(Throwable e) {
                showConnectedFailedToast();
                decoding = true;
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
