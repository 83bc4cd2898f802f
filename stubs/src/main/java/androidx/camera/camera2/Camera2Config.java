// Stand-in for AndroidX CameraX (camera-camera2, not served here; a camera is a device).
package androidx.camera.camera2;

import androidx.camera.core.CameraXConfig;

public final class Camera2Config {
    /** CameraX on the Camera2 API with its default settings. */
    public static CameraXConfig defaultConfig() {
        return new CameraXConfig();
    }
}
