package app.screens.config;

import java.util.ArrayList;

/**
 * Failure handler that hides the loader and shows an empty list instead of stale items.
 */
public final class ErrorObserver<T> implements f.a.h.b_2 {
    public final ConfigModel model;
    public ErrorObserver(ConfigModel configModel) {
        model = configModel;
    }

    @Override
    public void a(Object o) {
        model.visibility.h(8);
        model.items.h(new ArrayList());
    }
}
