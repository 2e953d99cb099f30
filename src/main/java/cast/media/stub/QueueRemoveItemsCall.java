/*
 * A g subclass whose l passes m(), the item id array and the custom data to U on b.c0(client);
 * compared with QueueRemoveIdsCall it adds custom data, calls U instead of R, and passes false to
 * g.
 */
package cast.media.stub;

import com.google.android.gms.cast.framework.media.b;
import com.google.android.gms.cast.framework.media.g;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class QueueRemoveItemsCall extends g {
    public final b client;
    public final JSONObject customData;
    public final int[] itemIds;

    public QueueRemoveItemsCall(b client, int[] itemIds, JSONObject customData) {
        super(client, false);
        this.client = client;
        this.itemIds = itemIds;
        this.customData = customData;
    }

    @Override
    public final void l() throws zzao {
        b.c0(this.client).U(m(), this.itemIds, this.customData);
    }
}
