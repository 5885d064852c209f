package app.model;

import b.d.b.a.a.c0.b_2;

/**
 * One row of the app's lists: an app link, a header, the RAM item, a widget config or an ad.
 * viewType picks the row layout in MainAdapter.
 */
public class AppInfo {
    /**
     * Picks the row layout. ScreensTest expects 1001 at the thirteenth row of the info list.
     */
    public int viewType;
    public int iconRes;
    public String title;
    public String packageName;
    public ItemType itemType;
    public b_2 nativeAd;
    public int color;
    /**
     * The database row id of a widget config; ColorPickerListener updates by it.
     */
    public int id;
    public long totalSize;
    public long availableSize;

    public AppInfo() {
    }

    public AppInfo(String title, int id) {
        this.title = title;
        this.id = id;
    }
}
