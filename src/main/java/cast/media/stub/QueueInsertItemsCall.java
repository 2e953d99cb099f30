/*
 * A g subclass whose l passes m(), the items array, the start index and the custom data to S on
 * b.c0(client), and fills the remaining arguments with fixed values.
 */
package cast.media.stub;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.b;
import com.google.android.gms.cast.framework.media.g;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class QueueInsertItemsCall extends g {
    public final b client;
    public final MediaQueueItem[] items;
    public final JSONObject customData;
    public final int startIndex;

    public QueueInsertItemsCall(b client, MediaQueueItem[] items, int startIndex, JSONObject customData) {
        super(client, false);
        this.client = client;
        this.items = items;
        this.startIndex = startIndex;
        this.customData = customData;
    }

    @Override
    public final void l() throws zzao {
        // The fixed values 0, -1 and -1L sit between startIndex and customData.
        b.c0(this.client).S(m(), this.items, this.startIndex, 0, -1, -1L, this.customData);
    }
}
