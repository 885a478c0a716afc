/*
 * Holds the VideoPlayInfo table's name, its column names and its CREATE statement, which
 * VideoDatabaseHelper runs on both create and upgrade.
 */
package com.tellenix.video.database;

public final class VideoPlayInfoTable {
	public static final String TABLE_NAME = "VideoPlayInfo";

	public static final String COLUMN_UPDATE_TIME = "UpdateTime";
	public static final String COLUMN_PRICE_ID = "PriceId";

	public static final String COLUMN_VIDEO_ID = "VideoId";

	public static final String COLUMN_VIDEO_INFO = "VideoInfoBean";


	public static final String createTableSql() {
		// The UNIQUE constraint on VideoId allows at most one row per video id.
		return "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ( " +
				COLUMN_UPDATE_TIME + " LONG , " +
				COLUMN_PRICE_ID + " VERCHAR , " +
				COLUMN_VIDEO_ID + " VERCHAR UNIQUE, " +
				COLUMN_VIDEO_INFO + " VERCHAR )";
	}
}
