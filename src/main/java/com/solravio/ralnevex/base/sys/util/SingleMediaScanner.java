/*
 * Scans one file path into the system media store and notifies a listener when the scan ends. The
 * constructor opens the scanner connection right away. The connected callback starts the scan, and
 * the completion callback disconnects and then reports back. Each instance handles a single file
 * and a single scan.
 */
package com.solravio.ralnevex.base.sys.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public class SingleMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    public MediaScannerConnection connection;
    public String                 filePath;
    public ScanListener           scanListener;

    public SingleMediaScanner(final Context context, final String fileName, ScanListener listener) {
        filePath = fileName;
        scanListener = listener;
        // The connection is created and connected in the constructor, so creating an instance
        // starts the scan; onMediaScannerConnected runs once the service is bound.
        connection = new MediaScannerConnection(context, this);
        connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        // A null MIME type makes the scanner infer the type from the file extension.
        connection.scanFile(filePath, null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Disconnects before notifying, so the listener is called after this scanner has released
        // its connection; a null listener skips the notice.
        connection.disconnect();
        if (scanListener != null) {
            scanListener.onScanFinish();
        }
    }

    public interface ScanListener {
        void onScanFinish();
    }

}
