/*
 * Wraps a DeviceInfo.Builder so its static and dynamic device-info sub-messages can be assigned
 * and the result built into a DeviceInfo. Companion._create is the entry point. Each setter checks
 * its argument through Intrinsics, then stores it on the shared builder. A DeviceInfo built here
 * has the type PayloadDsl.setDeviceInfo accepts.
 */
package gateway.v1;

import com.app.runtime.internal.DefaultConstructorMarker;
import com.app.runtime.internal.Intrinsics;
import com.google.protobuf.GeneratedMessageLite;

public final class DeviceInfoDsl {
  public static final DeviceInfoDsl.Companion Companion = new DeviceInfoDsl.Companion(null);
  public final DeviceInfo.Builder builder;

  public DeviceInfoDsl(DeviceInfo.Builder builder) {
    this.builder = builder;
  }

  // Overload with an unused constructor marker; delegates to the main constructor.
  public DeviceInfoDsl(DeviceInfo.Builder builder, DefaultConstructorMarker marker) {
    this(builder);
  }

  /**
   * The builder's result is held as a GeneratedMessageLite, so it is cast back to DeviceInfo after
   * the Intrinsics check.
   */
  public final DeviceInfo build() {
    GeneratedMessageLite message = this.builder.build();
    Intrinsics.checkNotNullExpressionValue(message, "_builder.build()");
    return (DeviceInfo)message;
  }

  public final void setStaticDeviceInfo(StaticDeviceInfoOuterClass.StaticDeviceInfo value) {
    Intrinsics.checkNotNullParameter(value, "value");
    this.builder.setStaticDeviceInfo(value);
  }

  public final void setDynamicDeviceInfo(DynamicDeviceInfoOuterClass.DynamicDeviceInfo value) {
    Intrinsics.checkNotNullParameter(value, "value");
    this.builder.setDynamicDeviceInfo(value);
  }

  public static final class Companion {
    public Companion() {
    }

    // Overload with an unused constructor marker; delegates to the main constructor.
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final DeviceInfoDsl _create(DeviceInfo.Builder builder) {
      Intrinsics.checkNotNullParameter(builder, "builder");
      return new DeviceInfoDsl(builder, (DefaultConstructorMarker)null);
    }
  }
}
