// Stand-in for CameraX (androidx.camera, not served by the registry): a device; this host has no camera. Recording
// events: Start, and Finalize with the recording's output (or an error when its file could not be written).
package androidx.camera.video;

public abstract class VideoRecordEvent {
    VideoRecordEvent() {
    }

    public static final class Start extends VideoRecordEvent {
        Start() {
        }
    }

    public static final class Finalize extends VideoRecordEvent {
        public static final int ERROR_NONE = 0;
        public static final int ERROR_NO_VALID_DATA = 8;

        private final int error;
        private final OutputResults outputResults;

        Finalize(int error, OutputResults outputResults) {
            this.error = error;
            this.outputResults = outputResults;
        }

        public boolean hasError() {
            return error != ERROR_NONE;
        }

        public int getError() {
            return error;
        }

        public OutputResults getOutputResults() {
            return outputResults;
        }
    }
}
