/*
 * Server side of the image picker binder interface: dispatchTransaction decodes each request by
 * its code and calls the matching abstract method that a subclass supplies. It then writes a
 * no-exception header followed by the result into the reply parcel.
 */
package cast.media.stub;

import android.os.Parcel;
import android.os.RemoteException;

import cast.binder.BinderStub;
import cast.binder.ParcelCodec;
import cast.wrapper.ObjectHandle;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;

public abstract class ImagePickerStub extends BinderStub implements ImagePicker {
    public ImagePickerStub() {
        super("com.google.android.gms.cast.framework.media.IImagePicker");
    }

    // Dispatches incoming image picker transactions by their code.
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Code 1 reads metadata and an int, 2 returns the wrapper binder, 3 replies with a fixed
        // int without calling any method, and 4 reads metadata and hints; any other code returns
        // false.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        return false;
                    }
                    MediaMetadata mediaMetadata = (MediaMetadata) ParcelCodec.readParcelable(parcel, MediaMetadata.CREATOR);
                    ImageHints imageHints = (ImageHints) ParcelCodec.readParcelable(parcel, ImageHints.CREATOR);
                    // Runs after every argument is read and before pickImage, so the
                    // implementation is reached only once decoding is finished.
                    ParcelCodec.checkFullyRead(parcel);
                    WebImage pickImage = pickImage(mediaMetadata, imageHints);
                    // The no-exception header precedes the payload, matching the usual AIDL reply
                    // layout the proxy reads.
                    parcel2.writeNoException();
                    ParcelCodec.writeParcelable(parcel2, pickImage);
                } else {
                    parcel2.writeNoException();
                    parcel2.writeInt(12451000);
                }
            } else {
                ObjectHandle pickerWrapper = getPickerWrapper();
                parcel2.writeNoException();
                ParcelCodec.writeBinder(parcel2, pickerWrapper);
            }
        } else {
            MediaMetadata mediaMetadata2 = (MediaMetadata) ParcelCodec.readParcelable(parcel, MediaMetadata.CREATOR);
            int readInt = parcel.readInt();
            ParcelCodec.checkFullyRead(parcel);
            WebImage pickImageAt = pickImageAt(mediaMetadata2, readInt);
            parcel2.writeNoException();
            ParcelCodec.writeParcelable(parcel2, pickImageAt);
        }
        return true;
    }
}
