/*
 * Stand-in for the Tina HTTP client's response-model marker annotation (obfuscated name kept).
 */
package com.tianpeng.client.tina.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class that a response body is parsed into.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface b_2 {
}
