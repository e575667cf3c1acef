package com.ixvalor.fzhrxk.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** Creates {@link InputContentInfo} instances. */
public abstract class InputContentInfoFactory {
    /**
     * Constructs {@code InputContentInfo} from {@code contentUri}, {@code clipDescription}, and
     * {@code linkUri}.
     *
     * @param contentUri Content URI to be wrapped.
     * @param clipDescription Clip description to be wrapped.
     * @param linkUri Link URI to be wrapped.
     * @return {@code InputContentInfo} that holds {@code contentUri}, {@code clipDescription}, and
     *     {@code linkUri}.
     */
    public static InputContentInfo create(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
        // The InputContentInfo constructor exists only from API level 25, so callers must run on
        // 25 or later.
        return new InputContentInfo(contentUri, clipDescription, linkUri);
    }
}
