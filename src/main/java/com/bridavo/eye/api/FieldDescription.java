/*
 * Marks fields with a required description text; RUNTIME retention keeps it readable through
 * reflection while running.
 */
package com.bridavo.eye.api;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface FieldDescription {
    String description();
}
