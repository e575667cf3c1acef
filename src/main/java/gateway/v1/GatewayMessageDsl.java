/*
 * Wraps a GatewayMessage builder so callers can fill its fields through plain setter calls,
 * including nested ClientInfo and EventPayload values. Each setter hands its value to the wrapped
 * builder with no checks or conversions. _build then turns the builder's current state into a
 * GatewayMessage. Wrappers come from the constructor or from the shared Companion instance.
 */
package gateway.v1;

import com.google.protobuf.ByteString;

/** DSL wrapper that fills a {@code GatewayMessage} builder. */
public final class GatewayMessageDsl {
  public static final Companion Companion = new Companion();
  /**
   * Kept by reference rather than copied, so the caller and this wrapper both write into the same
   * builder.
   */
  public final GatewayMessage.Builder _builder;

  public GatewayMessageDsl(GatewayMessage.Builder _builder) {
    this._builder = _builder;
  }

  public final void setBody(ByteString value) {
    _builder.setBody(value);
  }

  public final void setHeader(ByteString value) {
    _builder.setHeader(value);
  }

  public final void setValue(String value) {
    _builder.setValue(value);
  }

  public final void setKey(String value) {
    _builder.setKey(value);
  }

  public final void setTarget(String value) {
    _builder.setTarget(value);
  }

  public final void setEvent(EventPayload value) {
    _builder.setEvent(value);
  }

  public final void setAttachment(ByteString value) {
    _builder.setAttachment(value);
  }

  public final void setTrailer(ByteString value) {
    _builder.setTrailer(value);
  }

  public final void setInfo(ClientInfo value) {
    _builder.setInfo(value);
  }

  public final GatewayMessage _build() {
    // The result of build() is held as the generic lite message type and cast back to
    // GatewayMessage before it is returned.
    com.google.protobuf.GeneratedMessageLite _builder = this._builder.build();
    return (GatewayMessage) _builder;
  }

  public final void setFlag(boolean value) {
    _builder.setFlag(value);
  }

  /** Creates DSL wrappers around existing builders. */
  public static final class Companion {
    public Companion() {}

    public final GatewayMessageDsl _create(GatewayMessage.Builder builder) {
      return new GatewayMessageDsl(builder);
    }
  }
}
