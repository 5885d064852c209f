/*
 * A view model class that adds no fields of its own to BaseViewModel.
 */
package app.booster.ui;

import app.fragment.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

public final class SettingsModel extends BaseViewModel {

    public SettingsModel() {
        MutableLiveData<Boolean> mButtonState = new MutableLiveData<>();
    }

}
