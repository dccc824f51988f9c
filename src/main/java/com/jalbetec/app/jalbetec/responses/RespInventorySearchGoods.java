/*
 * Holder for the barcode goods-search response used by MipcaActivityCapture: a status, an info
 * message and a nested GoodsBean with the goods id, title and code. The scanner treats status "y"
 * as a hit and reads goods_id and goods_title from getGoods(). For any other status it shows
 * getInfo() as a toast.
 */
package com.jalbetec.app.jalbetec.responses;

/**
 * 盘点单商品搜索：按条码在仓库中找到的商品。
 */
public class RespInventorySearchGoods {

    private String info;
    private String status;
    private GoodsBean goods;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    /**
     * Static nested class, so a GoodsBean can be created without an outer response instance.
     */
    public static class GoodsBean {

        private String goods_id;
        private String goods_title;
        private String goods_code;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public void setGoods_title(String goods_title) {
            this.goods_title = goods_title;
        }

        public String getGoods_code() {
            return goods_code;
        }

        public void setGoods_code(String goods_code) {
            this.goods_code = goods_code;
        }
    }
}
