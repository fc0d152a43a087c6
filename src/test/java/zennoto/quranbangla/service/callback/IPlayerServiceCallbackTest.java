/*
 * Tests check how the player callback's binder code dispatches calls. An in-process lookup returns
 * the stub itself. A binder with no local interface gets a proxy whose calls travel through
 * transact and onTransact to the recording client. onTransact is also driven directly with
 * hand-built parcels. Client records each call as a string so order and arguments can be compared,
 * and RemoteBinder sits between proxy and client, logging each transaction's flags.
 */
package zennoto.quranbangla.service.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IPlayerServiceCallbackTest {
	/** A client that records each change it is told of. */
	static class Client extends IPlayerServiceCallback.Stub {
		final List<String> calls = new ArrayList<>();
		public void changePlayButton() { calls.add("play"); }
		public void changePauseButton() { calls.add("pause"); }
		public void updateProgressBar(int currentPlayedTime) { calls.add("progress " + currentPlayedTime); }
		public void changeChapter(int currentPlayingChapter) { calls.add("chapter " + currentPlayingChapter); }
		public void updateBufferingState(int percent) { calls.add("buffer " + percent); }
		public void changeBufferingText(boolean buffering) { calls.add("buffering " + buffering); }
	}

	/** The client's binder as another process sees it: no local interface, calls come through transact. */
	static class RemoteBinder extends Binder {
		final Client client;
		final List<String> sent = new ArrayList<>();
		RemoteBinder(Client client) { this.client = client; }
		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			// Logs the flags and whether a reply parcel came along, so a one-way call with no
			// reply logs just its flag value.
			sent.add(flags + (reply == null ? "" : " with reply"));
			// Hands the raw parcel to the client's stub, which checks the token, reads the
			// arguments and calls the matching method.
			return client.onTransact(code, data, reply, flags);
		}
	}

	private final Client client = new Client();

	@Test
	public void inProcessCallerGetsTheStubItself() {
		assertSame(client, IPlayerServiceCallback.Stub.asInterface(client.asBinder()));
		assertNull(IPlayerServiceCallback.Stub.asInterface(null));
	}

	@Test
	public void crossProcessCallsReachTheClientOneWayInOrder() throws RemoteException {
		RemoteBinder remote = new RemoteBinder(client);
		// RemoteBinder attaches no interface, so asInterface wraps it in a proxy instead of
		// returning the client.
		IPlayerServiceCallback proxy = IPlayerServiceCallback.Stub.asInterface(remote);
		assertSame(remote, proxy.asBinder());

		proxy.changePauseButton();
		proxy.updateProgressBar(61000);
		proxy.changeChapter(114);
		// A negative percent passes through unchanged; nothing on this path checks the range.
		proxy.updateBufferingState(-3);
		proxy.changeBufferingText(true);
		proxy.changeBufferingText(false);
		proxy.changePlayButton();

		assertEquals(Arrays.asList("pause", "progress 61000", "chapter 114", "buffer -3",
				"buffering true", "buffering false", "play"), client.calls);
		String oneWay = String.valueOf(IBinder.FLAG_ONEWAY);
		// Seven calls give seven entries, each FLAG_ONEWAY with no reply, so no call waits on the
		// client.
		assertEquals(Arrays.asList(oneWay, oneWay, oneWay, oneWay, oneWay, oneWay, oneWay), remote.sent);
	}

	@Test
	public void onTransactAnswersTheDescriptorAndRefusesWrongOrUnknownCalls() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		assertTrue(client.onTransact(IBinder.INTERFACE_TRANSACTION, data, reply, 0));
		// INTERFACE_TRANSACTION wrote the descriptor into reply; rewind to read it back.
		reply.setDataPosition(0);
		assertEquals("zennoto.quranbangla.service.callback.IPlayerServiceCallback", reply.readString());

		// A token for another interface fails the check and throws SecurityException before the
		// int is read, so no call is recorded.
		data.writeInterfaceToken("zennoto.quranbangla.service.callback.IOtherCallback");
		data.writeInt(5);
		data.setDataPosition(0);
		assertThrows(SecurityException.class, () -> client.onTransact(
				IPlayerServiceCallback.Stub.TRANSACTION_updateProgressBar, data, null, IBinder.FLAG_ONEWAY));
		assertTrue(client.calls.isEmpty());

		// This code matches no method, so the call falls through to the base Binder, which returns
		// false.
		assertFalse(client.onTransact(IBinder.FIRST_CALL_TRANSACTION + 6, data, reply, 0));
		data.recycle();
		reply.recycle();
	}
}
