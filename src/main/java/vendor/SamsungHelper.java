package vendor;

import android.content.Context;

/** Connection to the Samsung device id service; OaidFetcher binds it and reads the id. */
public class SamsungHelper extends BinderHelper {
    public SamsungHelper(Context context) {
        super(context);
    }
}
