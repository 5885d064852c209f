package app.screens.model;

import app.fragment.BaseViewModel;

import e.n.r;

/**
 * The local button state is never stored, so it is dropped when the constructor ends.
 */
public final class InfoModel extends BaseViewModel {

    public InfoModel() {
        r<Boolean> mButtonState = new r<>();
    }
}
