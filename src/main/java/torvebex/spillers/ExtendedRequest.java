/*
 * Request type that adds an ExtendParam and a LocationRule to what BaseRequest carries, each
 * serialized under its own key, with Lombok generating accessors, builder, constructors and string
 * form.
 */
package torvebex.spillers;

import com.adsdk.core.annotations.SerializedKey;

import evleren.borshts.forcite.ExtendParam;
import evleren.borshts.forcite.LocationRule;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Equality includes BaseRequest's m and commonInfo, but the builder and all-args constructor set only these
 * two fields.
 */
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Data
@ToString
public class ExtendedRequest extends BaseRequest {
    @SerializedKey("urktf")
    private ExtendParam extendParam;
    @SerializedKey("om")
    private LocationRule target;
}
