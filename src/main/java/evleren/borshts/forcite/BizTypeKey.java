/*
 * Wraps a single serialized business type; Lombok equality and hashing use only that string, so
 * keys with equal types match.
 */
package evleren.borshts.forcite;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
public class BizTypeKey implements Serializable {
    @SerializedKey("fstwi")
    private String bizType;

    @Override
    public String toString() {
        return "QY(biztype=" + getBizType() + ")";
    }
}
