/*
 * A g subclass whose l passes m() and the stored custom data to P on b.c0(client).
 */
package cast.media.stub;

import com.google.android.gms.cast.framework.media.b;
import com.google.android.gms.cast.framework.media.g;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class QueueFetchCall extends g {
    public final b client;
    public final JSONObject customData;

    public QueueFetchCall(b client, JSONObject customData) {
        // Passes false to g's constructor, as every call here does except QueueRefreshCall and
        // QueueRemoveIdsCall.
        super(client, false);
        this.client = client;
        this.customData = customData;
    }

    @Override
    public final void l() throws zzao {
        b.c0(this.client).P(m(), this.customData);
    }
}
