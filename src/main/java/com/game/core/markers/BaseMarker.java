/*
 * Empty abstract class with no members and no behaviour for subclasses.
 */
package com.game.core.markers;

public abstract class BaseMarker {
}
