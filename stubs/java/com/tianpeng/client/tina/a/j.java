/*
 * Stand-in for the Tina HTTP client's POST request annotation (obfuscated name kept).
 */
package com.tianpeng.client.tina.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a request model sent as a form POST to the config's host plus the path {@link #a()}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface j {
    /** The path below the host, e.g. "/openapi/login". */
    String a();
}
