/*
 * On failure, passes the request id fixed at construction and a status code to u on b.c0 of the
 * owner's mediaChannel.
 */
package cast.media.stub;

import cast.tasks.FailureCallback;

import com.google.android.gms.cast.framework.media.b;
import com.google.android.gms.common.api.ApiException;

public final class CastFailureListener implements FailureCallback {
    public final RequestOwner owner;
    public final long requestId;

    public CastFailureListener(RequestOwner requestOwner, long j) {
        this.owner = requestOwner;
        this.requestId = j;
    }

    @Override
    public final void onFailure(Exception exc) {
        RequestOwner requestOwner = this.owner;
        long j = this.requestId;
        // An ApiException supplies its own status code; any other exception is reported as 13.
        int statusCode = exc instanceof ApiException ? ((ApiException) exc).getStatusCode() : 13;
        b.c0(requestOwner.mediaChannel).u(j, statusCode);
    }
}
