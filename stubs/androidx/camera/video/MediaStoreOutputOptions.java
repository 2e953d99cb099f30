// Stand-in for CameraX (androidx.camera, not served by the registry): a device; this host has no camera. Where a
// recording is saved in the media store: the collection and the values of its new entry.
package androidx.camera.video;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

public final class MediaStoreOutputOptions {
    final ContentResolver contentResolver;
    final Uri collectionUri;
    final ContentValues contentValues;

    private MediaStoreOutputOptions(ContentResolver contentResolver, Uri collectionUri, ContentValues contentValues) {
        this.contentResolver = contentResolver;
        this.collectionUri = collectionUri;
        this.contentValues = contentValues;
    }

    public static final class Builder {
        private final ContentResolver contentResolver;
        private final Uri collectionUri;
        private ContentValues contentValues = new ContentValues();

        public Builder(ContentResolver contentResolver, Uri collectionUri) {
            this.contentResolver = contentResolver;
            this.collectionUri = collectionUri;
        }

        public Builder setContentValues(ContentValues contentValues) {
            this.contentValues = contentValues;
            return this;
        }

        public MediaStoreOutputOptions build() {
            return new MediaStoreOutputOptions(contentResolver, collectionUri, contentValues);
        }
    }
}
