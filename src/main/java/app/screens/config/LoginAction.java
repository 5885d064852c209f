package app.screens.config;

import android.util.Log;

/**
 * Completion handler that hides the loading indicator.
 */
public final class LoginAction implements f.a.h.a {
    public final ConfigModel model;
    public LoginAction(ConfigModel configModel){
        model = configModel;
    }

    @Override
    public final void run() {
        model.visibility.h(8);
        Log.d(model.tag, "Login Completed");
    }
}
