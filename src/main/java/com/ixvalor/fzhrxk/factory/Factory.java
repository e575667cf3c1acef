package com.ixvalor.fzhrxk.factory;

/**
 * Supplies new items of type {@code T} (the pools and transformers are handed one by the caller).
 */
public interface Factory<T> {
}
