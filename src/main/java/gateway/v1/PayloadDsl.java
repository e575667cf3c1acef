/*
 * Wraps the builder of a UniversalRequest payload so its nested messages can be assigned and then
 * built into a Payload. These messages are the diagnostic event request, value, option, device
 * info, record, detail, bytes and extra. Companion._create wraps a caller's builder. Every setter
 * checks its argument through Intrinsics and then stores it on that shared builder. Messages built
 * by BytesDsl and DeviceInfoDsl fit setPayloadBytes and setDeviceInfo.
 */
package gateway.v1;

import com.app.runtime.internal.DefaultConstructorMarker;
import com.app.runtime.internal.Intrinsics;
import com.google.protobuf.GeneratedMessageLite;

public final class PayloadDsl {
  public static final PayloadDsl.Companion Companion = new PayloadDsl.Companion(null);
  /**
   * Public and shared with whoever passed it to _create, so edits made directly on it are part of
   * the next build().
   */
  public final UniversalRequestOuterClass.UniversalRequest.Payload.Builder builder;

  public PayloadDsl(UniversalRequestOuterClass.UniversalRequest.Payload.Builder builder) {
    this.builder = builder;
  }

  // Overload with an unused constructor marker; delegates to the main constructor.
  public PayloadDsl(UniversalRequestOuterClass.UniversalRequest.Payload.Builder builder, DefaultConstructorMarker marker) {
    this(builder);
  }

  public final UniversalRequestOuterClass.UniversalRequest.Payload build() {
    GeneratedMessageLite message = this.builder.build();
    Intrinsics.checkNotNullExpressionValue(message, "_builder.build()");
    return (UniversalRequestOuterClass.UniversalRequest.Payload)message;
  }

  /**
   * The only getter in this class. It reads the current diagnostic event request from the builder
   * and passes it through Intrinsics.checkNotNullExpressionValue before returning it.
   */
  public final DiagnosticEventRequest getDiagnosticEventRequest() {
    DiagnosticEventRequest request = this.builder.getDiagnosticEventRequest();
    Intrinsics.checkNotNullExpressionValue(request, "_builder.getDiagnosticEventRequest()");
    return request;
  }

  /**
   * Replaces whatever diagnostic event request the builder holds; the new value can be read back
   * at once through getDiagnosticEventRequest.
   */
  public final void setDiagnosticEventRequest(DiagnosticEventRequest value) {
    Intrinsics.checkNotNullParameter(value, "value");
    this.builder.setDiagnosticEventRequest(value);
  }

  public final void setPayloadValue(PayloadValue value) {
    Intrinsics.checkNotNullParameter(value, "value");
    this.builder.setPayloadValue(value);
  }

  public final void setPayloadOption(PayloadOption value) {
    Intrinsics.checkNotNullParameter(value, "value");
    this.builder.setPayloadOption(value);
  }

  public final void setDeviceInfo(DeviceInfo value) {
    Intrinsics.checkNotNullParameter(value, "value");
    this.builder.setDeviceInfo(value);
  }

  public final void setPayloadRecord(GatewayMessage value) {
    Intrinsics.checkNotNullParameter(value, "value");
    this.builder.setPayloadRecord(value);
  }

  public final void setPayloadDetail(PayloadDetail value) {
    Intrinsics.checkNotNullParameter(value, "value");
    this.builder.setPayloadDetail(value);
  }

  public final void setPayloadBytes(Bytes value) {
    Intrinsics.checkNotNullParameter(value, "value");
    this.builder.setPayloadBytes(value);
  }

  public final void setPayloadExtra(PayloadExtra value) {
    Intrinsics.checkNotNullParameter(value, "value");
    this.builder.setPayloadExtra(value);
  }

  public static final class Companion {
    public Companion() {
    }

    // Overload with an unused constructor marker; delegates to the main constructor.
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Checks the builder, then wraps it with the marker constructor. The null marker is ignored,
     * and the call ends in the one-argument constructor.
     */
    public final PayloadDsl _create(UniversalRequestOuterClass.UniversalRequest.Payload.Builder builder) {
      Intrinsics.checkNotNullParameter(builder, "builder");
      return new PayloadDsl(builder, (DefaultConstructorMarker)null);
    }
  }
}
