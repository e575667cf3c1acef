/*
 * Wraps one location code as a serializable value whose equality, hash and text form depend only
 * on that code. equals uses the canEqual handshake, so a subclass that overrides canEqual can
 * decline to be equal to a plain instance.
 */
package briralor.regill.uniters.unpent.playsome;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;

public class AdLocation implements Serializable {
    @SerializedKey("pzwfey")
    private String adLocationCode;

    public void setAdLocationCode(String adLocationCode) {
        this.adLocationCode = adLocationCode;
    }

    public String getAdLocationCode() {
        return this.adLocationCode;
    }

    public boolean canEqual(Object other) {
        return other instanceof AdLocation;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AdLocation)) {
            return false;
        }
        AdLocation other = (AdLocation) o;
        if (!other.canEqual(this)) {
            return false;
        }
        String thisCode = this.getAdLocationCode();
        String otherCode = other.getAdLocationCode();
        // Two null codes count as equal, while a null code and a non-null code do not.
        if (thisCode == null ? otherCode != null : !thisCode.equals(otherCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String code = this.getAdLocationCode();
        // A null code hashes to 59 + 43 = 102. Otherwise the result is the String hash of the code
        // plus 59, which wraps around in int arithmetic when the hash is large.
        return 59 + (code == null ? 43 : code.hashCode());
    }

    @Override
    public String toString() {
        return "GG(adLocationCode=" + this.getAdLocationCode() + ")";
    }
}
