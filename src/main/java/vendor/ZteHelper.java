package vendor;

import android.content.Context;
import android.content.Intent;

/** Reads the id from the MSA device id service that ZTE, Freeme OS and SSUI ship. */
public class ZteHelper extends BinderHelper {
    public ZteHelper(Context context) {
        super(context);
    }

    public String getOaid() {
        Intent intent = new Intent("com.bun.msa.action.bindto.service");
        intent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaIdService");
        intent.putExtra("com.bun.msa.param.pkgname", context.getPackageName());
        return readString(intent, "com.bun.lib.MsaIdInterface", 3);
    }
}
