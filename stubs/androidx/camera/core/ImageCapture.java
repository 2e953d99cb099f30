// Stand-in for CameraX (androidx.camera, not served by the registry): a device; this host has no camera. The still
// capture use case (declared by the app, never built).
package androidx.camera.core;

public final class ImageCapture extends UseCase {
    private ImageCapture() {
    }
}
