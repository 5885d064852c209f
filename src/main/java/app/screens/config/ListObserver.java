/*
 * Publishes each loaded list to the model's items; setValue needs the main thread, which observeOn
 * supplies upstream.
 */
package app.screens.config;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ListObserver<T> implements Consumer {

    public final ConfigModel model;
    public ListObserver(ConfigModel viewModel){
        this.model = viewModel;
    }

    @Override
    public void accept(Object o) {
        model.items.setValue((List)o);
    }
}
