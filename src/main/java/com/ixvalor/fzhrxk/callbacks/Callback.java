/*
 * Interface that declares no methods, so implementing it requires nothing.
 */
package com.ixvalor.fzhrxk.callbacks;

public interface Callback {

}
