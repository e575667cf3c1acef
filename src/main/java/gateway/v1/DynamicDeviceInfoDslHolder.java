/*
 * Wraps a DynamicDeviceInfo message builder in a facade that only sets fields. The nested Builder
 * companion's _create stores a builder supplied by the caller. Each setter writes one field
 * straight into that builder, and _build turns what has built up into the message. The outer
 * holder keeps no state beyond its singleton INSTANCE; all state lives in the wrapped builder, so
 * setters must run before _build for their values to appear.
 */
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;

public final class DynamicDeviceInfoDslHolder {
    public static final DynamicDeviceInfoDslHolder INSTANCE = new DynamicDeviceInfoDslHolder();

    public static final class DynamicDeviceInfoDsl {
        /**
         * One factory with no state is shared by all callers, because each wrapper it makes gets
         * its builder from the caller rather than from the factory.
         */
        public static final Builder Companion = new Builder(null);
        /**
         * The builder is kept by reference, not copied, so writes made through these setters also
         * show in any other holder of the same builder.
         */
        public final DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Builder _builder;

        public static final class Builder {
            public Builder() {
            }

            public Builder(com.app.runtime.internal.DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Passes null for the marker; the wrapper returned holds exactly the builder given
             * here.
             */
            public final DynamicDeviceInfoDsl _create(DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Builder builder) {
                return new DynamicDeviceInfoDsl(builder, null);
            }
        }

        public DynamicDeviceInfoDsl(DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Builder builder) {
            this._builder = builder;
        }

        // The marker argument is never read; callers pass null.
        public DynamicDeviceInfoDsl(DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Builder builder, com.app.runtime.internal.DefaultConstructorMarker marker) {
            this(builder);
        }

        /**
         * build() is typed as the generic lite message, so the cast narrows it; each call builds
         * from whatever the builder holds at that moment.
         */
        public final DynamicDeviceInfoOuterClass.DynamicDeviceInfo _build() {
            GeneratedMessageLite build = this._builder.build();
            return (DynamicDeviceInfoOuterClass.DynamicDeviceInfo) build;
        }

        public final void setAirplaneMode(boolean value) {
            this._builder.setAirplaneMode(value);
        }

        public final void setBatteryLevel(double value) {
            this._builder.setBatteryLevel(value);
        }

        public final void setBatteryPercent(int value) {
            this._builder.setBatteryPercent(value);
        }

        public final void setBssid(String value) {
            this._builder.setBssid(value);
        }

        public final void setCarrierName(String value) {
            this._builder.setCarrierName(value);
        }

        public final void setCharging(boolean value) {
            this._builder.setCharging(value);
        }

        public final void setConnectionType(DynamicDeviceInfoOuterClass.ConnectionType value) {
            this._builder.setConnectionType(value);
        }

        public final void setDebugMode(boolean value) {
            this._builder.setDebugMode(value);
        }

        public final void setFreeMemory(long value) {
            this._builder.setFreeMemory(value);
        }

        public final void setIpAddress(String value) {
            this._builder.setIpAddress(value);
        }

        /**
         * A protobuf setter for a message field replaces the whole NetworkInfo value rather than
         * merging into an existing one.
         */
        public final void setNetworkInfo(DynamicDeviceInfoOuterClass.DynamicDeviceInfo.NetworkInfo value) {
            this._builder.setNetworkInfo(value);
        }

        public final void setRoaming(boolean value) {
            this._builder.setRoaming(value);
        }

        public final void setSsid(String value) {
            this._builder.setSsid(value);
        }

        public final void setTotalMemory(long value) {
            this._builder.setTotalMemory(value);
        }

        public final void setUptime(long value) {
            this._builder.setUptime(value);
        }
    }

    public DynamicDeviceInfoDslHolder() {
    }
}
