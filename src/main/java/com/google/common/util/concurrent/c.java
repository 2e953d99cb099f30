/*
 * Static helpers that attach callbacks to futures and build futures from a value or a throwable. a
 * wraps the future and callback in a_2 and registers it as a listener with the given executor.
 * When a_2 runs, it reads the result through b and calls exactly one of onSuccess or onFailure.
 */
package com.google.common.util.concurrent;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import g8.l;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import l8.g;
import l8.i;
import l8.o;

public final class c extends g {

    public static final class a_2<V> implements Runnable {
        public final l8.e<? super V> b_3;
        public final Future<V> a;

        public a_2(Future<V> future, l8.e<? super V> callback) {
            this.a = future;
            this.b_3 = callback;
        }

        @Override // java.lang.Runnable
        public void run() {
            V value;
            Throwable failure;
            Future<V> future = this.a;
            // If m8.b.a yields a non-null throwable for an m8.a_2 future, that throwable goes
            // straight to onFailure and b is never called.
            if ((future instanceof m8.a_2) && (failure = m8.b.a((m8.a_2) future)) != null) {
                this.b_3.onFailure(failure);
                return;
            }
            try {
                value = c.b(this.a);
            } catch (ExecutionException e) {
                this.b_3.onFailure(e.getCause());
                return;
            } catch (Throwable t) {
                this.b_3.onFailure(t);
                return;
            }
            this.b_3.onSuccess(value);
        }

        public String toString() {
            return g8.g.b(this).h(this.b_3).toString();
        }
    }

    public static <V> void a(i<V> future, l8.e<? super V> callback, Executor executor) {
        l.m(callback);
        future.addListener(new a_2<>(future, callback), executor);
    }

    @CanIgnoreReturnValue
    public static <V> V b(Future<V> future) throws ExecutionException {
        l.u(future.isDone(), "Future was expected to be done: %s", future);
        return o.a(future);
    }

    public static <V> i<V> c(Throwable throwable) {
        l.m(throwable);
        return new d.a_2<>(throwable);
    }

    public static <V> i<V> d(V value) {
        // Every null value shares the single d.b instance, which e also returns.
        if (value == null) {
            return (i<V>) d.b;
        }
        return new d<>(value);
    }

    public static i<Void> e() {
        return (i<Void>) d.b;
    }
}
