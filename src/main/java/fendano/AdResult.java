/*
 * Serializable ad result with four fields, each tagged with a short @SerializedKey string; Lombok
 * supplies accessors, equality, constructors and a builder.
 */
package fendano;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AdResult implements Serializable {
    @SerializedKey("vyxpql")
    private String adId;//广告id
    @SerializedKey("tte")
    private int rType;

    @SerializedKey("yqf")
    private String codeId;
    @SerializedKey("pmr")
    private String rMsg;

    @Override
    public String toString() {
        // Lombok names the rType getter getRType; the text uses a fixed PU prefix, not the class
        // name.
        return "PU(adId=" + getAdId() + ", rType=" + getRType() + ", codeId=" + getCodeId()
                + ", rMsg=" + getRMsg() + ")";
    }

    /**
     * Declaring the builder class lets Lombok fill in its fields and setters while this toString
     * reads the pending fields directly.
     */
    public static class AdResultBuilder {
        @Override
        public String toString() {
            return "PU.PUBuilder(adId=" + adId + ", rType=" + rType + ", codeId="
                    + codeId + ", rMsg=" + rMsg + ")";
        }
    }
}
