/*
 * Describes a location rule: an id, type and code for a location plus a rule id, all serialized
 * and compared by value. It is built through the constructors or the builder; afterwards every
 * field but the code can be changed through its setter.
 */
package evleren.borshts.forcite;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class LocationRule implements Serializable {
    @Setter
    @SerializedKey("a")
    private Integer locationId;
    @Setter
    @SerializedKey("bzq")
    private String locationType;
    /**
     * Has no setter, so the code is fixed once the object is built.
     */
    @SerializedKey("ybjuz")
    private String locationCode;
    @Setter
    @SerializedKey("yse")
    private Integer ruleId;

    /**
     * Boxed Integer fields print as null when unset.
     */
    @Override
    public String toString() {
        return "SH(locationId=" + getLocationId() + ", locationType=" + getLocationType() + ", locationCode="
                + getLocationCode() + ", ruleId=" + getRuleId() + ")";
    }

    public static class LocationRuleBuilder {
        @Override
        public String toString() {
            return "SH.SHBuilder(locationId=" + locationId + ", locationType=" + locationType + ", locationCode="
                    + locationCode + ", ruleId=" + ruleId + ")";
        }
    }
}
