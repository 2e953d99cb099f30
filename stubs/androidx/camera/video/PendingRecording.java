// Stand-in for CameraX (androidx.camera, not served by the registry): a device; this host has no camera. A recording
// about to start: started, it ends at once with ERROR_SOURCE_INACTIVE (no camera), reported on the executor.
package androidx.camera.video;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public final class PendingRecording {
    PendingRecording() {
    }

    public PendingRecording withAudioEnabled() {
        return this;
    }

    public Recording start(Executor listenerExecutor, Consumer<VideoRecordEvent> listener) {
        Recording recording = new Recording();
        listenerExecutor.execute(() -> listener.accept(new VideoRecordEvent.Finalize(VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE)));
        return recording;
    }
}
