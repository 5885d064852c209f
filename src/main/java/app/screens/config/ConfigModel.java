package app.screens.config;

import app.fragment.BaseViewModel;
import app.ram.booster.model.AppInfo;

import e.n.r;

import java.util.List;

public final class ConfigModel extends BaseViewModel {

    public final r<List<AppInfo>> items;
    /**
     * Holds a View visibility value: 0 visible, 8 gone.
     */
    public final r<Integer> visibility =  new r<>();

    {
        // The loader starts hidden until a load begins.
        visibility.h(8);
        items = new r<>();
    }

}
