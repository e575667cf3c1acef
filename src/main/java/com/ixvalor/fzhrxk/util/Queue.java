/*
 * Declares a memberless abstract class with no storage or enqueue and dequeue methods.
 */
package com.ixvalor.fzhrxk.util;

public abstract class Queue {

}
