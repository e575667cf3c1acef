// Stand-in for the Adjust SDK log levels, v4 API (com.adjust.sdk.LogLevel): the one the callers set.
package com.adjust.sdk;

public enum LogLevel {
    ERROR
}
