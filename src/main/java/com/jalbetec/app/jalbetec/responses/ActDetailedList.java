/*
 * Holds a response made of a status string, an info string and a list of XlistBean records, each
 * record a flat set of string fields. Nothing is computed: each getter returns its field as last
 * set and each setter replaces it, so every field starts null until filled. The list is stored and
 * returned by reference, so changes a caller makes to the returned list show up in this object.
 */
package com.jalbetec.app.jalbetec.responses;

import java.util.List;

/**
 * No constructor is declared, so Java supplies the public no-argument one; an instance starts
 * empty and is filled only through the setters.
 */
public class ActDetailedList {

    private String status;
    private String info;
    /**
     * Null until setXlist is called, so callers iterating it should check for null; an empty list
     * and a null list are different states.
     */
    private List<XlistBean> xlist;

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

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<XlistBean> getXlist() {
        return xlist;
    }

    public void setXlist(List<XlistBean> xlist) {
        this.xlist = xlist;
    }

    /**
     * Static, so records are created without an ActDetailedList instance and hold no link back to
     * a container.
     */
    public static class XlistBean {

        /**
         * Field names keep their underscores and each getter and setter repeats that spelling, so
         * renaming a field means renaming its accessor pair to match.
         */
        private String pcd_id;
        private String pcd_code;
        private String wh_id;
        private String addtime;
        private String pt_user_id;
        private String sh_status;
        private String sh_time;
        private String shr_user_id;
        private String remark;
        private String type;
        /**
         * Like every other field, xnum and yk_num are strings; nothing here parses them, so any
         * arithmetic or comparison must convert them first and cope with null or non-numeric text.
         */
        private String xnum;
        private String yk_num;
        private String goods_title;
        private String unit_name;
        private String pt_user_cname;

        public String getPcd_id() {
            return pcd_id;
        }

        public void setPcd_id(String pcd_id) {
            this.pcd_id = pcd_id;
        }

        public String getPcd_code() {
            return pcd_code;
        }

        public void setPcd_code(String pcd_code) {
            this.pcd_code = pcd_code;
        }

        public String getWh_id() {
            return wh_id;
        }

        public void setWh_id(String wh_id) {
            this.wh_id = wh_id;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getPt_user_id() {
            return pt_user_id;
        }

        public void setPt_user_id(String pt_user_id) {
            this.pt_user_id = pt_user_id;
        }

        public String getSh_status() {
            return sh_status;
        }

        public void setSh_status(String sh_status) {
            this.sh_status = sh_status;
        }

        public String getSh_time() {
            return sh_time;
        }

        public void setSh_time(String sh_time) {
            this.sh_time = sh_time;
        }

        public String getShr_user_id() {
            return shr_user_id;
        }

        public void setShr_user_id(String shr_user_id) {
            this.shr_user_id = shr_user_id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getXnum() {
            return xnum;
        }

        public void setXnum(String xnum) {
            this.xnum = xnum;
        }

        public String getYk_num() {
            return yk_num;
        }

        public void setYk_num(String yk_num) {
            this.yk_num = yk_num;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public void setGoods_title(String goods_title) {
            this.goods_title = goods_title;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public String getPt_user_cname() {
            return pt_user_cname;
        }

        public void setPt_user_cname(String pt_user_cname) {
            this.pt_user_cname = pt_user_cname;
        }
    }
}
