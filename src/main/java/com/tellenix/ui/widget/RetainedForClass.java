/*
 * Marker annotation that is kept in class files but cannot be seen through runtime reflection.
 */
package com.tellenix.ui.widget;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RetainedForClass {
}
