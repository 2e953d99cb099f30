/*
 * A g subclass that calls i on b.c0(client) with m(), the custom data and these fixed values: 0,
 * -1L, null, -1, null, null.
 */
package cast.media.stub;

import com.google.android.gms.cast.framework.media.b;
import com.google.android.gms.cast.framework.media.g;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class QueueUpdateCall extends g {
    public final b client;
    public final JSONObject customData;

    public QueueUpdateCall(b client, JSONObject customData) {
        super(client, false);
        this.client = client;
        this.customData = customData;
    }

    @Override
    public final void l() throws zzao {
        // It differs from QueueUpdateRepeatCall only in passing -1 instead of 1 in the fifth slot.
        b.c0(this.client).i(m(), 0, -1L, null, -1, null, null, this.customData);
    }
}
