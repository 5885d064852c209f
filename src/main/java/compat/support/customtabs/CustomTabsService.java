/*
 * Binder interface to a custom tabs service. Proxy turns newSession and warmup into parcels, sends
 * them to the remote binder under transaction codes 3 and 2, and reads back a boolean. Stub here
 * only supplies the transaction flags that Proxy uses.
 */
package compat.support.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsService extends IInterface {
	boolean newSession(CustomTabsCallback customTabsCallback) throws RemoteException;

	boolean warmup(long value) throws RemoteException;

	abstract class Stub extends Binder implements CustomTabsService {
		/**
		 * Set to 0 in the static block, so every transact is a blocking call that waits for the
		 * reply.
		 */
		public static final int defaultFlags;

		public static class Proxy implements CustomTabsService {

			public Proxy(IBinder iBinder) {
				remote = iBinder;
			}

			public IBinder asBinder() {
				return remote;
			}

			public boolean newSession(CustomTabsCallback customTabsCallback) throws RemoteException {
				boolean result = true;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					// The token must match the descriptor the service checks, or the call is
					// rejected.
					data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
					// Only a CustomTabsCallback.Stub can be passed; any other implementation
					// throws ClassCastException here.
					data.writeStrongBinder((CustomTabsCallback.Stub) customTabsCallback);
					remote.transact(3, data, reply, defaultFlags);
					// Rethrows any exception the service wrote, before the result is read.
					reply.readException();
					// Any nonzero reply int means true.
					if (reply.readInt() == 0) {
						result = false;
					}
					return result;
				} finally {
					// Runs even when transact throws, so both parcels always go back to the pool.
					reply.recycle();
					data.recycle();
				}
			}

			public IBinder remote;

			public boolean warmup(long value) throws RemoteException {
				boolean result = true;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
					data.writeLong(value);
					remote.transact(2, data, reply, defaultFlags);
					reply.readException();
					if (reply.readInt() == 0) {
						result = false;
					}
					return result;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}

		static {
			defaultFlags = 0;
		}
	}
}
