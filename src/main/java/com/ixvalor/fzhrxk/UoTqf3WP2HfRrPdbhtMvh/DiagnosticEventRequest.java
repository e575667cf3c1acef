/*
 * Abstract class with no members; only a subclass can be instantiated.
 */
package com.ixvalor.fzhrxk.UoTqf3WP2HfRrPdbhtMvh;

public abstract class DiagnosticEventRequest {}
