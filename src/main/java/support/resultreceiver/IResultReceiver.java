/*
 * Binder side of a result callback. Stub answers INTERFACE_TRANSACTION with its descriptor, and it
 * turns FIRST_CALL_TRANSACTION into a call to MyResultReceiver.send with a result code and an
 * optional Bundle. Other codes go to Binder's default handling. Proxy only wraps a remote binder.
 */
package support.resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver
	extends IInterface
{
  public static abstract class Stub
	extends Binder
	implements IResultReceiver
  {
	public static final int defaultFlags = 0;

	public boolean onTransact(int transactionCode, Parcel data, Parcel parcel, int mFlags)
	  throws RemoteException
	{
	  if(transactionCode != INTERFACE_TRANSACTION)
	  {
		if(transactionCode != FIRST_CALL_TRANSACTION)
		  return super.onTransact(transactionCode, data, parcel, mFlags);

		// Throws SecurityException if the caller wrote a different interface token.
		data.enforceInterface("android.support.v4.os.IResultReceiver");

		int resultCode;
		Bundle resultData;

		resultCode = data.readInt();
		resultData = null;

		// A presence flag: 0 means no Bundle follows and the result data stays null.
		if (data.readInt() != 0)
		  resultData = (Bundle) Bundle.CREATOR.createFromParcel(data);

		// Assumes every Stub is a MyResultReceiver; any other subclass would fail this cast.
		ResultReceiver.MyResultReceiver localReceiver = (ResultReceiver.MyResultReceiver) this;
		localReceiver.send(resultCode, resultData);
		return true;
	  }
	  parcel.writeString("android.support.v4.os.IResultReceiver");
	  return true;
	}

	public Stub()
	{
	  // Lets queryLocalInterface in this process return this object instead of a proxy.
	  attachInterface(this, "android.support.v4.os.IResultReceiver");
	}

	public IBinder asBinder()
	{
	  return this;
	}

	public static class Proxy
	  implements IResultReceiver
	{
	  public IBinder mRemote;

	  public IBinder asBinder()
	  {
		return mRemote;
	  }

	  public Proxy(IBinder remote)
	  {
		mRemote = remote;
	  }
	}
  }
}
