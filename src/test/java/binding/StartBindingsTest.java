package binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.melrodor.ai.R;
import com.melrodor.ai.databinding.ActivityMainBinding;
import com.melrodor.ai.databinding.FragmentHomeBindingImpl;
import com.melrodor.ai.databinding.FragmentMineBinding;
import com.melrodor.ai.ui.main.MainViewModel;
import com.norbevex.basal.model.CoinBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start screens' layouts inflate through DataBindingUtil and the app's mapper into their bindings. */
@RunWith(RobolectricTestRunner.class)
public class StartBindingsTest {

    @Test
    public void startScreensBindThroughTheAppMapper() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        ActivityMainBinding main = DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
        assertEquals(5, main.navView.getMenu().size());

        FragmentHomeBindingImpl home = DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false);
        assertFalse(home.firstMenuText.hasOnClickListeners());
        home.executePendingBindings();
        assertTrue(home.firstMenuText.hasOnClickListeners());

        // The mine tab's credit text follows the view model's coin value, also when it changes later.
        FragmentMineBinding mine = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, null, false);
        MainViewModel viewModel = new MainViewModel();
        mine.setVariable(BindingIds.mainViewModel, viewModel);
        viewModel.getCoinResult().set(new CoinBean(25));
        mine.executePendingBindings();
        assertEquals("25", mine.followText.getText().toString());
        viewModel.getCoinResult().set(new CoinBean(7));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7", mine.followText.getText().toString());
    }
}
