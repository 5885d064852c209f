/*
 * Click listener that passes its AppInfo to the adapter's item action listener. The adapter is
 * looked up through the holder at click time. If the holder has no adapter, or the adapter has no
 * listener, the click does nothing.
 */
package app.holder;

import android.view.View;

import app.ads.MainAdapter;
import app.model.AppInfo;

public class AppClickListener implements View.OnClickListener {

	public final HeaderHolder holder;
	public final AppInfo appInfo;

	public AppClickListener(final HeaderHolder holder, final AppInfo appInfo) {

		this.holder = holder;
		this.appInfo = appInfo;
	}

	@Override
	public void onClick(final View view) {

		MainAdapter adapter = holder.adapter;
		if (adapter != null) {
			MainAdapter.OnItemActionListener listener = adapter.listener;
			if (listener != null) {
				listener.onAction(appInfo);
			}
		}
	}
}
