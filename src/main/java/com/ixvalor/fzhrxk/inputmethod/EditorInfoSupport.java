package com.ixvalor.fzhrxk.inputmethod;

import android.view.inputmethod.EditorInfo;

/** Utility methods for manipulating an {@link EditorInfo} instance. */
public abstract class EditorInfoSupport {
    /**
     * Sets {@link EditorInfo#contentMimeTypes}.
     *
     * @param editorInfo An {@link EditorInfo} whose {@link EditorInfo#contentMimeTypes} will be set.
     * @param contentMimeTypes MIME types to be set.
     */
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        // Stores the array reference itself, so later changes to the caller's array show in
        // editorInfo.
        editorInfo.contentMimeTypes = contentMimeTypes;
    }
}
