/*
 * Declares an empty abstract class; it has no declared members.
 */
package com.app.core.drm;

public abstract class EmptyAnchor {
}
