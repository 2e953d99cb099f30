/*
 * Client side of the image picker binder interface: each method writes its arguments into a
 * request Parcel, sends it under a fixed transaction code and decodes the reply. The codes match
 * ImagePickerStub's dispatch: 4 for pickImage, 2 for getPickerWrapper and 1 for pickImageAt.
 */
package cast.media.stub;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import cast.binder.ParcelCodec;
import cast.binder.RemoteProxy;
import cast.wrapper.ObjectHandle;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;

public final class ImagePickerProxy extends RemoteProxy implements ImagePicker {
    public ImagePickerProxy(IBinder binder) {
        // Uses the same descriptor string as ImagePickerStub, so both ends name the same
        // interface.
        super(binder, "com.google.android.gms.cast.framework.media.IImagePicker");
    }

    @Override
    @Nullable
    public final WebImage pickImage(MediaMetadata mediaMetadata, ImageHints imageHints) throws RemoteException {
        Parcel request = newRequest();
        // Metadata is written before hints because the stub reads them in that order; swapping the
        // writes would decode the wrong types.
        ParcelCodec.writeParcelable(request, mediaMetadata);
        ParcelCodec.writeParcelable(request, imageHints);
        Parcel reply = transactAndRead(4, request);
        WebImage image = (WebImage) ParcelCodec.readParcelable(reply, WebImage.CREATOR);
        // The reply is recycled only after the image has been read out of it.
        reply.recycle();
        return image;
    }

    @Override
    public final ObjectHandle getPickerWrapper() throws RemoteException {
        Parcel reply = transactAndRead(2, newRequest());
        ObjectHandle handle = ObjectHandle.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }

    @Override
    @Nullable
    public final WebImage pickImageAt(MediaMetadata mediaMetadata, int i) throws RemoteException {
        Parcel request = newRequest();
        ParcelCodec.writeParcelable(request, mediaMetadata);
        // The int follows the metadata, which is the order the stub reads them for code 1.
        request.writeInt(i);
        Parcel reply = transactAndRead(1, request);
        WebImage image = (WebImage) ParcelCodec.readParcelable(reply, WebImage.CREATOR);
        reply.recycle();
        return image;
    }
}
