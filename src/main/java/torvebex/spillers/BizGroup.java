/*
 * Wraps an EcpmInfo group and a business type string as a request payload. Unlike the other
 * payloads it also has setters, so its fields can change after construction. Equality and hashing
 * add to the parent's result both fields in declaration order, group first and then bizType.
 * hashCode reads these mutable fields, so changing either one while the instance is in a
 * hash-based collection leaves it filed under its old hash.
 */
package torvebex.spillers;

import com.adsdk.core.annotations.SerializedKey;

import evleren.borshts.forcite.EcpmInfo;

public class BizGroup extends BaseRequest {
    @SerializedKey("qiq")
    private EcpmInfo group;
    @SerializedKey("fstwi")
    private String bizType;

    @Override
    public boolean canEqual(final Object other) {
        return other instanceof BizGroup;
    }

    public String getBizType() {
        return this.bizType;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BizGroup)) {
            return false;
        }
        final BizGroup other = (BizGroup) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final EcpmInfo this$group = this.getGroup();
        final EcpmInfo other$group = other.getGroup();
        if (this$group == null) {
            if (other$group != null) {
                return false;
            }
        } else if (!this$group.equals(other$group)) {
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
        final EcpmInfo $group = this.getGroup();
        // Uses the same scheme as the string field: a null group adds 43, and any other group adds
        // its own hashCode, each after multiplying by 59.
        result = result * 59 + (($group == null) ? 43 : $group.hashCode());
        final String $bizType = this.getBizType();
        result = result * 59 + (($bizType == null) ? 43 : $bizType.hashCode());
        return result;
    }

    public EcpmInfo getGroup() {
        return this.group;
    }

    public void setBizType(final String bizType) {
        this.bizType = bizType;
    }

    @Override
    public String toString() {
        return "RC(grp=" + this.getGroup() + ", biztype=" + this.getBizType() + ")";
    }

    public void setGroup(final EcpmInfo group) {
        this.group = group;
    }

    public BizGroup(final EcpmInfo group, final String bizType) {
        this.group = group;
        this.bizType = bizType;
    }

    public BizGroup() {
    }

    public static BizGroupBuilder builder() {
        return new BizGroupBuilder();
    }

    /**
     * The builder offers only public fields and no chainable setters, so callers assign group and
     * bizType directly before calling build.
     */
    public static class BizGroupBuilder {
        public EcpmInfo group;
        public String bizType;

        public BizGroup build() {
            // Builder fields that were never set reach the two-argument constructor as null.
            return new BizGroup(this.group, this.bizType);
        }

        @Override
        public String toString() {
            return "RC.RCBuilder(grp=" + this.group + ", biztype=" + this.bizType + ")";
        }
    }
}
