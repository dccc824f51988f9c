/*
 * Models the reply to an account login as a TempResponse subclass. The reply holds one nested
 * ResultEntity with the user record. Callers fill it through the setters and read it through the
 * getters. Neither class checks or converts any value.
 */
package com.jalrinex.ibds.android.core.base.LFModule.base.response;

import com.jalrinex.ibds.android.core.base.LFModule.base.TempResponse;

/**
 * 账户登录bean
 */
public class RespActLogin extends TempResponse {

    /**
     * Stays null until setResult is called, and toString then prints "result=null".
     */
    private ResultEntity result;

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public ResultEntity getResult() {
        return result;
    }

    @Override
    public String toString() {
        // Prints this class's own field first, then a space and the TempResponse text from
        // super.toString(), so the parent's fields come last.
        return "RespActLogin{" +
                "result=" + result +
                "} " + super.toString();
    }

    /**
     * Holds the user record returned by login. A field that is never set keeps its default: 0 for
     * the int fields and null for the String fields. Each setter stores its argument unchanged and
     * each getter returns it unchanged.
     */
    public static class ResultEntity {
        /**
         * The date-like fields are kept as plain Strings, and no format is parsed or checked here.
         */
        private String museBirthday;
        private int museIntegration;
        private String museRegisterDate;
        private int suseId;
        private String suseLoginName;
        private String susePassword;
        private int suseType;
        private int suseIsDelete;
        private String suseUpdateDate;
        private String suseCreateDate;

        @Override
        public String toString() {
            // String fields are wrapped in single quotes and int fields are not, so an unset
            // String prints as 'null' and an unset int as 0.
            return "ResultEntity{" +
                    "museBirthday='" + museBirthday + '\'' +
                    ", museIntegration=" + museIntegration +
                    ", museRegisterDate='" + museRegisterDate + '\'' +
                    ", suseId=" + suseId +
                    ", suseLoginName='" + suseLoginName + '\'' +
                    ", susePassword='" + susePassword + '\'' +
                    ", suseType=" + suseType +
                    ", suseIsDelete=" + suseIsDelete +
                    ", suseUpdateDate='" + suseUpdateDate + '\'' +
                    ", suseCreateDate='" + suseCreateDate + '\'' +
                    '}';
        }

        public void setMuseBirthday(String museBirthday) {
            this.museBirthday = museBirthday;
        }

        public void setMuseIntegration(int museIntegration) {
            this.museIntegration = museIntegration;
        }

        public void setMuseRegisterDate(String museRegisterDate) {
            this.museRegisterDate = museRegisterDate;
        }

        public void setSuseId(int suseId) {
            this.suseId = suseId;
        }

        public void setSuseLoginName(String suseLoginName) {
            this.suseLoginName = suseLoginName;
        }

        public void setSusePassword(String susePassword) {
            this.susePassword = susePassword;
        }

        public void setSuseType(int suseType) {
            this.suseType = suseType;
        }

        public void setSuseIsDelete(int suseIsDelete) {
            this.suseIsDelete = suseIsDelete;
        }

        public void setSuseUpdateDate(String suseUpdateDate) {
            this.suseUpdateDate = suseUpdateDate;
        }

        public void setSuseCreateDate(String suseCreateDate) {
            this.suseCreateDate = suseCreateDate;
        }

        public String getMuseBirthday() {
            return museBirthday;
        }

        public int getMuseIntegration() {
            return museIntegration;
        }

        public String getMuseRegisterDate() {
            return museRegisterDate;
        }

        public int getSuseId() {
            return suseId;
        }

        public String getSuseLoginName() {
            return suseLoginName;
        }

        public String getSusePassword() {
            return susePassword;
        }

        public int getSuseType() {
            return suseType;
        }

        public int getSuseIsDelete() {
            return suseIsDelete;
        }

        public String getSuseUpdateDate() {
            return suseUpdateDate;
        }

        public String getSuseCreateDate() {
            return suseCreateDate;
        }
    }
}
