/*
 * Checks that UploadPic hands a local file to the file-store upload manager under a given key and
 * reports the outcome through its callback. setUp points the manager's store directory at a
 * temporary folder. The upload helper then idles the main looper so the callback fires before the
 * test reads the recorded key, response info and JSON.
 */
package com.solravio.ralnevex.base.sys.uploadpic;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UploadManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

/** Uploads: a picture goes to the file store under its key and the caller learns where it is. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadPicTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Written by the upload callback; they stay null until the main looper has been idled.
     */
    private String key;
    private ResponseInfo info;
    private JSONObject response;

    @Before
    public void setUp() throws Exception {
        // Each test writes uploads into its own temporary store folder, so nothing persists
        // between tests.
        UploadManager.storeDir = folder.newFolder("store");
    }

    private void upload(String path, String key, String token) {
        UploadPic.getInstance().startUpload(path, key, token, (k, i, r) -> {
            this.key = k;
            this.info = i;
            this.response = r;
        });
        // The callback is delivered through the main looper, so it only fires once the looper is
        // idled.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void pictureIsStoredUnderItsKeyAndTheAnswerSaysWhere() throws Exception {
        File picture = folder.newFile("avatar.png");
        byte[] bytes = {1, 2, 3, 4, 5};
        Files.write(picture.toPath(), bytes);

        upload(picture.getPath(), "avatars/u1.png", "upload-token");

        assertTrue(info.isOK());
        assertEquals("avatars/u1.png", key);
        // The "path" in the response must name a copy holding exactly the uploaded bytes.
        assertArrayEquals(bytes, Files.readAllBytes(new File(response.getString("path")).toPath()));
    }

    @Test
    public void uploadWithoutTokenOrFileFails() throws Exception {
        File picture = folder.newFile("p.png");
        // An empty token is rejected with status 401.
        upload(picture.getPath(), "k", "");
        assertFalse(info.isOK());
        assertEquals(401, info.statusCode);

        // A path to a file that was never created also fails.
        upload(new File(folder.getRoot(), "missing.png").getPath(), "k", "t");
        assertFalse(info.isOK());
    }
}
