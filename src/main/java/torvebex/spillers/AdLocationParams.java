/*
 * Holds one ad location code as a request payload, stored under the key named in its annotation,
 * and extends BaseRequest so that equality and hashing check the parent's state first. Instances
 * come from either constructor or from the nested builder, which passes its single field to the
 * one-argument constructor.
 */
package torvebex.spillers;

import com.adsdk.core.annotations.SerializedKey;

public class AdLocationParams extends BaseRequest {
    @SerializedKey("pzwfey")
    private String adLocationCode;


    @Override
    public boolean canEqual(final Object other) {
        // A subclass that overrides this to reject AdLocationParams keeps equals symmetric,
        // because equals also asks the other object.
        return other instanceof AdLocationParams;
    }

    public String getAdLocationCode() {
        return this.adLocationCode;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AdLocationParams)) {
            return false;
        }
        final AdLocationParams other = (AdLocationParams) o;
        // canEqual is called on the other object, not on this one, so a subclass with extra fields
        // cannot be equal to a plain instance in one direction only.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final String this$adLocationCode = this.getAdLocationCode();
        final String other$adLocationCode = other.getAdLocationCode();
        // Two null codes count as equal, and a null code never equals a non-null one.
        if (this$adLocationCode == null) {
            if (other$adLocationCode != null) {
                return false;
            }
        } else if (!this$adLocationCode.equals(other$adLocationCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        final String $adLocationCode = this.getAdLocationCode();
        // If super.hashCode() returns 1 and the code is null, the result is 1 * 59 + 43 = 102; the
        // fixed 43 keeps a null code apart from a string whose hash is 0.
        result = result * 59 + (($adLocationCode == null) ? 43 : $adLocationCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "KQ(adLocationCode=" + this.getAdLocationCode() + ")";
    }

    public AdLocationParams(final String adLocationCode) {
        this.adLocationCode = adLocationCode;
    }

    public AdLocationParams() {
    }

    public static AdLocationParamsBuilder builder() {
        return new AdLocationParamsBuilder();
    }

    public static class AdLocationParamsBuilder {
        public String adLocationCode;

        public AdLocationParamsBuilder adLocationCode(final String adLocationCode) {
            this.adLocationCode = adLocationCode;
            return this;
        }

        /**
         * Each call makes a new instance from the builder's current value, which is null if
         * adLocationCode was never set.
         */
        public AdLocationParams build() {
            return new AdLocationParams(this.adLocationCode);
        }

        @Override
        public String toString() {
            return "KQ.KQBuilder(adLocationCode=" + this.adLocationCode + ")";
        }
    }
}
