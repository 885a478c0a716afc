/*
 * Marks the int field that TreeBuilder reads by reflection as a node's id.
 */
package com.tellenix.video.toast.tree;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface TreeId {
}
