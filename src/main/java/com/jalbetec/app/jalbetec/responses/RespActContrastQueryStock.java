/*
 * Data holder for a stock-query response: a status, an info message and a nested GoodsStockBean
 * with xnum, unit_id and unit_name, all stored as strings. Nothing here parses or checks the
 * values, and each field stays null until it is set.
 */
package com.jalbetec.app.jalbetec.responses;

/**
 * 库存对比：服务器的库存数量与单位。
 */
public class RespActContrastQueryStock {

    private String info;
    private String status;
    private GoodsStockBean goods_stock;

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

    public GoodsStockBean getGoods_stock() {
        return goods_stock;
    }

    public void setGoods_stock(GoodsStockBean goods_stock) {
        this.goods_stock = goods_stock;
    }

    /**
     * Static nested class, so a GoodsStockBean can be created without an outer response instance.
     */
    public static class GoodsStockBean {

        private String xnum;
        private String unit_id;
        private String unit_name;

        public String getXnum() {
            return xnum;
        }

        public void setXnum(String xnum) {
            this.xnum = xnum;
        }

        public String getUnit_id() {
            return unit_id;
        }

        public void setUnit_id(String unit_id) {
            this.unit_id = unit_id;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }
    }
}
