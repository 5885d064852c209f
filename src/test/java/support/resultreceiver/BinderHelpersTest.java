/*
 * Robolectric tests of binder plumbing that is driven with raw Parcels. A ResultReceiver is
 * written to a Parcel and read back, then results are sent as transactions straight to its binder.
 * CustomTabsService.Stub.Proxy is checked for the call codes and arguments it writes, and for how
 * it reads the int reply as a boolean. Everything that arrives is appended to one list, so each
 * test reads the values back by position.
 */
package support.resultreceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import compat.support.customtabs.CustomTabsCallback;
import compat.support.customtabs.CustomTabsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BinderHelpersTest {

    /**
     * JUnit makes a new instance for every test, so this list starts empty and indexes count from
     * 0 in each test.
     */
    private final List<Object> received = new ArrayList<>();

    private ResultReceiver newReceiver() {
        // The parcel holds only a null binder and is rewound, so the constructor reads from its
        // start.
        Parcel none = Parcel.obtain();
        none.writeStrongBinder(null);
        none.setDataPosition(0);
        return new ResultReceiver(none) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                received.add(resultCode);
                received.add(resultData);
            }
        };
    }

    /**
     * Writes the wire layout the receiver's stub reads: interface token, result code, then a 0
     * marker for a null bundle, or a 1 followed by the bundle.
     */
    private static void send(ResultReceiver receiver, int resultCode, Bundle resultData) throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("android.support.v4.os.IResultReceiver");
        data.writeInt(resultCode);
        if (resultData == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            resultData.writeToParcel(data, 0);
        }
        // Without this rewind the stub would start reading at the end of the written data.
        data.setDataPosition(0);
        receiver.receiver.asBinder().transact(IBinder.FIRST_CALL_TRANSACTION, data, Parcel.obtain(), 0);
    }

    @Test
    public void aParceledReceiverHandsResultsToTheOriginal() throws Exception {
        ResultReceiver original = newReceiver();
        Parcel parcel = Parcel.obtain();
        original.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ResultReceiver copy = ResultReceiver.CREATOR.createFromParcel(parcel);
        // In-process parcelling hands back the same binder object, so the copy delivers to the
        // original's onReceiveResult.
        assertSame(original.receiver, copy.receiver);

        Bundle bundle = new Bundle();
        bundle.putString("freed", "512 MB");
        send(copy, 7, bundle);
        assertEquals(7, received.get(0));
        assertEquals("512 MB", ((Bundle) received.get(1)).getString("freed"));

        // The 0 marker path: the callback is expected to get a null bundle at index 3.
        send(copy, 3, null);
        assertEquals(3, received.get(2));
        assertNull(received.get(3));
    }

    @Test
    public void theProxySendsSessionAndWarmupToTheService() throws Exception {
        // This is an array so that the anonymous Binder can see a reply the test changes later: 1
        // makes the proxy return true and 0 makes it return false.
        int[] answer = {1};
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                received.add(code);
                // Code 3 is expected to carry the callback's binder and code 2 a long, as asserted
                // below for newSession and warmup.
                received.add(code == 3 ? data.readStrongBinder() : data.readLong());
                reply.writeNoException();
                reply.writeInt(answer[0]);
                return true;
            }
        };
        CustomTabsService proxy = new CustomTabsService.Stub.Proxy(service);
        CustomTabsCallback.Stub callback = new CustomTabsCallback.Stub() {
        };
        assertTrue(proxy.newSession(callback));
        assertEquals(3, received.get(0));
        assertSame(callback, received.get(1));

        answer[0] = 0;
        assertFalse(proxy.warmup(42L));
        assertEquals(2, received.get(2));
        assertEquals(42L, received.get(3));
    }
}
