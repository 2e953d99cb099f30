/*
 * A g subclass whose l passes m(), an item id, a position and the custom data to i on
 * b.c0(client).
 */
package cast.media.stub;

import com.google.android.gms.cast.framework.media.b;
import com.google.android.gms.cast.framework.media.g;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class QueueSeekCall extends g {
    public final b client;
    public final JSONObject customData;
    public final int itemId;
    public final long positionMs;

    public QueueSeekCall(b client, int itemId, long positionMs, JSONObject customData) {
        super(client, false);
        this.client = client;
        this.itemId = itemId;
        this.positionMs = positionMs;
        this.customData = customData;
    }

    @Override
    public final void l() throws zzao {
        // Slots this call does not set get null or 0; QueueUpdateCall and its siblings call the
        // same i with other fixed values in these slots.
        b.c0(this.client).i(m(), this.itemId, this.positionMs, null, 0, null, null, this.customData);
    }
}
