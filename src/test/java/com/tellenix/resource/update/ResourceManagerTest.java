/*
 * Runs ResourceManager's initResources and checkForUpdate on their own threads, as the app does,
 * and records the listener callbacks. Each test begins as a first run with no finished download.
 * Tests that need HTTP start a StubServer with data.json and an assets folder and route HTTP
 * through it with the proxy properties, which stopServer clears. newerBank rewrites the shipped
 * Resource.zip with another version and a renamed chapter item, so an update can be detected after
 * it is installed.
 */
package com.tellenix.resource.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellenix.bean.TopicEntity;
import com.tellenix.business.ChapterInfoManager;
import com.tellenix.database.dao.TopicDataOperater;
import com.tellenix.enumerate.TopicMode;
import com.tellenix.global.EverStarApplication;
import com.tellenix.stubserver.StubServer;
import com.tellenix.testapp.ConfigFlags;
import com.tellenix.util.PreferenceHelper;
import com.tellenix.util.constants.PrefKeys;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/** Install, repair and update of the question bank, as the splash thread and the service run them. */
@RunWith(RobolectricTestRunner.class)
public class ResourceManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Context context;
    private StubServer server;
    /**
     * Versioned callbacks in the order they arrived, as "State version" (for example
     * "InstallResource 1.0"), plus failures as "State failed".
     */
    private final List<String> installed = new ArrayList<>();
    /**
     * The last state passed to onStateFinished; it stays null until one arrives.
     */
    private ResourceState finished;

    private final ResourceStateListener listener = new ResourceStateListener() {
        @Override
        public void onStateChanged(ResourceState state) {
        }

        @Override
        public void onStateChangedWithVersion(ResourceState state, float version) {
            installed.add(state + " " + version);
        }

        @Override
        public void onStateFinished(ResourceState state) {
            finished = state;
        }

        @Override
        public void onStateFailed(ResourceState state) {
            installed.add(state + " failed");
        }
    };

    @Before
    public void freshInstall() {
        context = RuntimeEnvironment.getApplication();
        // The first-run flag makes the next start() install the shipped bank.
        PreferenceHelper.putBoolean2(PrefKeys.firstRunKey, true);
        // Cleared so that no earlier download counts as a finished zip waiting to be installed.
        PreferenceHelper.putBoolean2("EverStarZipDownloadFinish", false);
    }

    @After
    public void stopServer() {
        // Cleared even when the test failed. server is null in tests that never called serve.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        if (server != null) {
            server.stop();
        }
    }

    /** One app start: SplashActivity's thread runs initResources. */
    private void start() throws InterruptedException {
        // Joined, so the assertions after start() see the finished result.
        Thread splash = new Thread(new ResourceManager(context, listener)::initResources);
        splash.start();
        splash.join();
    }

    /** The service's start-up tasks run the check on their own thread. */
    private void checkForUpdate() throws InterruptedException {
        Thread service = new Thread(() -> ResourceManager.checkForUpdate(context));
        service.start();
        service.join();
    }

    private void serve(File assetsDir) throws Exception {
        // httpPort() returns the port the proxy properties must point at.
        server = StubServer.start(0, 0, new File("stubs/server/data.json"), assetsDir);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.httpPort()));
    }

    /** The shipped zip with another DBVersion and a renamed first chapter item. */
    private File newerBank(String version) throws Exception {
        // Lives in the TemporaryFolder, which is removed after the test.
        File dir = folder.newFolder("assets");
        try (ZipInputStream in = new ZipInputStream(new FileInputStream("src/main/assets/Resource.zip"));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(dir, "Resource.zip")))) {
            // Each entry is read fully into memory before it is written to the new zip under the
            // same name.
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    bytes.write(buf, 0, n);
                }
                // Every entry is decoded as UTF-8, but only the two rewritten entries are written
                // from that text. The others are copied byte for byte at writeTo.
                String text = bytes.toString("UTF-8");
                out.putNextEntry(new ZipEntry(entry.getName()));
                if (entry.getName().endsWith("studyappversion.xml")) {
                    // Replaces every quoted 1.0 in the file. For example, version "2.0" turns
                    // "1.0" into "2.0".
                    out.write(text.replace("\"1.0\"", "\"" + version + "\"").getBytes("UTF-8"));
                } else if (entry.getName().endsWith("chapterinfo.xml")) {
                    // The renamed item lets the update test tell the new chapter list from the
                    // shipped one.
                    out.write(text.replace("第一节 能量", "第一节 能量与代谢").getBytes("UTF-8"));
                } else {
                    bytes.writeTo(out);
                }
            }
        }
        return dir;
    }

    @Test
    public void firstStartInstallsTheShippedBankAndEveryChapterReadsBackDecoded() throws Exception {
        start();
        // A first start produces exactly one versioned callback.
        assertEquals(Arrays.asList("InstallResource 1.0"), installed);
        File resource = new File(EverStarApplication.sdkToken, "Resource");
        assertTrue(new File(resource, "chapterinfo.xml").isFile());
        // After the install, the zip is gone and this .db file is absent from the Resource folder.
        assertFalse(new File(resource, "SANJIGGYINGYANGSHI.db").exists());
        assertFalse(new File(EverStarApplication.sdkToken, "Resource.zip").exists());

        // For each chapter in questions.json, the map from question id to subject must equal the
        // map read through TopicDataOperater. That requires the same ids, no extra or missing
        // questions, and the same decoded text.
        try (Reader json = new InputStreamReader(new FileInputStream("src/main/assets-src/questions.json"), "UTF-8")) {
            for (JsonElement chapter : JsonParser.parseReader(json).getAsJsonObject().getAsJsonArray("chapters")) {
                Map<Integer, String> expected = new HashMap<>();
                for (JsonElement q : chapter.getAsJsonObject().getAsJsonArray("questions")) {
                    JsonObject question = q.getAsJsonObject();
                    expected.put(question.get("id").getAsInt(), question.get("subject").getAsString());
                }
                Map<Integer, String> read = new HashMap<>();
                int chapterId = chapter.getAsJsonObject().get("chapter").getAsInt();
                for (TopicEntity topic : TopicDataOperater.loadTopicsByTestNumber(context, chapterId, TopicMode.Practice)) {
                    read.put(topic.getQuestionId(), topic.TestSubject);
                }
                assertEquals("chapter " + chapterId, expected, read);
            }
        }
    }

    @Test
    public void brokenFilesAreReinstalledAndIntactOnesLeftAlone() throws Exception {
        start();
        // With the first-run flag off and every file in place, the second start must skip.
        // SkipUpdate only reaches onStateFinished, so installed does not grow.
        PreferenceHelper.putBoolean2(PrefKeys.firstRunKey, false);
        start();
        assertEquals(ResourceState.SkipUpdate, finished);

        File chapterInfo = new File(EverStarApplication.sdkToken, "Resource/chapterinfo.xml");
        // Deleting a single file must make the next start repair the bank and report FixResource
        // with version 1.0.
        assertTrue(chapterInfo.delete());
        start();
        assertEquals(ResourceState.FixResource, finished);
        assertEquals(Arrays.asList("InstallResource 1.0", "FixResource 1.0"), installed);
        assertTrue(chapterInfo.isFile());
        // Chapter 1001 must read back its 4 practice questions after the repair.
        assertEquals(4, TopicDataOperater.loadTopicsByTestNumber(context, 1001, TopicMode.Practice).size());
    }

    @Test
    public void updateCheckDownloadsANewerBankWhichTheNextStartInstalls() throws Exception {
        // The server offers bank version 2.0 while the app installs 1.0.
        serve(newerBank("2.0"));
        start();
        File zip = new File(EverStarApplication.sdkToken, "Resource.zip");
        checkForUpdate();
        // The check right after the install must not download anything, because the last check is
        // still within ConfigFlags.cacheDuration.
        assertFalse("checked again within ConfigFlags.cacheDuration of the install", zip.exists());

        // Sets the last check to now minus cacheDuration minus 1000 ms, which is just outside the
        // window, so the next check runs.
        String anHourAgo = String.valueOf(System.currentTimeMillis() - ConfigFlags.cacheDuration - 1000);
        PreferenceHelper.putString2("CheckResourceLastTime", anHourAgo);
        checkForUpdate();
        assertTrue(zip.isFile());
        // A finished download is recorded in this flag, and the next start reads it.
        assertTrue(PreferenceHelper.getBoolean("EverStarZipDownloadFinish", false));

        PreferenceHelper.putBoolean2(PrefKeys.firstRunKey, false);
        // A start that is not a first run must install the downloaded zip, which is reported as
        // UpdateResource 2.0.
        start();
        assertEquals(Arrays.asList("InstallResource 1.0", "UpdateResource 2.0"), installed);
        assertFalse(zip.exists());
        // The default here is true, so the assertion passes only if the flag was stored as false
        // after the install.
        assertFalse(PreferenceHelper.getBoolean("EverStarZipDownloadFinish", true));
        ChapterInfoManager chapters = ChapterInfoManager.getInstance(context);
        assertEquals(2.0f, chapters.getDbVersion(), 0f);
        // The version and the renamed first item both come from the rewritten zip.
        assertEquals("第一节 能量与代谢", chapters.loadChapters().get(0).getSections().get(0).getItems().get(0).getName());
    }

    @Test
    public void noDownloadWhenTheServerHasNoNewerBank() throws Exception {
        // The server offers the shipped assets, so its version equals the installed one.
        serve(new File("src/main/assets"));
        start();
        // A last-check time of 0 makes the check run at once.
        PreferenceHelper.putString2("CheckResourceLastTime", "0");
        checkForUpdate();
        assertFalse(new File(EverStarApplication.sdkToken, "Resource.zip").exists());
        assertFalse(PreferenceHelper.getBoolean("EverStarZipDownloadFinish", false));
    }
}
