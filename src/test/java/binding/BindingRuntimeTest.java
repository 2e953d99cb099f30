/*
 * Inflates the tag item layout through DataBindingUtil under Robolectric and checks when a
 * variable set on the binding shows up in its text view: not at once, but after the main looper
 * idles or after executePendingBindings.
 */
package binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.melrodor.ai.R;
import com.melrodor.ai.databinding.ItemConfigTagBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingRuntimeTest {

    /** A variable set on a binding reaches its tagged view on the rebind, which waits for the main looper. */
    @Test
    public void variableReachesTaggedViewOnRebind() {
        ItemConfigTagBindingImpl binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.item_config_tag, null, false);
        // getBinding on the root returns this same binding, so the root is tagged with it.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));

        binding.setVariable(BindingIds.tagName, "风景");
        // Right after setVariable the view still shows the empty text.
        assertEquals("", binding.tagText.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("风景", binding.tagText.getText().toString());

        binding.setVariable(BindingIds.tagName, "人像");
        // executePendingBindings applies the change at once, with no looper idling.
        binding.executePendingBindings();
        assertEquals("人像", binding.tagText.getText().toString());
    }
}
