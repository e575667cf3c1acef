/*
 * Empty abstract base type that is both a Binder and an IInterface.
 */
package com.ixvalor.fzhrxk.ipc;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStubBase extends Binder implements IInterface {
}
