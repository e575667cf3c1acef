/*
 * Each create call returns a new, unconfigured android.app.Person.Builder; nothing is cached.
 */
package com.ixvalor.fzhrxk.UoTqf3WP2HfRrPdbhtMvh;

/** Creates a new Person.Builder. */
public abstract class PersonBuilderFactory {
    public static android.app.Person.Builder create() {
        return new android.app.Person.Builder();
    }
}
