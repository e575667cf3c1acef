/*
 * Pairs an ecpm string with a prob string as a serializable value whose equals, hashCode and
 * toString all read both fields through their getters, comparing and hashing prob first.
 */
package briralor.regill.uniters.unpent.playsome;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;

public class EcpmInfo implements Serializable {
    @SerializedKey("rln")
    private String ecpm;

    @SerializedKey("vqaozp")
    private String prob;
//    概率
    public String getProb() {
        return prob;
    }

    public String getEcpm() {
        return ecpm;
    }

    /**
     * Called by equals on the other object, so a subclass overriding it to narrow the type makes
     * equality fail in both directions.
     */
    public boolean canEqual(Object o) {
        return o instanceof EcpmInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EcpmInfo)) {
            return false;
        }
        EcpmInfo other = (EcpmInfo) o;
        if (!other.canEqual(this)) {
            return false;
        }
        String thisProb = getProb();
        String otherProb = other.getProb();
        if (thisProb == null ? otherProb != null : !thisProb.equals(otherProb)) {
            return false;
        }
        String thisEcpm = getEcpm();
        String otherEcpm = other.getEcpm();
        if (thisEcpm == null ? otherEcpm != null : !thisEcpm.equals(otherEcpm)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String thisProb = getProb();
        int result = (thisProb == null ? 43 : thisProb.hashCode()) + 59;
        String thisEcpm = getEcpm();
        return result * 59 + (thisEcpm != null ? thisEcpm.hashCode() : 43);
    }

    @Override
    public String toString() {
        return "NJ(prob=" + getProb() + ", ecpm=" + getEcpm() + ")";
    }
}
