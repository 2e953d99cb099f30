package callback;

import android.view.View;

/**
 * The click listener the bindings attach to their views: a click is passed on to the binding with
 * the number the binding gave this listener, so one binding method serves all its views.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Receives the clicks. A binding overrides one of the three methods: each one by default
     * passes the click on to the next.
     */
    public interface ClickCallback {
        default void _internalCallbackOnClick(int sourceId, View view) {
            onClick(sourceId, view);
        }

        default void onClick(int sourceId, View view) {
            handleClick(sourceId, view);
        }

        default void handleClick(int sourceId, View view) {
        }
    }

    /** The same callback under the name some bindings use. */
    public interface Listener extends ClickCallback {
    }

    private final ClickCallback mListener;
    private final int mSourceId;

    public ClickHandler(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }
}
