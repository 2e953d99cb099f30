// Stand-in for CameraX (androidx.camera, not served by the registry): a device; this host has no camera. A recording
// about to start: started, it makes its media store entry (pending until the recording ends) and reports Start on the
// executor.
package androidx.camera.video;

import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public final class PendingRecording {
    private final MediaStoreOutputOptions options;

    PendingRecording(MediaStoreOutputOptions options) {
        this.options = options;
    }

    public PendingRecording withAudioEnabled() {
        return this;
    }

    public Recording start(Executor listenerExecutor, Consumer<VideoRecordEvent> listener) {
        ContentValues values = new ContentValues(options.contentValues);
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        Uri uri = options.contentResolver.insert(options.collectionUri, values);
        Recording recording = new Recording(options.contentResolver, uri, listenerExecutor, listener);
        listenerExecutor.execute(() -> listener.accept(new VideoRecordEvent.Start()));
        return recording;
    }
}
