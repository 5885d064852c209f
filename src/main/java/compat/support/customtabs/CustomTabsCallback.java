package compat.support.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Callback a client hands to CustomTabsService.newSession; the Stub is the binder that is sent.
 */
public interface CustomTabsCallback extends IInterface {

	abstract class Stub extends Binder implements CustomTabsCallback {
		public Stub() {
			// The descriptor must match, character for character, the one the service checks
			// against.
			attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
		}

		public IBinder asBinder() {
			return this;
		}
	}
}
