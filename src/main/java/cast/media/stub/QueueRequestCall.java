package cast.media.stub;

import com.google.android.gms.cast.framework.media.b;
import com.google.android.gms.cast.framework.media.g;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class QueueRequestCall extends g {
    public final b client;
    public final JSONObject customData;

    public QueueRequestCall(b client, JSONObject customData) {
        super(client, false);
        this.client = client;
        this.customData = customData;
    }

    @Override
    public final void l() throws zzao {
        // Only the custom data is sent, and nothing here checks it for null.
        b.c0(this.client).o(m(), this.customData);
    }
}
