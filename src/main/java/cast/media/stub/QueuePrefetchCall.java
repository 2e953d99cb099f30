/*
 * A g subclass whose l passes m() and the stored custom data to O on b.c0(client); it differs from
 * QueueFetchCall only in calling O instead of P.
 */
package cast.media.stub;

import com.google.android.gms.cast.framework.media.b;
import com.google.android.gms.cast.framework.media.g;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class QueuePrefetchCall extends g {
    public final b client;
    public final JSONObject customData;

    public QueuePrefetchCall(b client, JSONObject customData) {
        super(client, false);
        this.client = client;
        this.customData = customData;
    }

    @Override
    public final void l() throws zzao {
        b.c0(this.client).O(m(), this.customData);
    }
}
