/*
 * Inflates the main activity and the home fragment layouts with a themed inflater, then checks
 * that the bottom navigation has five menu items and that the home binding attaches the first menu
 * entry's click listener only when its pending bindings run.
 */
package binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.melrodor.ai.R;
import com.melrodor.ai.databinding.ActivityMainBinding;
import com.melrodor.ai.databinding.FragmentHomeBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start screens' layouts inflate through DataBindingUtil and the app's mapper into their bindings. */
@RunWith(RobolectricTestRunner.class)
public class StartBindingsTest {

    @Test
    public void startScreensBindThroughTheAppMapper() {
        // The application is wrapped in AppTheme so the layouts inflate under the app's theme.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        ActivityMainBinding main = DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
        assertEquals(5, main.navView.getMenu().size());

        FragmentHomeBindingImpl home = DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false);
        // The listener is set by the binding pass, not at inflation, so there is none before
        // executePendingBindings.
        assertFalse(home.firstMenuText.hasOnClickListeners());
        home.executePendingBindings();
        assertTrue(home.firstMenuText.hasOnClickListeners());
    }
}
