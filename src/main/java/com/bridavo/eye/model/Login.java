/*
 * A BaseBean subclass holding one public DataBean of four public strings.
 */
package com.bridavo.eye.model;

public class Login extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String password;
        public String token;
        public String mobile;
        public String userToken;

    }
}
