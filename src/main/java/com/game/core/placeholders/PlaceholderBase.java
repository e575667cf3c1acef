/*
 * Empty abstract class with no members and no behaviour for subclasses.
 */
package com.game.core.placeholders;

public abstract class PlaceholderBase {
}
