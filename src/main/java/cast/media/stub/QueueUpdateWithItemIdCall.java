/*
 * A g subclass that calls i on b.c0(client) with m(), the custom data and fixed values, except
 * that the seventh argument carries the position given at construction.
 */
package cast.media.stub;

import com.google.android.gms.cast.framework.media.b;
import com.google.android.gms.cast.framework.media.g;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class QueueUpdateWithItemIdCall extends g {
    public final b client;
    public final JSONObject customData;
    public final int position;

    public QueueUpdateWithItemIdCall(b client, int position, JSONObject customData) {
        super(client, false);
        this.client = client;
        this.position = position;
        this.customData = customData;
    }

    @Override
    public final void l() throws zzao {
        // The int position is boxed into the slot where QueueUpdateCall passes null, and the fifth
        // argument here is 0.
        b.c0(this.client).i(m(), 0, -1L, null, 0, null, this.position, this.customData);
    }
}
