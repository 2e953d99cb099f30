/*
 * Binds the vendor's device id service by its action and explicit component, then has
 * BinderHelper.readString send transaction code 3 under the interface descriptor and return the
 * string it replies with, or an empty string when the bind fails, times out or is run on the main
 * thread.
 */
package vendor;

import android.content.Context;
import android.content.Intent;

/** Reads the id from the Asus supplementary device id service. */
public class AsusHelper extends BinderHelper {
    public AsusHelper(Context context) {
        super(context);
    }

    public String getOaid() {
        Intent intent = new Intent("com.asus.msa.action.ACCESS_DID");
        intent.setClassName("com.asus.msa.SupplementaryDID", "com.asus.msa.SupplementaryDID.SupplementaryDIDService");
        return readString(intent, "com.asus.msa.SupplementaryDID.IDidAidlInterface", 3);
    }
}
