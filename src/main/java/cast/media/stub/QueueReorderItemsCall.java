/*
 * A g subclass whose l passes m(), the item id array, an insert-before index and the custom data
 * to V on b.c0(client).
 */
package cast.media.stub;

import com.google.android.gms.cast.framework.media.b;
import com.google.android.gms.cast.framework.media.g;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class QueueReorderItemsCall extends g {
    public final b client;
    public final JSONObject customData;
    public final int[] itemIds;
    public final int insertBeforeIndex;

    public QueueReorderItemsCall(b client, int[] itemIds, int insertBeforeIndex, JSONObject customData) {
        super(client, false);
        this.client = client;
        this.itemIds = itemIds;
        this.insertBeforeIndex = insertBeforeIndex;
        this.customData = customData;
    }

    @Override
    public final void l() throws zzao {
        // No argument is checked or copied here; the array reference reaches V as it was given.
        b.c0(this.client).V(m(), this.itemIds, this.insertBeforeIndex, this.customData);
    }
}
