/*
 * A g subclass whose l passes m(), a double and the stored custom data to m on b.c0(client).
 */
package cast.media.stub;

import com.google.android.gms.cast.framework.media.b;
import com.google.android.gms.cast.framework.media.g;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class QueueSetVolumeCall extends g {
    public final b client;
    public final JSONObject customData;
    public final double volume;

    public QueueSetVolumeCall(b client, double d, JSONObject customData) {
        super(client, false);
        this.client = client;
        this.volume = d;
        this.customData = customData;
    }

    @Override
    public final void l() throws zzao {
        // The inner m() is this object's inherited method, while .m(...) belongs to b.c0(client);
        // the two share only a name.
        b.c0(this.client).m(m(), this.volume, this.customData);
    }
}
