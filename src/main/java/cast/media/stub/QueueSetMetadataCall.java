/*
 * A g subclass whose l passes m() and a RequestOptions object to k on b.c0(client); the field is
 * named callback but holds that RequestOptions.
 */
package cast.media.stub;

import cast.request.RequestOptions;

import com.google.android.gms.cast.framework.media.b;
import com.google.android.gms.cast.framework.media.g;
import com.google.android.gms.cast.internal.zzao;

public final class QueueSetMetadataCall extends g {
    public final RequestOptions callback;
    public final b client;

    public QueueSetMetadataCall(b client, RequestOptions callback) {
        super(client, false);
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final void l() throws zzao {
        b.c0(this.client).k(m(), this.callback);
    }
}
