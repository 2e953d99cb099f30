/*
 * A settable future: a() creates one, and set, setException and setFuture make the parent's
 * completion methods public, each returning the parent's boolean unchanged.
 */
package com.google.common.util.concurrent;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

public final class f<V> extends AbstractFuture.i<V> {

    public static <V> f<V> a() {
        return new f<>();
    }

    @CanIgnoreReturnValue
    public boolean set(V value) {
        return super.set(value);
    }

    @CanIgnoreReturnValue
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @CanIgnoreReturnValue
    public boolean setFuture(l8.i<? extends V> future) {
        return super.setFuture(future);
    }
}
