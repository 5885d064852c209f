/*
 * Works like AppClickListener but goes through a ConfigHolder. On click it looks up the holder's
 * adapter and that adapter's listener, then passes the AppInfo to onAction. If either is null,
 * nothing happens.
 */
package app.holder;

import android.view.View;

import app.ads.MainAdapter;
import app.model.AppInfo;

public class ModelClickListener implements View.OnClickListener {

	public final ConfigHolder holder;
	public final AppInfo appInfo;

	public ModelClickListener(final ConfigHolder holder, final AppInfo appInfo) {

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
