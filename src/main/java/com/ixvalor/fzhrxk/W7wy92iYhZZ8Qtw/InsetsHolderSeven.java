package com.ixvalor.fzhrxk.W7wy92iYhZZ8Qtw;

/**
 * Abstract with no members: it cannot be instantiated and gives subclasses nothing.
 */
@SuppressWarnings({"unused"})
public abstract class InsetsHolderSeven {
}
