/*
 * Creates b_2 clients tagged "LoginSdk", either for a given environment number or for the fixed
 * value 10009.
 */
package com.telnoren.client;

import com.tianpeng.client.tina.b_2;

public class LoginClientFactory {

    public static b_2 getDefaultClient() {
        return b_2.a(10009)
                .a("LoginSdk");
    }

    public static b_2 getClient(int env) {
        return b_2.a(env)
                .a("LoginSdk");
    }

}
