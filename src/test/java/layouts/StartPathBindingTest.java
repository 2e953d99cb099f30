/*
 * Inflates the start screens' layouts with DataBindingUtil and checks the generated binding
 * classes and the views they expose. inflater wraps the application in AppTheme on each call, so
 * theme attributes in the layouts resolve against it.
 */
package layouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;

import androidx.databinding.DataBindingUtil;

import com.melrodor.ai.R;
import com.melrodor.ai.databinding.ActivityMainBinding;
import com.melrodor.ai.databinding.ActivityMainBindingImpl;
import com.melrodor.ai.databinding.FragmentHomeBinding;
import com.melrodor.ai.databinding.FragmentHomeBindingImpl;
import com.melrodor.ai.databinding.ItemToolModuleBinding;
import com.norbevex.basal.model.ToolModuleBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start path's screens inflate through the app's binding mapper into views their Impls bind. */
@RunWith(RobolectricTestRunner.class)
public class StartPathBindingTest {

    private LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    /** Main screen and home tab come from the mapper, with the five tabs MainActivity switches on. */
    @Test
    public void mainAndHomeInflateThroughTheMapper() {
        // With a null parent and attachToParent false, the binding comes back over a detached root
        // view.
        ActivityMainBinding main = DataBindingUtil.inflate(inflater(), R.layout.activity_main, null, false);
        assertTrue(main instanceof ActivityMainBindingImpl);
        Menu tabs = main.navView.getMenu();
        int[] ids = {R.id.navigation_home, R.id.navigation_tools, R.id.navigation_digital, R.id.navigation_effects,
                R.id.navigation_mine};
        // The bottom navigation menu must hold exactly these five ids in this order; an extra,
        // missing or reordered item fails.
        assertEquals(ids.length, tabs.size());
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], tabs.getItem(i).getItemId());
        }
        // vpMain must sit inside the inflated tree rather than be left without a parent.
        assertTrue(main.vpMain.getParent() != null);

        FragmentHomeBinding home = DataBindingUtil.inflate(inflater(), R.layout.fragment_home, null, false);
        assertTrue(home instanceof FragmentHomeBindingImpl);
        // The binding's recyclerView field must be the view with id G2.
        assertEquals(R.id.G2, home.recyclerView.getId());
    }

    /** A tools-tab row shows its module's title, or the Coze name when the title is missing. */
    @Test
    public void toolModuleReachesItsRowOnExecutePendingBindings() {
        ItemToolModuleBinding row = DataBindingUtil.inflate(inflater(), R.layout.item_tool_module, null, false);
        // This bean has a title and null in the sixth argument; the second bean reverses that, and
        // the row must then show the sixth argument 扣子助手.
        row.setToolModule(new ToolModuleBean(1, "AI写真", "", "", 0, null, null, null, null, null));
        // executePendingBindings applies the new variable at once; without it the binding would
        // update later and nameView could still hold the old text.
        row.executePendingBindings();
        assertEquals("AI写真", row.nameView.getText().toString());

        row.setToolModule(new ToolModuleBean(2, null, "", "", 0, "扣子助手", null, null, null, null));
        row.executePendingBindings();
        assertEquals("扣子助手", row.nameView.getText().toString());
    }
}
