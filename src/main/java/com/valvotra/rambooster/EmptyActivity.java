package com.valvotra.rambooster;

import app.base.BaseActivity;
import app.storage.AppUtils;

import com.valvotra.RamBooster.R;

/**
 * Hosts the fragment BaseActivity picked from "Args" (Settings, Widget configs or Info) under its
 * title.
 */
public class EmptyActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_empty;
    }

    @Override
    public void setupViews() {
        // Relies on fragmentHost being set before setupViews. The fragment goes into
        // R.id.container with an empty tag.
        AppUtils.replaceFragment(getSupportFragmentManager(), "", R.id.container, fragmentHost.fragment);
    }

    @Override
    public String getTitleText() {
        return fragmentHost.title;
    }
}
