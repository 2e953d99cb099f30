/*
 * Decodes ImageHints from a Parcel: the loop walks field headers until the read position reaches
 * end, sends field ids 2, 3 and 4 to the three int slots, then builds the object from them.
 */
package cast.media.stub;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ImageHintsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.G(parcel);
        // Fields absent from the parcel keep 0, so a parcel carrying only field 3 with value 5
        // yields ImageHints(0, 5, 0).
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.z(parcel);
            int fieldId = SafeParcelReader.u(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        // Any id other than 2, 3 or 4 is passed to F with its header instead of
                        // being stored.
                        SafeParcelReader.F(parcel, header);
                    } else {
                        i3 = SafeParcelReader.B(parcel, header);
                    }
                } else {
                    i2 = SafeParcelReader.B(parcel, header);
                }
            } else {
                i = SafeParcelReader.B(parcel, header);
            }
        }
        SafeParcelReader.t(parcel, end);
        return new ImageHints(i, i2, i3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ImageHints[i];
    }
}
