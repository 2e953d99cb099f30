// Stand-in for the bank-card pay plug-in (payplugin, an SDK the registry does not serve): a billing service.
// A request opens no payment page and pays nothing, as when the user leaves the page without paying; the app
// then learns the order is unpaid from its own server check.
package payplugin;

import android.content.Context;
import android.util.Log;

public final class PayPlugin {
    private static PayPlugin instance;

    private PayPlugin() {
    }

    public static synchronized PayPlugin getInstance(Context context) {
        if (instance == null) instance = new PayPlugin();
        return instance;
    }

    public void sendPayRequest(PayRequest request) {
        Log.i("PayPlugin", "pay request on channel " + request.getPayChannel() + ": not paid");
    }
}
