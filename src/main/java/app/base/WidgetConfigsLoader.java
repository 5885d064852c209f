/*
 * Callable that, on each call, reads the widget configs through the DatabaseHelper singleton for
 * its context, so the read can run off the caller's thread.
 */
package app.base;

import android.content.Context;

import app.storage.DatabaseHelper;

import java.util.concurrent.Callable;

public final class WidgetConfigsLoader<V> implements Callable {

    public final Context context;

    public WidgetConfigsLoader(Context context) {
        this.context = context;
    }

    @Override
    public Object call() {
        return DatabaseHelper.getInstance(context).getWidgetConfigs();
    }
}
