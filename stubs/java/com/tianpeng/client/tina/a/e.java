/*
 * Stand-in for the Tina HTTP client's GET request annotation (obfuscated name kept).
 */
package com.tianpeng.client.tina.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a request model sent as a GET to the config's host plus the path {@link #a()}, its fields
 * in the query string.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface e {
    /** The path below the host, e.g. "/openapi/getcaptcha". */
    String a();
}
