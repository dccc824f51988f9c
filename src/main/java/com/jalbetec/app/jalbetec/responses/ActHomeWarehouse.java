/*
 * Holds a response made of info and status strings plus a list of WarehouseListBean entries, each
 * a set of string fields. Accessors only read and replace fields, with no checks, so unset fields
 * stay null and the list is shared by reference with whoever set or read it.
 */
package com.jalbetec.app.jalbetec.responses;

import java.util.List;

public class ActHomeWarehouse {

    private String info;
    private String status;
    /**
     * Null until setWarehouse_list runs; the getter returns this same list, not a copy.
     */
    private List<WarehouseListBean> warehouse_list;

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

    public List<WarehouseListBean> getWarehouse_list() {
        return warehouse_list;
    }

    public void setWarehouse_list(List<WarehouseListBean> warehouse_list) {
        this.warehouse_list = warehouse_list;
    }

    /**
     * Static nested type, so entries are built independently of an ActHomeWarehouse; its wh_id has
     * the same name as the wh_id field in ActDetailedList.XlistBean, though nothing in this code
     * links the two.
     */
    public static class WarehouseListBean {

        private String wh_id;
        private String stores_id;
        private String wh_name;
        private String wh_lxr;
        private String wh_tel;
        private String wh_address;
        private String wh_status;

        public String getWh_id() {
            return wh_id;
        }

        public void setWh_id(String wh_id) {
            this.wh_id = wh_id;
        }

        public String getStores_id() {
            return stores_id;
        }

        public void setStores_id(String stores_id) {
            this.stores_id = stores_id;
        }

        public String getWh_name() {
            return wh_name;
        }

        public void setWh_name(String wh_name) {
            this.wh_name = wh_name;
        }

        public String getWh_lxr() {
            return wh_lxr;
        }

        public void setWh_lxr(String wh_lxr) {
            this.wh_lxr = wh_lxr;
        }

        public String getWh_tel() {
            return wh_tel;
        }

        public void setWh_tel(String wh_tel) {
            this.wh_tel = wh_tel;
        }

        public String getWh_address() {
            return wh_address;
        }

        public void setWh_address(String wh_address) {
            this.wh_address = wh_address;
        }

        public String getWh_status() {
            return wh_status;
        }

        public void setWh_status(String wh_status) {
            this.wh_status = wh_status;
        }
    }
}
