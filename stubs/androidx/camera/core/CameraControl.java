// Stand-in for CameraX (androidx.camera, not served by the registry): a device; this host has no camera. Controls of
// a bound camera.
package androidx.camera.core;

public interface CameraControl {
}
