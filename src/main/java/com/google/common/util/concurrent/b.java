/*
 * Lets a future hand listener registration to a delegate returned by f_4. The nested a_2 stores
 * one delegate when it is built and returns that same object from delegate, e and f_4.
 */
package com.google.common.util.concurrent;

import g8.l;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import l8.i;

public abstract class b<V> extends l8.d<V> implements i<V> {

    public static abstract class a_2<V> extends b<V> {
        public final i<V> a;

        public a_2(i<V> future) {
            this.a = l.m(future);
        }

        @Override
        public Object delegate() {
            return f_4();
        }

        @Override
        public Future e() {
            return f_4();
        }

        @Override
        public final i<V> f_4() {
            return this.a;
        }
    }

    @Override // l8.i
    public void addListener(Runnable runnable, Executor executor) {
        // Nothing is stored here; each call goes to whatever f_4 returns at the moment of the
        // call.
        f_4().addListener(runnable, executor);
    }

    public abstract i<? extends V> f_4();
}
