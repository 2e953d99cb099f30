// Stand-in for CameraX (androidx.camera, not served by the registry): a device; this host has no camera. Mirroring
// modes of a recording.
package androidx.camera.core;

public final class MirrorMode {
    public static final int MIRROR_MODE_OFF = 0;
    public static final int MIRROR_MODE_ON = 1;
    public static final int MIRROR_MODE_ON_FRONT_ONLY = 2;

    private MirrorMode() {
    }
}
