/*
 * A g subclass that calls i on b.c0(client) with m(), the custom data and fixed values; it matches
 * QueueUpdateCall except that the fifth argument is 1 rather than -1.
 */
package cast.media.stub;

import com.google.android.gms.cast.framework.media.b;
import com.google.android.gms.cast.framework.media.g;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class QueueUpdateRepeatCall extends g {
    public final b client;
    public final JSONObject customData;

    public QueueUpdateRepeatCall(b client, JSONObject customData) {
        super(client, false);
        this.client = client;
        this.customData = customData;
    }

    @Override
    public final void l() throws zzao {
        b.c0(this.client).i(m(), 0, -1L, null, 1, null, null, this.customData);
    }
}
