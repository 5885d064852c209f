/*
 * Parcelable that carries a result callback across processes as a binder. Writing it creates a
 * MyResultReceiver when needed and writes that binder. Reading it back gives the local stub in the
 * same process, or a Proxy elsewhere. Results that arrive at the stub call onReceiveResult, which
 * does nothing unless a subclass overrides it.
 */
package support.resultreceiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ResultReceiver
		implements Parcelable {
	public IResultReceiver receiver;
	public static final Parcelable.Creator<ResultReceiver> CREATOR = new Parcelable.Creator<ResultReceiver>() {
		public ResultReceiver createFromParcel(Parcel parcel) {
			return new ResultReceiver(parcel);
		}

		public ResultReceiver[] newArray(int size) {
			return new ResultReceiver[size];
		}
	};

	public void onReceiveResult(int resultCode, Bundle resultData) {
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		// The lock ensures concurrent writes create at most one MyResultReceiver per instance.
		synchronized(this) {
			// A receiver read from a parcel is reused, so parcelling again passes on that same
			// binder.
			if (this.receiver == null)
				this.receiver = new MyResultReceiver();
			parcel.writeStrongBinder(this.receiver.asBinder());
			return;
		}
	}

	public ResultReceiver(Parcel parcel) {
		IBinder binder = parcel.readStrongBinder();
		IResultReceiver remote;
		// A null binder leaves receiver null; a later writeToParcel then creates a fresh local
		// receiver.
		if (binder == null) {
			remote = null;
		} else {
			// use the local object if it lives in this process, a proxy otherwise
			IInterface local = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
			remote = local instanceof IResultReceiver ? (IResultReceiver) local : new IResultReceiver.Stub.Proxy(binder);
		}
		this.receiver = remote;
	}

	public class MyResultReceiver extends IResultReceiver.Stub {
		// hands a result received over the binder to the enclosing receiver
		void send(int resultCode, Bundle resultData) {
			onReceiveResult(resultCode, resultData);
		}
	}
}
