/*
 * parseData returns its argument unchanged, so the data text passes through with no parsing.
 */
package com.ixvalor.fzhrxk.util;

/**
 * The payload of a reply envelope: its data field holds the payload's JSON text as it is.
 */
public abstract class ResponseParser {
    public static String parseData(String data) {
        return data;
    }
}
