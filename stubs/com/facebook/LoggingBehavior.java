// Stand-in for the Facebook SDK logging categories (com.facebook.LoggingBehavior): the ones the
// callers add.
package com.facebook;

public enum LoggingBehavior {
    REQUESTS,
    APP_EVENTS
}
