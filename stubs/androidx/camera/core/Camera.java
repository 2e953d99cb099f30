// Stand-in for CameraX (androidx.camera, not served by the registry): a device; this host has no camera. A bound
// camera (here one that never delivers frames).
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
