/*
 * Represents a location rule made of two boxed ids and two strings. equals and hashCode are
 * value-based over all four fields, so rules can be compared or used as keys in hash-based
 * collections. Both methods visit locationId, ruleId, code and type in the same order with the
 * same null handling.
 */
package briralor.regill.uniters.unpent.playsome;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;

/**
 * 地域策略
 */
public class LocationRule implements Serializable {

    /**
     * id
     */
    @SerializedKey("a")
    private Integer locationId;

    /**
     * 地域编码
     */
    @SerializedKey("ybjuz")
    private String locationCode;

    /**
     * 策略类型
     */
    @SerializedKey("bzq")
    private String locationType;

    /**
     * 策略id
     */
    @SerializedKey("yse")
    private Integer ruleId;

    public Integer getLocationId() {
        return locationId;
    }

    public String getLocationCode() {
        return locationCode;
    }

    /**
     * Symmetric type check used by equals.
     */
    public boolean canEqual(Object o) {
        return o instanceof LocationRule;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LocationRule)) {
            return false;
        }
        LocationRule other = (LocationRule) o;
        // Deferring to the other object's canEqual keeps equality symmetric if a subclass narrows
        // it.
        if (!other.canEqual(this)) {
            return false;
        }
        Integer thisLocationId = getLocationId();
        Integer otherLocationId = other.getLocationId();
        // Boxed ids go through equals rather than ==, because == compares Integer identity and can
        // fail for equal values outside the small cached range.
        if (thisLocationId == null ? otherLocationId != null : !thisLocationId.equals(otherLocationId)) {
            return false;
        }
        Integer thisRuleId = getRuleId();
        Integer otherRuleId = other.getRuleId();
        if (thisRuleId == null ? otherRuleId != null : !thisRuleId.equals(otherRuleId)) {
            return false;
        }
        String thisLocationCode = getLocationCode();
        String otherLocationCode = other.getLocationCode();
        if (thisLocationCode == null ? otherLocationCode != null : !thisLocationCode.equals(otherLocationCode)) {
            return false;
        }
        String thisLocationType = getLocationType();
        String otherLocationType = other.getLocationType();
        if (thisLocationType == null ? otherLocationType != null : !thisLocationType.equals(otherLocationType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer id = getLocationId();
        // A null id contributes 43 instead of its hash. For example, locationId 7 and a null
        // ruleId give (7 + 59) * 59 + 43 = 3937 before the code and type are folded in.
        int result = (id == null ? 43 : id.hashCode()) + 59;
        Integer rule = getRuleId();
        result = result * 59 + (rule == null ? 43 : rule.hashCode());
        String code = getLocationCode();
        result = result * 59 + (code == null ? 43 : code.hashCode());
        String type = getLocationType();
        return result * 59 + (type != null ? type.hashCode() : 43);
    }

    @Override
    public String toString() {
        // Prints the fields under the label VF, in declaration order rather than the equals order.
        return "VF(locationId=" + getLocationId() + ", locationCode=" + getLocationCode() + ", locationType="
                + getLocationType() + ", ruleId=" + getRuleId() + ")";
    }

    public String getLocationType() {
        return locationType;
    }

    public Integer getRuleId() {
        return ruleId;
    }
}
