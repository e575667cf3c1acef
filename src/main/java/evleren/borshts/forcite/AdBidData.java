/*
 * Holds one ad bid as read from serialized data: a business type, its eCPM, extra data and a
 * button value. It has Lombok getters and value-based equality over all four fields.
 */
package evleren.borshts.forcite;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
public class AdBidData implements Serializable {
    @SerializedKey("fstwi")
    private String bizType;
    @SerializedKey("rln")
    private double ecpm;
    @SerializedKey("auj")
    private String extData;
    @SerializedKey("dxmq")
    private String btn;

    @Override
    public String toString() {
        return "KX(biztype=" + getBizType() + ", ecpm=" + getEcpm() + ", extData=" + getExtData()
                + ", btn=" + getBtn() + ")";
    }
}
