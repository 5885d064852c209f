/*
 * Base activity that picks one of three fragments from the integer "Args" extra, pairs it with a
 * title in a FragmentHost, then inflates the subclass layout, styles the action bar and calls
 * setupViews. The host is built before setContentView and setupViews, so subclasses can read
 * fragmentHost from either. Back navigation, from the system or the up arrow, plays a slide-out
 * transition.
 */
package app.base;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;

import app.ram.booster.model.FragmentHost;
import app.screens.config.ConfigFragment;
import app.ui.info.InfoFragment;
import app.screens.model.SettingsFragment;
import app.storage.AppUtils;

import com.valvotra.RamBooster.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    public FragmentHost fragmentHost;

    public abstract int getLayoutId();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing extra reads as 0 and falls to the info branch below, as does any value other
        // than 1 or 2.
        int option = getIntent().getIntExtra("Args", 0);

        if (option == 1) {
            fragmentHost = new FragmentHost(new SettingsFragment(), AppUtils.getString(getApplicationContext(), R.string.settings));
        } else if (option == 2) {
            fragmentHost = new FragmentHost(new ConfigFragment(), "Widget configs");
        } else {
            fragmentHost = new FragmentHost(new InfoFragment(), AppUtils.getString(getApplicationContext(), R.string.infos));
        }

        setContentView(getLayoutId());

        if (getSupportActionBar() != null) {
            // The mask argument limits each call to its own flag, so the second call adds
            // show-home without clearing home-as-up.
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP, ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME, ActionBar.DISPLAY_SHOW_HOME);
            getSupportActionBar().setTitle(getTitleText());
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimaryDark)));
        }
        setupViews();
    }

    public abstract void setupViews();

    public abstract String getTitleText();

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // The up arrow goes through onBackPressed so it gets the same exit animation as the
            // system back button.
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
