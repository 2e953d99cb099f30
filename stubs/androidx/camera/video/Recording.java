// Stand-in for CameraX (androidx.camera, not served by the registry): a device; this host has no camera. A started
// recording.
package androidx.camera.video;

public final class Recording implements AutoCloseable {
    private boolean closed;

    Recording() {
    }

    public void stop() {
        closed = true;
    }

    @Override
    public void close() {
        closed = true;
    }
}
