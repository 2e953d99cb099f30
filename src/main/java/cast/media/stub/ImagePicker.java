/*
 * Declares a binder interface that picks an image from media metadata, either with ImageHints or
 * with an int argument, and a call that returns an ObjectHandle wrapper.
 */
package cast.media.stub;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import cast.wrapper.ObjectHandle;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;

public interface ImagePicker extends IInterface {
    @Nullable
    WebImage pickImage(MediaMetadata mediaMetadata, ImageHints imageHints) throws RemoteException;

    ObjectHandle getPickerWrapper() throws RemoteException;

    @Nullable
    WebImage pickImageAt(MediaMetadata mediaMetadata, int i) throws RemoteException;
}
