package app.screens.config;

import java.util.List;

/**
 * Success handler that posts the loaded configs into the model's items.
 */
public final class ListObserver<T> implements f.a.h.b_2 {

    public final ConfigModel model;
    public ListObserver(ConfigModel viewModel){
        this.model = viewModel;
    }

    @Override
    public void a(Object o) {
        model.items.h((List)o);
    }
}
