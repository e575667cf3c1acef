/*
 * Wraps an IntFlag.Builder to set two int fields and two boolean fields and build an IntFlag
 * message. Instances come from Companion._create. The setters forward straight to the shared
 * builder and, taking primitives, need no null check. There are no getters, so values can only be
 * read back from the built message or the public builder.
 */
package gateway.v1;

import com.app.runtime.internal.DefaultConstructorMarker;
import com.app.runtime.internal.Intrinsics;
import com.google.protobuf.GeneratedMessageLite;

public final class IntFlagDsl {
  public static final IntFlagDsl.Companion Companion = new IntFlagDsl.Companion(null);
  public final IntFlag.Builder builder;

  public IntFlagDsl(IntFlag.Builder builder) {
    this.builder = builder;
  }

  // Overload with an unused constructor marker; delegates to the main constructor.
  public IntFlagDsl(IntFlag.Builder builder, DefaultConstructorMarker marker) {
    this(builder);
  }

  public final IntFlag build() {
    GeneratedMessageLite message = this.builder.build();
    Intrinsics.checkNotNullExpressionValue(message, "_builder.build()");
    return (IntFlag)message;
  }

  /**
   * Forwards the int unchanged: setIntValue(7) followed by build() yields a message carrying 7 in
   * that field.
   */
  public final void setIntValue(int value) {
    this.builder.setIntValue(value);
  }

  public final void setBoolValue(boolean value) {
    this.builder.setBoolValue(value);
  }

  public final void setIntExtra(int value) {
    this.builder.setIntExtra(value);
  }

  public final void setBoolExtra(boolean value) {
    this.builder.setBoolExtra(value);
  }

  public static final class Companion {
    public Companion() {
    }

    // Overload with an unused constructor marker; delegates to the main constructor.
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final IntFlagDsl _create(IntFlag.Builder builder) {
      Intrinsics.checkNotNullParameter(builder, "builder");
      return new IntFlagDsl(builder, (DefaultConstructorMarker)null);
    }
  }
}
