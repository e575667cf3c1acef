/*
 * Client-side base for calls to a remote Binder that is tagged with a fixed interface descriptor.
 */
package com.ixvalor.fzhrxk.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ReferrerServiceProxyBase implements IInterface {
    public final IBinder remote;
    public final String interfaceDescriptor;

    public ReferrerServiceProxyBase(IBinder remote) {
        this.remote = remote;
        this.interfaceDescriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * The token is written first so the receiving side can check the descriptor before it reads
     * the arguments.
     */
    public final Parcel createRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.interfaceDescriptor);
        return parcel;
    }

    // Sends transaction code 1 and recycles the request; the caller owns the reply.
    public final Parcel transact(Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, reply, 0);
            // Rethrows an exception that the remote side wrote into the reply. On a
            // RuntimeException the reply is recycled before being rethrown, and the request parcel
            // is recycled in every case, so callers must not use it after this call.
            reply.readException();
            return reply;
        } catch (RuntimeException runtimeException) {
            reply.recycle();
            throw runtimeException;
        } finally {
            parcel.recycle();
        }
    }
}
