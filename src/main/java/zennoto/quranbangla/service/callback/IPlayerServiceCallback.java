/*
 * Defines a Binder callback interface for reporting playback state: play and pause button changes,
 * progress time, chapter, buffering percent and buffering text. The listener may live in another
 * process. A caller wraps a received IBinder with Stub.asInterface. That returns the local object
 * when it is in the same process, and otherwise a Proxy that packs each call into a Parcel. On the
 * receiving side, Stub.onTransact reads the transaction code, checks the interface token and
 * dispatches to the abstract methods that a subclass implements. Every call is sent one-way, so
 * the sender does not wait and no reply is written.
 */
package zennoto.quranbangla.service.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPlayerServiceCallback extends IInterface {
	/**
	 * Local-side IPC implementation stub class.
	 */
	public static abstract class Stub extends Binder implements IPlayerServiceCallback
	{
		/**
		 * The Proxy writes this token and onTransact enforces it, so both sides must use the same
		 * string or every call is rejected.
		 */
		private static final String DESCRIPTOR = "zennoto.quranbangla.service.callback.IPlayerServiceCallback";
		/** Construct the stub and attach it to the interface. */
		public Stub()
		{
			// Registers this object so that queryLocalInterface in asInterface finds it and
			// same-process callers skip the Parcel round trip.
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Cast an IBinder object into an IPlayerServiceCallback interface,
		 * generating a proxy if needed.
		 */
		public static IPlayerServiceCallback asInterface(IBinder obj)
		{
			if ((obj==null)) {
				return null;
			}
			// Non-null only when the binder is a local object attached under this same descriptor.
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin!=null)&&(iin instanceof IPlayerServiceCallback))) {
				return ((IPlayerServiceCallback)iin);
			}
			return new IPlayerServiceCallback.Stub.Proxy(obj);
		}

		public IBinder asBinder()
		{
			return this;
		}

		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
		{
			switch (code)
			{
				case INTERFACE_TRANSACTION:
				{
					reply.writeString(DESCRIPTOR);
					return true;
				}
				// Each case must read arguments in the same order and type that the matching Proxy
				// method wrote them; none writes to reply because the calls are one-way.
				case TRANSACTION_changePlayButton:
				{
					data.enforceInterface(DESCRIPTOR);
					this.changePlayButton();
					return true;
				}
				case TRANSACTION_changePauseButton:
				{
					data.enforceInterface(DESCRIPTOR);
					this.changePauseButton();
					return true;
				}
				case TRANSACTION_updateProgressBar:
				{
					data.enforceInterface(DESCRIPTOR);
					this.updateProgressBar(data.readInt());
					return true;
				}
				case TRANSACTION_changeChapter:
				{
					data.enforceInterface(DESCRIPTOR);
					this.changeChapter(data.readInt());
					return true;
				}
				case TRANSACTION_updateBufferingState:
				{
					data.enforceInterface(DESCRIPTOR);
					this.updateBufferingState(data.readInt());
					return true;
				}
				case TRANSACTION_changeBufferingText:
				{
					data.enforceInterface(DESCRIPTOR);
					// Booleans travel as an int, so any non-zero value reads as true.
					this.changeBufferingText(0!=data.readInt());
					return true;
				}
			}
			// Codes not listed above fall to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		/**
		 * Holds the remote binder and turns each interface call into a transact with the matching
		 * code.
		 */
		private static class Proxy implements IPlayerServiceCallback
		{
			private IBinder mRemote;

			Proxy(IBinder remote)
			{
				mRemote = remote;
			}

			public IBinder asBinder()
			{
				return mRemote;
			}

			public String getInterfaceDescriptor()
			{
				return DESCRIPTOR;
			}

			public void changePlayButton() throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					// FLAG_ONEWAY makes transact return without waiting for the receiver, so no
					// reply parcel is passed and exceptions thrown by the remote implementation do
					// not reach this caller.
					mRemote.transact(Stub.TRANSACTION_changePlayButton, _data, null, IBinder.FLAG_ONEWAY);
				}
				finally
				{
					// Recycling in finally returns the parcel to the pool even when transact
					// throws RemoteException.
					_data.recycle();
				}
			}

			public void changePauseButton() throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_changePauseButton, _data, null, IBinder.FLAG_ONEWAY);
				}
				finally
				{
					_data.recycle();
				}
			}

			public void updateProgressBar(int currentPlayedTime) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(currentPlayedTime);
					mRemote.transact(Stub.TRANSACTION_updateProgressBar, _data, null, IBinder.FLAG_ONEWAY);
				}
				finally
				{
					_data.recycle();
				}
			}

			public void changeChapter(int chapterId) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(chapterId);
					mRemote.transact(Stub.TRANSACTION_changeChapter, _data, null, IBinder.FLAG_ONEWAY);
				}
				finally
				{
					_data.recycle();
				}
			}

			public void updateBufferingState(int percent) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(percent);
					mRemote.transact(Stub.TRANSACTION_updateBufferingState, _data, null, IBinder.FLAG_ONEWAY);
				}
				finally
				{
					_data.recycle();
				}
			}

			public void changeBufferingText(boolean buffering) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					// Encodes true as 1 and false as 0, matching the non-zero check in onTransact.
					_data.writeInt(((buffering)?(1):(0)));
					mRemote.transact(Stub.TRANSACTION_changeBufferingText, _data, null, IBinder.FLAG_ONEWAY);
				}
				finally
				{
					_data.recycle();
				}
			}

		}

		/**
		 * Codes are numbered in method order from FIRST_CALL_TRANSACTION; sender and receiver must
		 * agree, so inserting a method mid-list shifts every later code.
		 */
		static final int TRANSACTION_changePlayButton = (IBinder.FIRST_CALL_TRANSACTION + 0);
		static final int TRANSACTION_changePauseButton = (IBinder.FIRST_CALL_TRANSACTION + 1);
		static final int TRANSACTION_updateProgressBar = (IBinder.FIRST_CALL_TRANSACTION + 2);
		static final int TRANSACTION_changeChapter = (IBinder.FIRST_CALL_TRANSACTION + 3);
		static final int TRANSACTION_updateBufferingState = (IBinder.FIRST_CALL_TRANSACTION + 4);
		static final int TRANSACTION_changeBufferingText = (IBinder.FIRST_CALL_TRANSACTION + 5);
	}

	public void changePlayButton() throws RemoteException;
	public void changePauseButton() throws RemoteException;
	public void updateProgressBar(int currentPlayedTime) throws RemoteException;
	public void changeChapter(int currentPlayingChapter) throws RemoteException;
	public void updateBufferingState(int percent) throws RemoteException;
	public void changeBufferingText(boolean buffering) throws RemoteException;
}
