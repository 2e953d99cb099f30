package vendor;

import android.content.Context;

/** Connection to the Huawei device id service; OaidFetcher binds it and reads the id. */
public class HuaweiHelper extends BinderHelper {
    public HuaweiHelper(Context context) {
        super(context);
    }
}
