// Stand-in for CameraX (androidx.camera, not served by the registry): a device; this host has no camera. What a
// finished recording left: the media store entry of its file.
package androidx.camera.video;

import android.net.Uri;

public final class OutputResults {
    private final Uri outputUri;

    OutputResults(Uri outputUri) {
        this.outputUri = outputUri;
    }

    public Uri getOutputUri() {
        return outputUri;
    }
}
