/*
 * Carries a free-form map of extra parameters as a request payload under one serialized key. It is
 * built by constructor or builder, and equality checks the BaseRequest state first. The getter,
 * constructor and builder use the raw Map type and accept any map, while the field is declared as
 * Map<String, Object>.
 */
package torvebex.spillers;

import com.adsdk.core.annotations.SerializedKey;

import java.util.Map;

public class ExtendParams extends BaseRequest {
    @SerializedKey("urktf")
    private Map<String, Object> extendParam;

    @Override
    public boolean canEqual(final Object other) {
        return other instanceof ExtendParams;
    }

    /**
     * Returns the stored map itself, so a caller that changes it also changes this object's
     * equality and hash.
     */
    public Map getExtendParam() {
        return this.extendParam;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ExtendParams)) {
            return false;
        }
        final ExtendParams other = (ExtendParams) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final Map this$extendParam = this.getExtendParam();
        final Map other$extendParam = other.getExtendParam();
        if (this$extendParam == null) {
            if (other$extendParam != null) {
                return false;
            }
        } else if (!this$extendParam.equals(other$extendParam)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        final Map $extendParam = this.getExtendParam();
        // Map.hashCode sums the entry hashes, so an empty map adds 0 here and a null map adds 43.
        result = result * 59 + (($extendParam == null) ? 43 : $extendParam.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "QN(extendParam=" + this.getExtendParam() + ")";
    }

    public ExtendParams(final Map extendParam) {
        // The map is stored by reference and is not copied.
        this.extendParam = extendParam;
    }

    public ExtendParams() {
    }

    public static ExtendParamsBuilder builder() {
        return new ExtendParamsBuilder();
    }

    public static class ExtendParamsBuilder {
        public Map extendParam;

        public ExtendParamsBuilder extendParam(final Map extendParam) {
            this.extendParam = extendParam;
            return this;
        }

        public ExtendParams build() {
            return new ExtendParams(this.extendParam);
        }

        @Override
        public String toString() {
            return "QN.QNBuilder(extendParam=" + this.extendParam + ")";
        }
    }
}
