/*
 * Pairs an integer type code with a content string as a request payload, each under its own
 * serialized key. Instances come from either constructor or from the chainable builder. Equality
 * and hashing combine the BaseRequest state with type first and content second.
 */
package torvebex.spillers;

import com.adsdk.core.annotations.SerializedKey;

public class TypedContent extends BaseRequest {
    @SerializedKey("rmxbl")
    private int type;
    @SerializedKey("ulg")
    private String content;

    @Override
    public boolean canEqual(final Object other) {
        return other instanceof TypedContent;
    }

    public String getContent() {
        return this.content;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TypedContent)) {
            return false;
        }
        final TypedContent other = (TypedContent) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // A plain int comparison; type is 0 when never set, so an unset type equals an explicit 0.
        if (this.getType() != other.getType()) {
            return false;
        }
        final String this$content = this.getContent();
        final String other$content = other.getContent();
        if (this$content == null) {
            if (other$content != null) {
                return false;
            }
        } else if (!this$content.equals(other$content)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The int type feeds the hash directly; with a parent hash of 1, type 2 and null content
        // the result is (1*59+2)*59+43 = 61*59+43 = 3642.
        result = result * 59 + this.getType();
        final String $content = this.getContent();
        result = result * 59 + (($content == null) ? 43 : $content.hashCode());
        return result;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public String toString() {
        return "PS(type=" + this.getType() + ", content=" + this.getContent() + ")";
    }

    public TypedContent(final int type, final String content) {
        this.type = type;
        this.content = content;
    }

    public TypedContent() {
    }

    public static TypedContentBuilder builder() {
        return new TypedContentBuilder();
    }

    public static class TypedContentBuilder {
        public int type;
        public String content;

        /**
         * Each builder setter returns the builder, so calls chain, as in
         * builder().type(1).content("x").build().
         */
        public TypedContentBuilder type(final int type) {
            this.type = type;
            return this;
        }

        public TypedContentBuilder content(final String content) {
            this.content = content;
            return this;
        }

        public TypedContent build() {
            // If never set, type reaches the constructor as 0 and content as null.
            return new TypedContent(this.type, this.content);
        }

        @Override
        public String toString() {
            return "PS.PSBuilder(type=" + this.type + ", content=" + this.content + ")";
        }

    }
}
