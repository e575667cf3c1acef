/*
 * Pairs an eCPM with a net price as two serialized doubles, with no setters. Instances come from
 * the all-args constructor, the no-args constructor (both values zero) or the Lombok builder.
 */
package evleren.borshts.forcite;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class EcpmInfo implements Serializable {
    @SerializedKey("rln")
    private double ecpm;
    @SerializedKey("np")
    private double netPrice;

    @Override
    public String toString() {
        return "PH(ecpm=" + getEcpm() + ", get=" + getNetPrice() + ")";
    }

    /**
     * Declared by hand so that Lombok fills in the builder while keeping this toString.
     */
    public static class EcpmInfoBuilder {
        @Override
        public String toString() {
            return "PH.PHBuilder(ecpm=" + ecpm + ", get=" + netPrice + ")";
        }
    }
}
