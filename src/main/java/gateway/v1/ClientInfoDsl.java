/*
 * Wraps a ClientInfo builder so callers can fill its fields through plain setter calls and then
 * turn it into a message. Every setter passes its value straight to the wrapped builder,
 * getMediationProvider reads one field back from it, and _build produces the finished ClientInfo.
 * A wrapper comes from the constructor or from the shared Companion instance.
 */
package gateway.v1;

/** DSL wrapper that fills a {@code ClientInfo} builder. */
public final class ClientInfoDsl {
  public static final Companion Companion = new Companion();
  /**
   * The builder is held by reference, not copied, so values set here are also seen by any other
   * code holding the same builder.
   */
  public final ClientInfo.Builder _builder;

  public ClientInfoDsl(ClientInfo.Builder _builder) {
    this._builder = _builder;
  }

  public final void setName(String value) {
    _builder.setName(value);
  }

  public final void setPlatform(ClientInfoOuterClass.Platform value) {
    _builder.setPlatform(value);
  }

  public final void setAppId(String value) {
    _builder.setAppId(value);
  }

  public final void setLabel(String value) {
    _builder.setLabel(value);
  }

  public final void setVersion(String value) {
    _builder.setVersion(value);
  }

  public final void setMediationProvider(ClientInfoOuterClass.MediationProvider value) {
    _builder.setMediationProvider(value);
  }

  public final void setEnabled(boolean value) {
    _builder.setEnabled(value);
  }

  /**
   * Reads the builder's current value, so it reflects the latest setMediationProvider call,
   * whether made through this wrapper or directly on the builder.
   */
  public final ClientInfoOuterClass.MediationProvider getMediationProvider() {
    return _builder.getMediationProvider();
  }

  public final ClientInfo _build() {
    com.google.protobuf.GeneratedMessageLite _builder = this._builder.build();
    return (ClientInfo) _builder;
  }

  public final void setCount(int value) {
    _builder.setCount(value);
  }

  /** Creates DSL wrappers around existing builders. */
  public static final class Companion {
    public Companion() {}

    public final ClientInfoDsl _create(ClientInfo.Builder builder) {
      return new ClientInfoDsl(builder);
    }
  }
}
