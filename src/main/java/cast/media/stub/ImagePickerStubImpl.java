/*
 * Implements the picker stub by forwarding both pick calls to an OaidHolder delegate, and by
 * wrapping that same delegate in an ObjectHandle for getPickerWrapper.
 */
package cast.media.stub;

import androidx.annotation.Nullable;

import cast.wrapper.ObjectHandle;
import cast.wrapper.ObjectHandleImpl;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;

public final class ImagePickerStubImpl extends ImagePickerStub {
    public final OaidHolder delegate;

    /**
     * The EmptyHolder argument is accepted but not stored.
     */
    public ImagePickerStubImpl(OaidHolder oaidHolder, EmptyHolder emptyHolder) {
        super();
        this.delegate = oaidHolder;
    }

    @Override
    @Nullable
    public final WebImage pickImage(MediaMetadata mediaMetadata, ImageHints imageHints) {
        return this.delegate.selectImage(mediaMetadata, imageHints);
    }

    @Override
    public final ObjectHandle getPickerWrapper() {
        // The handle wraps the delegate itself, not this stub.
        return ObjectHandleImpl.wrap(this.delegate);
    }

    @Override
    @Nullable
    public final WebImage pickImageAt(MediaMetadata mediaMetadata, int i) {
        return this.delegate.selectImageForType(mediaMetadata, i);
    }
}
