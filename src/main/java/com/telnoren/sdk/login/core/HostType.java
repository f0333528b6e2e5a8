/*
 * Selects which login server environment SessionStore.init builds its preference store for.
 */
package com.telnoren.sdk.login.core;

public enum HostType {
    Test, MainTest, Public
}
