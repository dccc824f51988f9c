/*
 * Holds a login response: status and info strings, a nested UserBean, and the pos_num and look_qx
 * strings. Each accessor reads or replaces one field with no validation, so anything never set
 * reads as null. The UserBean is stored by reference, so a caller editing the object returned by
 * getUser changes the one held here.
 */
package com.jalbetec.app.jalbetec.responses;

public class RespActLogin {

    private String info;
    private String status;
    /**
     * Null if setUser was never called; callers reading user fields must check this first.
     */
    private UserBean user;
    private String pos_num;
    /**
     * Kept as a raw string; no value is interpreted or restricted here.
     */
    private String look_qx;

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

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public String getPos_num() {
        return pos_num;
    }

    public void setPos_num(String pos_num) {
        this.pos_num = pos_num;
    }

    public String getLook_qx() {
        return look_qx;
    }

    public void setLook_qx(String look_qx) {
        this.look_qx = look_qx;
    }

    /**
     * Static nested type, so a UserBean can be created and filled on its own before being passed
     * to setUser.
     */
    public static class UserBean {

        /**
         * All nine fields are strings with matching getter and setter pairs, and none is checked
         * or transformed when set.
         */
        private String pt_user_id;
        private String pt_user_name;
        private String pt_user_mobile;
        private String pt_user_pwd;
        private String pt_user_status;
        private String role_id;
        private String user_type;
        /**
         * pt_user_cname also appears with the same spelling in ActDetailedList.XlistBean.
         */
        private String pt_user_cname;
        private String head_img_id;

        public String getPt_user_id() {
            return pt_user_id;
        }

        public void setPt_user_id(String pt_user_id) {
            this.pt_user_id = pt_user_id;
        }

        public String getPt_user_name() {
            return pt_user_name;
        }

        public void setPt_user_name(String pt_user_name) {
            this.pt_user_name = pt_user_name;
        }

        public String getPt_user_mobile() {
            return pt_user_mobile;
        }

        public void setPt_user_mobile(String pt_user_mobile) {
            this.pt_user_mobile = pt_user_mobile;
        }

        public String getPt_user_pwd() {
            return pt_user_pwd;
        }

        public void setPt_user_pwd(String pt_user_pwd) {
            this.pt_user_pwd = pt_user_pwd;
        }

        public String getPt_user_status() {
            return pt_user_status;
        }

        public void setPt_user_status(String pt_user_status) {
            this.pt_user_status = pt_user_status;
        }

        public String getRole_id() {
            return role_id;
        }

        public void setRole_id(String role_id) {
            this.role_id = role_id;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public String getPt_user_cname() {
            return pt_user_cname;
        }

        public void setPt_user_cname(String pt_user_cname) {
            this.pt_user_cname = pt_user_cname;
        }

        public String getHead_img_id() {
            return head_img_id;
        }

        public void setHead_img_id(String head_img_id) {
            this.head_img_id = head_img_id;
        }
    }
}
