/*
 * Callback that receives the file holding the finished recording.
 */
package com.dalvotor.lib.audio.recorder.listener;

import java.io.File;

/** The finished recording. */
public interface RecordResultListener {
    void onResult(File result);
}
