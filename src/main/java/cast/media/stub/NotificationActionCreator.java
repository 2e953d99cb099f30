/*
 * Decodes a NotificationAction from a Parcel by walking field headers until the read position
 * reaches end, collecting two strings and an int, then passing them to the constructor.
 */
package cast.media.stub;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.framework.media.NotificationAction;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class NotificationActionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.G(parcel);
        // Field 2 becomes the first argument, field 3 the middle int and field 4 the last string;
        // missing fields stay null or 0, so a parcel with only field 3 set to 7 yields
        // NotificationAction(null, 7, null).
        int i = 0;
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.z(parcel);
            int fieldId = SafeParcelReader.u(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        SafeParcelReader.F(parcel, header);
                    } else {
                        str2 = SafeParcelReader.o(parcel, header);
                    }
                } else {
                    i = SafeParcelReader.B(parcel, header);
                }
            } else {
                str = SafeParcelReader.o(parcel, header);
            }
        }
        SafeParcelReader.t(parcel, end);
        return new NotificationAction(str, i, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new NotificationAction[i];
    }
}
