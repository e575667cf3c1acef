/*
 * Wraps a Bytes.Builder so two ByteString fields and one String field can be set through
 * null-checked setters, then turned into a Bytes message by build(). Instances come from
 * Companion._create, which checks the builder before wrapping it. The wrapper shares that builder,
 * so later direct edits to it also show up in build().
 */
package gateway.v1;

import com.app.runtime.internal.DefaultConstructorMarker;
import com.app.runtime.internal.Intrinsics;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class BytesDsl {
  public static final BytesDsl.Companion Companion = new BytesDsl.Companion(null);
  public final Bytes.Builder builder;

  public BytesDsl(Bytes.Builder builder) {
    this.builder = builder;
  }

  // Overload with an unused constructor marker; delegates to the main constructor.
  public BytesDsl(Bytes.Builder builder, DefaultConstructorMarker marker) {
    this(builder);
  }

  public final Bytes build() {
    GeneratedMessageLite message = this.builder.build();
    Intrinsics.checkNotNullExpressionValue(message, "_builder.build()");
    return (Bytes)message;
  }

  /**
   * Each setter passes the value to Intrinsics.checkNotNullParameter before touching the builder,
   * so the check comes before the write.
   */
  public final void setFirstBytes(ByteString value) {
    Intrinsics.checkNotNullParameter(value, "value");
    this.builder.setFirstBytes(value);
  }

  public final void setSecondBytes(ByteString value) {
    Intrinsics.checkNotNullParameter(value, "value");
    this.builder.setSecondBytes(value);
  }

  public final void setText(String value) {
    Intrinsics.checkNotNullParameter(value, "value");
    this.builder.setText(value);
  }

  public static final class Companion {
    public Companion() {
    }

    // Overload with an unused constructor marker; delegates to the main constructor.
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final BytesDsl _create(Bytes.Builder builder) {
      Intrinsics.checkNotNullParameter(builder, "builder");
      return new BytesDsl(builder, (DefaultConstructorMarker)null);
    }
  }
}
