/*
 * Empty class with no fields or methods.
 */
package com.tellenix.video.database;

public class VideoDbPlaceholder {
}
