/*
 * Lets menu code read current camera settings and the available camera ids.
 */
package com.solravio.ralnevex.me.transmachine.photorecognition.camera2.callback;

public interface MenuInfo {
    String getCurrentValue(String source);

    String[] getCameraIdList();

    String getCurrentCameraId();
}
