/*
 * Abstract class with an empty body, keeping no session data or methods.
 */
package com.ixvalor.fzhrxk.net;

public abstract class Session {

}
