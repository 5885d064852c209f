/*
 * Callback through which LoadMemoryTask hands back its list of memory entries.
 */
package app.callback;

import app.model.AppInfo;

import java.util.List;

public interface MemoryListener {
    void onMemoryItems(List<AppInfo> list);
}
