/*
 * A view model class that adds no fields of its own to BaseViewModel.
 */
package app.screens.model;

import app.fragment.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

public final class InfoModel extends BaseViewModel {

    public InfoModel() {
        MutableLiveData<Boolean> mButtonState = new MutableLiveData<>();
    }
}
