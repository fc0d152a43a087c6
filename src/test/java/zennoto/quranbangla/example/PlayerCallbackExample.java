package zennoto.quranbangla.example;

import android.os.RemoteException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import zennoto.quranbangla.service.callback.IPlayerServiceCallback;

/**
 * Example, run only by name: a client hands its callback to the player service, which pushes a
 * short playback through it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerCallbackExample {
	/**
	 * Nothing is asserted; the printed lines are the result.
	 */
	@Test
	public void playback() throws RemoteException {
		// The client's side: prints each change it is told of.
		IPlayerServiceCallback.Stub client = new IPlayerServiceCallback.Stub() {
			public void changePlayButton() { System.out.println("client: show the play button"); }
			public void changePauseButton() { System.out.println("client: show the pause button"); }
			public void updateProgressBar(int currentPlayedTime) { System.out.println("client: played " + currentPlayedTime + " ms"); }
			public void changeChapter(int currentPlayingChapter) { System.out.println("client: now playing chapter " + currentPlayingChapter); }
			public void updateBufferingState(int percent) { System.out.println("client: buffered " + percent + "%"); }
			public void changeBufferingText(boolean buffering) { System.out.println("client: buffering text " + (buffering ? "on" : "off")); }
		};

		// The service's side: it gets the callback from the binder the client handed over.
		IPlayerServiceCallback callback = IPlayerServiceCallback.Stub.asInterface(client.asBinder());
		// In one process asInterface hands back the stub itself, so each call below runs the
		// client's method directly, in this order.
		callback.changePauseButton();
		callback.updateProgressBar(15000);
		callback.changeChapter(2);
		callback.updateBufferingState(40);
		callback.changeBufferingText(true);
		// Buffering goes from 40 to 100, with the buffering text switched on only between the two
		// updates.
		callback.updateBufferingState(100);
		callback.changeBufferingText(false);
		callback.changePlayButton();
	}
}
