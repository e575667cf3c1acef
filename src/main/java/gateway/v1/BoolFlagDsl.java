/*
 * Wraps a BoolFlag.Builder so its two boolean fields can be read and set through plain accessors,
 * then frozen into a BoolFlag message by build(). Callers get instances from Companion._create.
 * All accessors forward to the one wrapped builder, so whoever holds that builder sees every
 * change.
 */
package gateway.v1;

import com.app.runtime.internal.DefaultConstructorMarker;
import com.app.runtime.internal.Intrinsics;
import com.google.protobuf.GeneratedMessageLite;

public final class BoolFlagDsl {
  public static final BoolFlagDsl.Companion Companion = new BoolFlagDsl.Companion(null);
  public final BoolFlag.Builder builder;

  public BoolFlagDsl(BoolFlag.Builder builder) {
    this.builder = builder;
  }

  // Overload with an unused constructor marker; delegates to the main constructor.
  public BoolFlagDsl(BoolFlag.Builder builder, DefaultConstructorMarker marker) {
    this(builder);
  }

  /**
   * Each call freezes the builder's current values. After setFlagOne(true), build(),
   * setFlagOne(false), the first message still reports true, since protobuf messages are
   * immutable.
   */
  public final BoolFlag build() {
    GeneratedMessageLite message = this.builder.build();
    Intrinsics.checkNotNullExpressionValue(message, "_builder.build()");
    return (BoolFlag)message;
  }

  public final boolean isFlagOne() {
    return this.builder.getFlagOne();
  }

  public final void setFlagOne(boolean value) {
    this.builder.setFlagOne(value);
  }

  public final boolean isFlagTwo() {
    return this.builder.getFlagTwo();
  }

  public final void setFlagTwo(boolean value) {
    this.builder.setFlagTwo(value);
  }

  public static final class Companion {
    public Companion() {
    }

    // Overload with an unused constructor marker; delegates to the main constructor.
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final BoolFlagDsl _create(BoolFlag.Builder builder) {
      Intrinsics.checkNotNullParameter(builder, "builder");
      return new BoolFlagDsl(builder, (DefaultConstructorMarker)null);
    }
  }
}
