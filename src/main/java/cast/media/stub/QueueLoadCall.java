/*
 * A g subclass that holds a MediaLoadRequestData and, in l, passes it together with m() to N on
 * b.c0(client); unlike most calls here, it keeps no separate custom data.
 */
package cast.media.stub;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.media.b;
import com.google.android.gms.cast.framework.media.g;
import com.google.android.gms.cast.internal.zzao;

public final class QueueLoadCall extends g {
    public final b client;
    public final MediaLoadRequestData requestData;

    public QueueLoadCall(b client, MediaLoadRequestData mediaLoadRequestData) {
        super(client, false);
        this.client = client;
        this.requestData = mediaLoadRequestData;
    }

    @Override
    public final void l() throws zzao {
        b.c0(this.client).N(m(), this.requestData);
    }
}
