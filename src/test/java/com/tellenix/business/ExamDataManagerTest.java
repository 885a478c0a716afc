/*
 * Checks two lookups. AppConfig builds a product label from a category and the item's name joined
 * by a dash, and returns an empty label for an unknown id. ExamDataManager reads the DBVersion
 * value from Resource/studyappversion.xml under AppConfig.currentDataDir.
 */
package com.tellenix.business;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.tellenix.exam.AppConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ExamDataManagerTest {

    @Rule
    public TemporaryFolder dataDir = new TemporaryFolder();

    @Test
    public void productLabelComesFromTheChapterInfo() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("章节练习-第二节 蛋白质", AppConfig.getProductLabel(context, 1002));
        assertEquals("模拟试卷-模拟试卷一", AppConfig.getProductLabel(context, 2001));
        // Id 999 matches no chapter or paper, so the label is an empty string rather than null.
        assertEquals("", AppConfig.getProductLabel(context, 999));
    }

    @Test
    public void dbVersionIsReadFromTheInstalledVersionFile() throws Exception {
        File resource = dataDir.newFolder("Resource");
        try (FileOutputStream out = new FileOutputStream(new File(resource, "studyappversion.xml"))) {
            out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?><version><DBVersion value=\"3.5\"/></version>".getBytes("UTF-8"));
        }
        // Set after the file is written. The field is static, so it keeps pointing at this test's
        // folder for any later test in the same process.
        AppConfig.currentDataDir = dataDir.getRoot().getPath();
        assertEquals("3.5", ExamDataManager.getInstance(RuntimeEnvironment.getApplication()).getDbVersion());
    }
}
