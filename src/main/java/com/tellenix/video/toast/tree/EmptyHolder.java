/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.tellenix.video.toast.tree;

class EmptyHolder {
}
