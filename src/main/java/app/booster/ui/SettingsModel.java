package app.booster.ui;

import app.fragment.BaseViewModel;

import e.n.r;

/**
 * The local button state is never stored, so it is dropped when the constructor ends.
 */
public final class SettingsModel extends BaseViewModel {

    public SettingsModel() {
        r<Boolean> mButtonState = new r<>();
    }

}
