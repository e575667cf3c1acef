package evleren.borshts.forcite;

import com.json.core.annotations.JsonKey;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * No setters or constructor are declared, so fields arrive only through the JSON keys. Equality
 * spans all four fields.
 */
@Getter
@EqualsAndHashCode
public class AdBidData implements Serializable {
    @JsonKey("fstwi")
    private String bizType;
    @JsonKey("rln")
    private double ecpm;
    @JsonKey("auj")
    private String extData;
    @JsonKey("dxmq")
    private String btn;

    @Override
    public String toString() {
        return "KX(biztype=" + getBizType() + ", ecpm=" + getEcpm() + ", extData=" + getExtData()
                + ", btn=" + getBtn() + ")";
    }
}
