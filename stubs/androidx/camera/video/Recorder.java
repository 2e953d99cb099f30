// Stand-in for CameraX (androidx.camera, not served by the registry): a device; this host has no camera. The video
// recorder.
package androidx.camera.video;

import android.content.Context;

public final class Recorder implements VideoOutput {
    private Recorder() {
    }

    public PendingRecording prepareRecording(Context context, MediaStoreOutputOptions options) {
        return new PendingRecording(options);
    }

    public static final class Builder {
        public Recorder build() {
            return new Recorder();
        }
    }
}
