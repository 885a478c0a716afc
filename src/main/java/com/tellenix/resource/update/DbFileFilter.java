/*
 * Accepts any name ending in the two letters db, so both x.db and xdb pass; clearResourceFiles
 * uses it to pick the files it deletes.
 */
package com.tellenix.resource.update;

import java.io.File;
import java.io.FilenameFilter;

/**
 * DbFileFilter
 * 描述：数据库文件的过滤
 */
final class DbFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String filename) {
        return filename.endsWith("db");
    }
}
