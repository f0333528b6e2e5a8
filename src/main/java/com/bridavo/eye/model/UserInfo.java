/*
 * Holds the parsed reply of the user request: an int code, a msg and a Data block. Data holds the
 * user's id, name, email, phone, image, password, token, company name and claim flag, all as text.
 * Each getter returns its field as stored, so a field that was never set reads null.
 */
package com.bridavo.eye.model;

/** Response of user/sysUserVo. data.token is the token the app sends with later requests. */
public class UserInfo {

    private int code;
    private Data data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class Data {

        private String userId;
        private String password;
        private String name;
        private String email;
        /**
         * Stays null when it was never set, so check it before it goes into a later request.
         */
        private String token;
        private String phoneNum;
        /**
         * Kept as plain text. This class neither loads nor checks it.
         */
        private String img;
        private String companyName;
        /** Whether the user has claimed companyName, as text. */
        private String isClaim;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        /**
         * A text flag, so compare it with equals rather than treating it as a boolean. The value
         * that means "claimed" comes from the reply and is not fixed here.
         */
        public String getIsClaim() {
            return isClaim;
        }

        public void setIsClaim(String isClaim) {
            this.isClaim = isClaim;
        }
    }
}
