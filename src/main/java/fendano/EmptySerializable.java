/*
 * Serializable class with no fields or methods.
 */
package fendano;

import java.io.Serializable;

public class EmptySerializable implements Serializable {
}
