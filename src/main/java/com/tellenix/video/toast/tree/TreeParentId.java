/*
 * Marks the int field that TreeBuilder matches against other items' ids to find a node's parent.
 */
package com.tellenix.video.toast.tree;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface TreeParentId {
}
