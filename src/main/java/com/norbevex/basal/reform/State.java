package com.norbevex.basal.reform;

import androidx.databinding.ObservableField;

/**
 * An observable value for the pages to bind. Setting it always notifies, even with an equal
 * value, so a repeated event (a second "load finished") still reaches the views.
 */
public class State<T> extends ObservableField<T> {

    public State() {
        super();
    }

    public State(T value) {
        super(value);
    }

    @Override
    public void set(T value) {
        boolean unchanged = get() == value;
        super.set(value);
        if (unchanged) notifyChange();
    }

    /** The value, for callers that know it is set. */
    public T getNotN() {
        return get();
    }

    public T notN() {
        return get();
    }
}
