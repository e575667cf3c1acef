/*
 * Wraps a SystemInfo builder so that callers set a count, a name, two byte fields and two
 * RequestContext fields and then call _build. Companion._create makes the wrapper around the
 * caller's builder, and every setter writes through to it by reference.
 */
package gateway.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class SystemInfoDsl {
    public static final Builder Companion = new Builder(null);
    public final SystemInfo.Builder _builder;

    public static final class Builder {
        public Builder() {
        }

        public Builder(com.app.runtime.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final SystemInfoDsl _create(SystemInfo.Builder builder) {
            return new SystemInfoDsl(builder, null);
        }
    }

    public SystemInfoDsl(SystemInfo.Builder builder) {
        this._builder = builder;
    }

    // The marker argument is never read; callers pass null.
    public SystemInfoDsl(SystemInfo.Builder builder, com.app.runtime.internal.DefaultConstructorMarker marker) {
        this(builder);
    }

    /**
     * The cast narrows build()'s generic lite type to SystemInfo.
     */
    public final SystemInfo _build() {
        GeneratedMessageLite build = this._builder.build();
        return (SystemInfo) build;
    }

    public final void setCount(int value) {
        this._builder.setCount(value);
    }

    /**
     * Identifier and payload take ByteString, so callers must turn raw bytes into one first; label
     * and value both take a RequestContext.
     */
    public final void setIdentifier(ByteString value) {
        this._builder.setIdentifier(value);
    }

    public final void setLabel(RequestContext value) {
        this._builder.setLabel(value);
    }

    public final void setName(String value) {
        this._builder.setName(value);
    }

    public final void setPayload(ByteString value) {
        this._builder.setPayload(value);
    }

    public final void setValue(RequestContext value) {
        this._builder.setValue(value);
    }
}
