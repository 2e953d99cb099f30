// Stand-in for CameraX (androidx.camera, not served by the registry): a device; this host has no camera. The frame
// analysis use case (declared by the app, never built).
package androidx.camera.core;

public final class ImageAnalysis extends UseCase {
    private ImageAnalysis() {
    }
}
