package vendor;

import android.content.Context;

/** Connection to the Lenovo device id service; OaidFetcher binds it and reads the id. */
public class LenovoHelper extends BinderHelper {
    public LenovoHelper(Context context) {
        super(context);
    }
}
