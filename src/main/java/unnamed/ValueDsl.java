/*
 * Wraps a protobuf Value.Builder: setValue writes the bytes, then build() returns the finished
 * Value, and the Companion makes wrappers after a null check.
 */
package unnamed;

import com.app.runtime.internal.DefaultConstructorMarker;
import com.app.runtime.internal.Intrinsics;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ValueDsl {
    public static final ValueDsl.Companion DEFAULT_INSTANCE = new Companion(null);

    /**
     * Held by reference, so setValue changes the caller's builder in place.
     */
    public final Value.Builder builder;

    public ValueDsl(Value.Builder builder) {
        this.builder = builder;
    }

    // The marker only distinguishes this constructor from the one above.
    public ValueDsl(Value.Builder builder,
                     DefaultConstructorMarker marker) {
        this(builder);
    }

    public final void setValue(ByteString value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setValue(value);
    }

    public final Value build() {
        // builder.build() is typed as GeneratedMessageLite, so the result is null-checked and then
        // cast to Value.
        GeneratedMessageLite lite = this.builder.build();
        Intrinsics.checkNotNullExpressionValue(lite, "_builder.build()");
        return (Value) lite;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ValueDsl ValueDsl(Value.Builder builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            // The null marker selects the two-argument constructor, which delegates to the
            // one-argument one.
            return new ValueDsl(builder,
                    null);
        }
    }
}
