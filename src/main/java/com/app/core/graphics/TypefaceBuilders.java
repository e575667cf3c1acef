package com.app.core.graphics;

import android.graphics.Typeface;

import java.io.FileDescriptor;

/**
 * Wraps the Typeface.Builder constructor that reads a font from a FileDescriptor, returning the
 * unbuilt builder.
 */
public abstract class TypefaceBuilders {

    public static Typeface.Builder newTypefaceBuilder(FileDescriptor fd) {
        return new Typeface.Builder(fd);
    }

}
