// Stand-in for CameraX (androidx.camera, not served by the registry): a device; this host has no camera. The video
// capture use case.
package androidx.camera.video;

import androidx.camera.core.UseCase;

public final class VideoCapture<T extends VideoOutput> extends UseCase {
    private final T output;
    private final int mirrorMode;

    private VideoCapture(T output, int mirrorMode) {
        this.output = output;
        this.mirrorMode = mirrorMode;
    }

    public T getOutput() {
        return output;
    }

    public static final class Builder<T extends VideoOutput> {
        private final T output;
        private int mirrorMode;

        public Builder(T output) {
            this.output = output;
        }

        public Builder<T> setMirrorMode(int mirrorMode) {
            this.mirrorMode = mirrorMode;
            return this;
        }

        public VideoCapture<T> build() {
            return new VideoCapture<>(output, mirrorMode);
        }
    }
}
