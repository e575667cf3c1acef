/*
 * Serializable wrapper around one boolean flag that has no setter. Equality, hash and text form
 * follow that flag alone, and equals uses the canEqual check so that subclasses can opt out.
 */
package briralor.regill.uniters.unpent.playsome;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;

public class AdjustFlag implements Serializable {
    @SerializedKey("usjkdw")
    private boolean enAdjust;

    public boolean isEnAdjust() {
        return this.enAdjust;
    }

    public boolean canEqual(Object other) {
        return other instanceof AdjustFlag;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AdjustFlag)) {
            return false;
        }
        AdjustFlag other = (AdjustFlag) o;
        if (!other.canEqual(this)) {
            return false;
        }
        return this.isEnAdjust() == other.isEnAdjust();
    }

    @Override
    public int hashCode() {
        // Only two hash values are possible: 59 + 79 = 138 for true and 59 + 97 = 156 for false.
        return 59 + (this.isEnAdjust() ? 79 : 97);
    }

    @Override
    public String toString() {
        return "HM(enAdjust=" + this.isEnAdjust() + ")";
    }
}
