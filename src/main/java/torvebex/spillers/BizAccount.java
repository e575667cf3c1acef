/*
 * Pairs a business type string with a double account amount as a request payload, each under its
 * own serialized key. Equality and hashing check the BaseRequest state first and then both fields.
 * Only the default constructor exists and there are no setters, so the fields stay null and 0.0
 * unless something else assigns them.
 */
package torvebex.spillers;

import com.adsdk.core.annotations.SerializedKey;

public class BizAccount extends BaseRequest {
    @SerializedKey("fstwi")
    private String bizType;
    @SerializedKey("okvuu")
    private double account;

    public double getAccount() {
        return this.account;
    }

    @Override
    public boolean canEqual(final Object other) {
        return other instanceof BizAccount;
    }

    public String getBizType() {
        return this.bizType;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BizAccount)) {
            return false;
        }
        final BizAccount other = (BizAccount) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==, so
        // equals agrees with the bit-based hash below.
        if (Double.compare(this.getAccount(), other.getAccount()) != 0) {
            return false;
        }
        final String this$bizType = this.getBizType();
        final String other$bizType = other.getBizType();
        if (this$bizType == null) {
            if (other$bizType != null) {
                return false;
            }
        } else if (!this$bizType.equals(other$bizType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        final long $account = Double.doubleToLongBits(this.getAccount());
        // The 64 raw bits of the double are folded into an int by XORing the high half onto the
        // low half, the same result Double.hashCode gives.
        result = result * 59 + (int) ($account ^ ($account >>> 32));
        final String $bizType = this.getBizType();
        result = result * 59 + (($bizType == null) ? 43 : $bizType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "YZ(biztype=" + this.getBizType() + ", account=" + this.getAccount() + ")";
    }
}
