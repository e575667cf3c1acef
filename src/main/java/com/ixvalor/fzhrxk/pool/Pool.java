package com.ixvalor.fzhrxk.pool;

import com.ixvalor.fzhrxk.factory.Factory;

/**
 * Simple pool interface to recycle items.
 *
 * @param <T> the pool item type
 */
public interface Pool<T> {

  /**
   * The caller supplies the factory to use for creating the item.
   */
  T acquire(Factory<T> factory);

  void release();
}
