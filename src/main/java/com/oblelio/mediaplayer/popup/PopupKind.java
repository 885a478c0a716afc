/*
 * Source-only annotation with no members; the compiler discards it.
 */
package com.oblelio.mediaplayer.popup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PopupKind {
}
