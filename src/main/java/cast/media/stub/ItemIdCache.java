/*
 * An LruCache of MediaQueueItem values keyed by Integer item id, sized by the constructor's int;
 * when an entry is pushed out by size pressure, its key is passed to g.add on the a_2 owner.
 */
package cast.media.stub;

import android.util.LruCache;

import cast.common.Checks;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.a_2;

public final class ItemIdCache extends LruCache {
    public final a_2 mediaManager;

    public ItemIdCache(a_2 mediaManager, int i) {
        super(i);
        this.mediaManager = mediaManager;
    }

    // Evicted item ids are handed back to the owner's list.
    @Override
    public final void entryRemoved(boolean evicted, Object obj, Object obj2, Object obj3) {
        Integer num = (Integer) obj;
        MediaQueueItem mediaQueueItem = (MediaQueueItem) obj2;
        MediaQueueItem mediaQueueItem2 = (MediaQueueItem) obj3;
        // Explicit removals and replacements arrive with evicted false and leave g untouched.
        if (evicted) {
            Checks.notNull(this.mediaManager.g);
            this.mediaManager.g.add(num);
        }
    }
}
