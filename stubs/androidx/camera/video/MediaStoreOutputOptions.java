// Stand-in for CameraX (androidx.camera, not served by the registry): a device; this host has no camera. Where a
// recording would be saved in the media store.
package androidx.camera.video;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

public final class MediaStoreOutputOptions {
    private final Uri collectionUri;
    private final ContentValues contentValues;

    private MediaStoreOutputOptions(Uri collectionUri, ContentValues contentValues) {
        this.collectionUri = collectionUri;
        this.contentValues = contentValues;
    }

    public static final class Builder {
        private final Uri collectionUri;
        private ContentValues contentValues = new ContentValues();

        public Builder(ContentResolver contentResolver, Uri collectionUri) {
            this.collectionUri = collectionUri;
        }

        public Builder setContentValues(ContentValues contentValues) {
            this.contentValues = contentValues;
            return this;
        }

        public MediaStoreOutputOptions build() {
            return new MediaStoreOutputOptions(collectionUri, contentValues);
        }
    }
}
