/*
 * Fills in the Details sub-message of StaticDeviceInfo: hardware names, build identifiers, screen
 * metrics and locale settings. Companion._create wraps a Details builder from the caller, each
 * setter forwards one field unchanged to that builder, and _build produces the finished Details
 * value. The wrapper keeps no copy, so the caller's builder and this wrapper always see the same
 * state.
 */
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;

public final class StaticDeviceInfoDsl {
    public static final Builder Companion = new Builder(null);
    /**
     * The type is the nested Details builder, not the StaticDeviceInfo builder, so _build yields
     * only the Details part for the caller to place into a parent.
     */
    public final StaticDeviceInfoOuterClass.StaticDeviceInfo.Details.Builder _builder;

    public static final class Builder {
        public Builder() {
        }

        public Builder(com.app.runtime.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final StaticDeviceInfoDsl _create(StaticDeviceInfoOuterClass.StaticDeviceInfo.Details.Builder builder) {
            return new StaticDeviceInfoDsl(builder, null);
        }
    }

    public StaticDeviceInfoDsl(StaticDeviceInfoOuterClass.StaticDeviceInfo.Details.Builder builder) {
        this._builder = builder;
    }

    // The marker argument is never read; callers pass null.
    public StaticDeviceInfoDsl(StaticDeviceInfoOuterClass.StaticDeviceInfo.Details.Builder builder, com.app.runtime.internal.DefaultConstructorMarker marker) {
        this(builder);
    }

    /**
     * Casts build()'s generic lite result to Details; calling it again after more setters gives a
     * new message with those fields included.
     */
    public final StaticDeviceInfoOuterClass.StaticDeviceInfo.Details _build() {
        GeneratedMessageLite build = this._builder.build();
        return (StaticDeviceInfoOuterClass.StaticDeviceInfo.Details) build;
    }

    public final void setBoard(String value) {
        this._builder.setBoard(value);
    }

    public final void setBrand(String value) {
        this._builder.setBrand(value);
    }

    public final void setCarrier(String value) {
        this._builder.setCarrier(value);
    }

    /**
     * Density and the screen sizes are passed on as raw ints; this wrapper does no range check or
     * unit conversion.
     */
    public final void setDensity(int value) {
        this._builder.setDensity(value);
    }

    public final void setDevice(String value) {
        this._builder.setDevice(value);
    }

    public final void setFingerprint(String value) {
        this._builder.setFingerprint(value);
    }

    public final void setHardware(String value) {
        this._builder.setHardware(value);
    }

    public final void setLanguage(String value) {
        this._builder.setLanguage(value);
    }

    public final void setLocale(String value) {
        this._builder.setLocale(value);
    }

    public final void setManufacturer(String value) {
        this._builder.setManufacturer(value);
    }

    public final void setModel(String value) {
        this._builder.setModel(value);
    }

    public final void setProduct(String value) {
        this._builder.setProduct(value);
    }

    public final void setScreenHeight(int value) {
        this._builder.setScreenHeight(value);
    }

    public final void setScreenWidth(int value) {
        this._builder.setScreenWidth(value);
    }

    public final void setSerial(String value) {
        this._builder.setSerial(value);
    }

    public final void setTimezone(String value) {
        this._builder.setTimezone(value);
    }
}
