/*
 * Declares a memberless abstract class that carries no state or logic.
 */
package com.ixvalor.fzhrxk.common;

public abstract class Reader {

}
