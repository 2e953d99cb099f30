/*
 * A g subclass whose l passes m() and the item id array to R on b.c0(client), with no custom data.
 */
package cast.media.stub;

import com.google.android.gms.cast.framework.media.b;
import com.google.android.gms.cast.framework.media.g;
import com.google.android.gms.cast.internal.zzao;

public final class QueueRemoveIdsCall extends g {
    public final b client;
    public final int[] itemIds;

    public QueueRemoveIdsCall(b client, boolean z, int[] itemIds) {
        // Passes true to g's constructor, like QueueRefreshCall.
        super(client, true);
        this.client = client;
        this.itemIds = itemIds;
    }

    @Override
    public final void l() throws zzao {
        b.c0(this.client).R(m(), this.itemIds);
    }
}
