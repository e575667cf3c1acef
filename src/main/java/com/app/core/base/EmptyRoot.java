/*
 * Declares an empty abstract class with no fields, methods or constructors.
 */
package com.app.core.base;

public abstract class EmptyRoot {
}
