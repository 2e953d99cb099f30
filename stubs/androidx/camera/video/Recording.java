// Stand-in for CameraX (androidx.camera, not served by the registry): a device; this host has no camera. A started
// recording: it lasts from its start until stop (or close) on the device's clock; stopped, it writes its file (an MP4
// whose movie header holds that length, and no pictures, as no frames come), ends its media store entry's pending
// state and reports Finalize with the entry's Uri on the executor.
package androidx.camera.video;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;

import androidx.core.util.Consumer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

public final class Recording implements AutoCloseable {
    private final ContentResolver resolver;
    private final Uri uri;
    private final Executor executor;
    private final Consumer<VideoRecordEvent> listener;
    private final long startedAt = SystemClock.uptimeMillis();
    private boolean closed;

    Recording(ContentResolver resolver, Uri uri, Executor executor, Consumer<VideoRecordEvent> listener) {
        this.resolver = resolver;
        this.uri = uri;
        this.executor = executor;
        this.listener = listener;
    }

    public void stop() {
        if (closed) return;
        closed = true;
        int error = VideoRecordEvent.Finalize.ERROR_NONE;
        try (OutputStream out = resolver.openOutputStream(uri)) {
            out.write(movie(SystemClock.uptimeMillis() - startedAt));
            ContentValues done = new ContentValues();
            done.put(MediaStore.MediaColumns.IS_PENDING, 0);
            resolver.update(uri, done, null, null);
        } catch (IOException | RuntimeException e) {
            error = VideoRecordEvent.Finalize.ERROR_NO_VALID_DATA;
        }
        VideoRecordEvent.Finalize end = new VideoRecordEvent.Finalize(error, new OutputResults(uri));
        executor.execute(() -> listener.accept(end));
    }

    @Override
    public void close() {
        stop();
    }

    /** An MP4 of [ms] milliseconds: its file type box, a movie box holding only the movie header (mvhd), free space. */
    private static byte[] movie(long ms) {
        ByteBuffer b = ByteBuffer.allocate(140 + 1032);
        b.putInt(24).put(bytes("ftypisom")).putInt(512).put(bytes("isommp41"));
        b.putInt(116).put(bytes("moov")).putInt(108).put(bytes("mvhd")).putInt(0).putInt(0).putInt(0);
        b.putInt(1000).putInt((int) ms).putInt(0x10000).putShort((short) 0x100).put(new byte[10]);
        b.putInt(0x10000).putInt(0).putInt(0).putInt(0).putInt(0x10000).putInt(0).putInt(0).putInt(0).putInt(0x40000000);
        b.put(new byte[24]).putInt(1);
        b.putInt(1032).put(bytes("free"));
        return b.array();
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }
}
