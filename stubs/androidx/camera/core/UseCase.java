// Stand-in for CameraX (androidx.camera, not served by the registry): a device; this host has no camera. What a camera
// is bound for.
package androidx.camera.core;

public abstract class UseCase {
}
