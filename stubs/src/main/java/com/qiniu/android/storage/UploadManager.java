// Stand-in for the Qiniu Android SDK's UploadManager (com.qiniu.android.storage.UploadManager). The
// vendor's storage server cannot be had here, so the bytes are stored under a local folder
// (UploadManager.storeDir, by default <java.io.tmpdir>/qiniu-store) by their key, and the result
// reports where they are. A token whose policy names a callbackUrl has the service's callback posted there
// (the app's backend, here the stand-in server) and the upload answered with its reply.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class UploadManager {

    public static File storeDir = new File(System.getProperty("java.io.tmpdir"), "qiniu-store");

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Stores the file's bytes; the handler is called on the main thread. */
    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        byte[] data;
        try {
            data = Files.readAllBytes(new File(filePath).toPath());
        } catch (IOException | RuntimeException e) {
            deliver(handler, key, new ResponseInfo(-4, key, "file unreadable: " + filePath), null);
            return;
        }
        put(data, key, token, handler, options);
    }

    /**
     * Stores the bytes; a null key stores them under the key the token's scope names ("bucket:key"), else under
     * their hash, as the service does.
     */
    public void put(byte[] data, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        if (token == null || token.isEmpty()) {
            deliver(handler, key, new ResponseInfo(401, key, "no upload token"), null);
            return;
        }
        if (data == null) {
            deliver(handler, key, new ResponseInfo(-4, key, "no data"), null);
            return;
        }
        String hash = sha1(data);
        String storedKey = key == null || key.isEmpty() ? scopeKey(token, hash) : key;
        File target = new File(storeDir, storedKey);
        try {
            File parent = target.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            try (FileOutputStream out = new FileOutputStream(target)) {
                out.write(data);
            }
            JSONObject policy = policy(token);
            if (!policy.optString("callbackUrl").isEmpty()) {
                String body = policy.optString("callbackBody").replace("$(key)", storedKey).replace("$(hash)", hash)
                        .replace("$(fsize)", String.valueOf(data.length));
                new Thread(() -> callback(handler, storedKey, policy, body)).start();
                return;
            }
            JSONObject response = new JSONObject();
            response.put("key", storedKey);
            response.put("hash", hash);
            response.put("path", target.getAbsolutePath());
            deliver(handler, storedKey, new ResponseInfo(200, storedKey, null), response);
        } catch (IOException | JSONException e) {
            deliver(handler, storedKey, new ResponseInfo(-1, storedKey, e.getMessage()), null);
        }
    }

    /**
     * Posts the policy's callback body to its callbackUrl, as the service does once the bytes are stored; the
     * upload is answered with the callback's JSON reply, or fails with 579 (Qiniu's "callback failed").
     */
    private void callback(UpCompletionHandler handler, String key, JSONObject policy, String body) {
        try {
            java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(policy.optString("callbackUrl")).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", policy.optString("callbackBodyType", "application/x-www-form-urlencoded"));
            http.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            if (http.getResponseCode() != 200) throw new IOException("callback answered " + http.getResponseCode());
            byte[] reply = http.getInputStream().readAllBytes();
            deliver(handler, key, new ResponseInfo(200, key, null), new JSONObject(new String(reply, java.nio.charset.StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            deliver(handler, key, new ResponseInfo(579, key, "callback failed: " + e.getMessage()), null);
        }
    }

    /** The token's put policy (its third part, base64url JSON); empty when it has none. */
    private static JSONObject policy(String token) {
        String[] parts = token.split(":");
        try {
            return parts.length != 3 ? new JSONObject()
                    : new JSONObject(new String(java.util.Base64.getUrlDecoder().decode(parts[2]), java.nio.charset.StandardCharsets.UTF_8));
        } catch (IllegalArgumentException | JSONException e) {
            return new JSONObject();
        }
    }

    /** The key in the scope of the token's put policy, or fallback. */
    private static String scopeKey(String token, String fallback) {
        String scope = policy(token).optString("scope");
        int at = scope.indexOf(':');
        return at < 0 || at == scope.length() - 1 ? fallback : scope.substring(at + 1);
    }

    private void deliver(UpCompletionHandler handler, String key, ResponseInfo info, JSONObject response) {
        if (handler != null) {
            mainHandler.post(() -> handler.complete(key, info, response));
        }
    }

    private static String sha1(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
