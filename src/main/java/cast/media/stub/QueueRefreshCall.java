/*
 * A g subclass whose l passes only m() to Q on b.c0(client).
 */
package cast.media.stub;

import com.google.android.gms.cast.framework.media.b;
import com.google.android.gms.cast.framework.media.g;
import com.google.android.gms.cast.internal.zzao;

public final class QueueRefreshCall extends g {
    public final b client;

    public QueueRefreshCall(b client, boolean z) {
        // Passes true to g's constructor, as QueueRemoveIdsCall also does.
        super(client, true);
        this.client = client;
    }

    @Override
    public final void l() throws zzao {
        b.c0(this.client).Q(m());
    }
}
