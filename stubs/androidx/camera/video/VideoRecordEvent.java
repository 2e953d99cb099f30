// Stand-in for CameraX (androidx.camera, not served by the registry): a device; this host has no camera. Recording
// events; with no camera a recording ends at once with an error and no data.
package androidx.camera.video;

import android.net.Uri;

public abstract class VideoRecordEvent {
    VideoRecordEvent() {
    }

    public static final class Start extends VideoRecordEvent {
        Start() {
        }
    }

    public static final class Finalize extends VideoRecordEvent {
        public static final int ERROR_NONE = 0;
        public static final int ERROR_SOURCE_INACTIVE = 4;
        public static final int ERROR_NO_VALID_DATA = 8;

        private final int error;

        Finalize(int error) {
            this.error = error;
        }

        public boolean hasError() {
            return error != ERROR_NONE;
        }

        public int getError() {
            return error;
        }

        public OutputResults getOutputResults() {
            return new OutputResults(Uri.EMPTY);
        }
    }
}
