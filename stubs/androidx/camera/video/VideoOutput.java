// Stand-in for CameraX (androidx.camera, not served by the registry): a device; this host has no camera. Where a
// video capture writes.
package androidx.camera.video;

public interface VideoOutput {
}
