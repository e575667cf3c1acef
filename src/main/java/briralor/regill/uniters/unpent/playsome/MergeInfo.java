/*
 * Serializable settings record of a merge number, an audit flag and a box freeze time, with
 * getters only. Equality compares all three fields, and hashCode mixes them in the same order.
 */
package briralor.regill.uniters.unpent.playsome;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;

public class MergeInfo implements Serializable {

    @SerializedKey("zu")
    private int mergeNum;

    @SerializedKey("xnal")
    private boolean isAudit;

    @SerializedKey("bcn")
    private int boxFreezetime;

    public int getMergeNum() {
        return this.mergeNum;
    }

    public int getBoxFreezetime() {
        return this.boxFreezetime;
    }

    public boolean isAudit() {
        return this.isAudit;
    }

    public boolean canEqual(Object other) {
        return other instanceof MergeInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MergeInfo)) {
            return false;
        }
        MergeInfo other = (MergeInfo) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (this.getMergeNum() != other.getMergeNum()) {
            return false;
        }
        if (this.isAudit() != other.isAudit()) {
            return false;
        }
        return this.getBoxFreezetime() == other.getBoxFreezetime();
    }

    @Override
    public int hashCode() {
        // Starts at mergeNum + 59, multiplies by 59 and adds 79 or 97 for the flag, then
        // multiplies by 59 again and adds the freeze time. For mergeNum 2, audit false and freeze
        // 5 this gives (61·59 + 97)·59 + 5 = 218069.
        return ((this.getMergeNum() + 59) * 59 + (this.isAudit() ? 79 : 97)) * 59 + this.getBoxFreezetime();
    }

    @Override
    public String toString() {
        return "CQ(mergeNum=" + this.getMergeNum() + ", isAudit=" + this.isAudit() + ", boxFreezetime="
                + this.getBoxFreezetime() + ")";
    }
}
