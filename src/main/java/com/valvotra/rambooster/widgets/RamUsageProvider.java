/*
 * Adds no members, so all widget behaviour comes from BaseWidgetProvider.
 */
package com.valvotra.rambooster.widgets;

import app.core.base.widget.BaseWidgetProvider;

public class RamUsageProvider extends BaseWidgetProvider {

}
