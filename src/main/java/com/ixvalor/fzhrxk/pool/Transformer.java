/*
 * Maps an input to an output built through a Factory, and recycles outputs.
 */
package com.ixvalor.fzhrxk.pool;

import com.ixvalor.fzhrxk.factory.Factory;

public interface Transformer<IN, OUT> {

  OUT transform(IN source, Factory<OUT> factory);

  void recycle(OUT target);
}
