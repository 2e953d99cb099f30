/*
 * Stores a boolean, a string, a long and a Parcelable in the default MMKV under a root in the
 * app's files dir, removes one key, initializes MMKV again on that root, and checks each value
 * reads back as stored.
 */
package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Rect;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login and first-run flags live in MMKV: what was stored must be there after a restart. */
@RunWith(RobolectricTestRunner.class)
public class MMKVPersistenceTest {
    @Test
    public void valuesSurviveANewInstance() {
        Context ctx = RuntimeEnvironment.getApplication();
        // Both initialize calls must get this same root, or the second would open a different,
        // empty store.
        String root = ctx.getFilesDir().getAbsolutePath() + "/mmkv-custom";
        MMKV.initialize(ctx, root);
        MMKV kv = MMKV.defaultMMKV();
        kv.encode("isFirst", false);
        kv.encode("userId", "42");
        kv.encode("vipDialogTime", 1700000000L);
        // Rect is Parcelable, so it must be read back with decodeParcelable and its class.
        kv.encode("userInfoBean", new Rect(1, 2, 3, 4));
        kv.encode("userInfo", "{}");
        kv.removeValueForKey("userInfo");

        MMKV.initialize(ctx, root); // as the app does on its next start
        MMKV again = MMKV.defaultMMKV();

        // Each default differs from the stored value, so a lost key fails its assertion.
        assertFalse(again.decodeBool("isFirst", true));
        assertEquals("42", again.decodeString("userId", ""));
        assertEquals(1700000000L, again.decodeLong("vipDialogTime", 0L));
        assertEquals(new Rect(1, 2, 3, 4), again.decodeParcelable("userInfoBean", Rect.class));
        assertNull(again.decodeString("userInfo"));
    }
}
