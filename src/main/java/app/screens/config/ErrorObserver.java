/*
 * On a load error, sets visibility to 8 and publishes an empty list so observers clear any rows
 * shown.
 */
package app.screens.config;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class ErrorObserver<T> implements Consumer {
    public final ConfigModel model;
    public ErrorObserver(ConfigModel configModel) {
        model = configModel;
    }

    @Override
    public void accept(Object o) {
        model.visibility.setValue(8);
        model.items.setValue(new ArrayList());
    }
}
