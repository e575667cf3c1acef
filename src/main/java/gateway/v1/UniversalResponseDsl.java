/*
 * Wraps a UniversalResponse builder whose only field settable here is a ResponseValue. setValue
 * forwards to the builder, and _build returns the finished UniversalResponse.
 */
package gateway.v1;

/** DSL wrapper that fills a {@code UniversalResponse} builder. */
public final class UniversalResponseDsl {
  public static final Companion Companion = new Companion();
  public final UniversalResponseOuterClass.UniversalResponse.Builder _builder;

  public UniversalResponseDsl(UniversalResponseOuterClass.UniversalResponse.Builder _builder) {
    this._builder = _builder;
  }

  public final void setValue(ResponseValue value) {
    _builder.setValue(value);
  }

  public final UniversalResponseOuterClass.UniversalResponse _build() {
    com.google.protobuf.GeneratedMessageLite _builder = this._builder.build();
    return (UniversalResponseOuterClass.UniversalResponse) _builder;
  }

  /** Creates DSL wrappers around existing builders. */
  public static final class Companion {
    public Companion() {}

    /**
     * Because an existing builder is wrapped as is, any fields already on it carry into the built
     * response alongside the value set here.
     */
    public final UniversalResponseDsl _create(UniversalResponseOuterClass.UniversalResponse.Builder builder) {
      return new UniversalResponseDsl(builder);
    }
  }
}
