/*
 * Empty AppInfo subclass that getWidgetConfigs instantiates for each widget_config row.
 */
package app.storage;

import app.model.AppInfo;

public class DefaultWidgetConfig extends AppInfo {

}
