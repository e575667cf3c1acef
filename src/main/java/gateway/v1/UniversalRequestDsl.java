/*
 * Wraps the builder of the Content message nested in UniversalRequest so callers can fill it
 * through setter calls. Each setter forwards its value unchanged to the builder. The values are
 * nested payload, context and options messages, raw ByteString data, and two values of type
 * t56IrcPwhBaGa. _build then produces the Content message from whatever has been set.
 */
package gateway.v1;

import com.google.protobuf.ByteString;

/** DSL wrapper that fills a {@code UniversalRequest.Content} builder. */
public final class UniversalRequestDsl {
  public static final Companion Companion = new Companion();
  /**
   * Public and final: the wrapper never swaps in another builder, but outside code can still
   * change this one directly.
   */
  public final UniversalRequestOuterClass.UniversalRequest.Content.Builder _builder;

  public UniversalRequestDsl(UniversalRequestOuterClass.UniversalRequest.Content.Builder _builder) {
    this._builder = _builder;
  }

  public final void setPayload(RequestPayload value) {
    _builder.setPayload(value);
  }

  public final void setValue(com.google.protobuf.t56IrcPwhBaGa value) {
    _builder.setValue(value);
  }

  public final void setContext(RequestContext value) {
    _builder.setContext(value);
  }

  public final void setData(ByteString value) {
    _builder.setData(value);
  }

  public final void setOptions(RequestOptions value) {
    _builder.setOptions(value);
  }

  public final void setExtra(com.google.protobuf.t56IrcPwhBaGa value) {
    _builder.setExtra(value);
  }

  public final UniversalRequestOuterClass.UniversalRequest.Content _build() {
    com.google.protobuf.GeneratedMessageLite _builder = this._builder.build();
    return (UniversalRequestOuterClass.UniversalRequest.Content) _builder;
  }

  /** Creates DSL wrappers around existing builders. */
  public static final class Companion {
    public Companion() {}

    /**
     * Only wraps the given builder; it neither copies it nor clears any fields it already holds.
     */
    public final UniversalRequestDsl _create(UniversalRequestOuterClass.UniversalRequest.Content.Builder builder) {
      return new UniversalRequestDsl(builder);
    }
  }
}
