/*
 * Marker annotation with no members, kept in source only and absent from compiled classes.
 */
package com.tellenix.ui.adapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.SOURCE)
public @interface SourceOnlyAnnotation {
}
