/*
 * Run when the widget-config load completes: sets the model's visibility to 8, the value of
 * View.GONE, and logs under the model's tag.
 */
package app.screens.config;

import android.util.Log;

import io.reactivex.functions.Action;

public final class CompleteAction implements Action {
    public final ConfigModel model;
    public CompleteAction(ConfigModel configModel){
        model = configModel;
    }

    @Override
    public final void run() {
        model.visibility.setValue(8);
        Log.d(model.tag, "Login Completed");
    }
}
