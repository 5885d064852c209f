/*
 * Holds the widget-config list and a visibility code for the config screen; visibility starts at 8
 * (View.GONE) and items starts with no value.
 */
package app.screens.config;

import app.fragment.BaseViewModel;
import app.model.AppInfo;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class ConfigModel extends BaseViewModel {

    public final MutableLiveData<List<AppInfo>> items;
    public final MutableLiveData<Integer> visibility =  new MutableLiveData<>();

    {
        visibility.setValue(8);
        items = new MutableLiveData<>();
    }

}
