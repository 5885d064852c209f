/*
 * Shared stateless item listener whose onAction ignores every item, used for the config list.
 */
package app.screens.config;

import app.ads.MainAdapter;
import app.model.AppInfo;

public final class NoOpItemListener implements MainAdapter.OnItemActionListener {

    public static final NoOpItemListener INSTANCE = new NoOpItemListener();

    @Override
    public final void onAction(AppInfo appInfo) {
    }
}
