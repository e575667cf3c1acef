/*
 * Declares an abstract class whose body is empty, with no members.
 */
package com.app.core.graphics;

public abstract class EmptyMaple {
}
