// Stand-in for AndroidX CameraX (camera-core, not served here; a camera is a device): the app's
// CameraX settings, which the Application supplies through Provider.
package androidx.camera.core;

public final class CameraXConfig {
    /** Supplies CameraX's settings when CameraX first starts. */
    public interface Provider {
        CameraXConfig getCameraXConfig();
    }
}
