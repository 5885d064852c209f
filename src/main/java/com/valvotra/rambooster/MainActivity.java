/*
 * Launcher activity: on a fresh start it puts the boost fragment into its container, and on every
 * creation it arms the 612 reminder alarm. Settings and Info both open EmptyActivity, with an
 * "Args" extra chosen from the menu item, and the back key shows the exit dialog instead of
 * leaving.
 */
package com.valvotra.rambooster;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import app.booster.ui.BoosterFragment;
import app.screens.exit.ExitDialog;
import app.storage.AppUtils;

import com.valvotra.RamBooster.R;

/**
 * The launcher: shows the boost screen, opens Settings and Info from the menu, and asks before
 * leaving on back.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only on a fresh start; after recreation the fragment manager restores the fragment
        // itself, and replacing it here would reset the screen.
        if (savedInstanceState == null) {
            AppUtils.replaceFragment(getSupportFragmentManager(), "", R.id.container, new BoosterFragment());
        }
        // the clean-up reminder, 48 h ahead
        AppUtils.scheduleAlarm(this, 612);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // "Args" 1 opens Settings, 0 the info screen
        if (item.getItemId() == R.id.settings || item.getItemId() == R.id.infos) {
            Intent intent = new Intent(this, EmptyActivity.class);
            intent.putExtra("Args", item.getItemId() == R.id.settings ? 1 : 0);
            startActivity(intent);
            // Called right after startActivity so that it sets the transition for this start.
            overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        new ExitDialog().show(getSupportFragmentManager(), "exit");
    }
}
