/*
 * A TimerTask that, each time the timer fires it, calls the static a_2.m with the owner given at
 * construction.
 */
package cast.media.stub;

import com.google.android.gms.cast.framework.media.a_2;

import java.util.TimerTask;

public final class ProgressTimerTask extends TimerTask {
    public final a_2 owner;

    public ProgressTimerTask(a_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        a_2.m(this.owner);
    }
}
