/*
 * Wraps an ExtraDeviceInfo builder so that callers fill up to five extra slots through plain
 * setters and then call _build for the message. Companion._create makes the wrapper around the
 * caller's builder, and every setter writes through to that shared builder.
 */
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;

public final class ExtraDeviceInfoDsl {
    public static final Builder Companion = new Builder(null);
    public final ExtraDeviceInfo.Builder _builder;

    public static final class Builder {
        public Builder() {
        }

        public Builder(com.app.runtime.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final ExtraDeviceInfoDsl _create(ExtraDeviceInfo.Builder builder) {
            return new ExtraDeviceInfoDsl(builder, null);
        }
    }

    public ExtraDeviceInfoDsl(ExtraDeviceInfo.Builder builder) {
        this._builder = builder;
    }

    // The marker argument is never read; callers pass null.
    public ExtraDeviceInfoDsl(ExtraDeviceInfo.Builder builder, com.app.runtime.internal.DefaultConstructorMarker marker) {
        this(builder);
    }

    /**
     * Narrows the generic lite message that build() returns; the result reflects all setters
     * called so far.
     */
    public final ExtraDeviceInfo _build() {
        GeneratedMessageLite build = this._builder.build();
        return (ExtraDeviceInfo) build;
    }

    public final void setExtraFive(ExtraEntry value) {
        this._builder.setExtraFive(value);
    }

    public final void setExtraFour(ExtraEntry value) {
        this._builder.setExtraFour(value);
    }

    /**
     * ExtraOne is the only slot typed PrimaryExtra; the other four setters take ExtraEntry values.
     */
    public final void setExtraOne(PrimaryExtra value) {
        this._builder.setExtraOne(value);
    }

    public final void setExtraThree(ExtraEntry value) {
        this._builder.setExtraThree(value);
    }

    public final void setExtraTwo(ExtraEntry value) {
        this._builder.setExtraTwo(value);
    }
}
