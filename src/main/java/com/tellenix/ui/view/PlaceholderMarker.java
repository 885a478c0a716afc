/*
 * Empty class with no fields or methods.
 */
package com.tellenix.ui.view;

class PlaceholderMarker {
}
