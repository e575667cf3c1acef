/*
 * Serializable bundle of one request's context (time, place, identity, session and message), with
 * each field bound to its own serialized key; Lombok generates accessors, builder, equality and
 * both constructors.
 */
package torvebex.spillers;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
@ToString
public class RequestInfo implements Serializable {
    /**
     * Primitive, so an unset value reads 0 rather than null; the same holds for chour.
     */
    @SerializedKey("uafjrr")
    private long requestTime;

    @SerializedKey("aiwdy")
    private String country;

    @SerializedKey("i")
    private int chour;

    @SerializedKey("ovnrq")
    private String requestId;

    @SerializedKey("zplzyp")
    private String displayCountry;

    @SerializedKey("udcmw")
    private String timeZone;

    @SerializedKey("hf")
    private String appCode;

    @SerializedKey("urch")
    private String secret;

    @SerializedKey("ly")
    private String userId;

    @SerializedKey("l")
    private String sessionId;

    @SerializedKey("cahl")
    private String language;

    /**
     * Uses the same serialized key "zqj" as BaseRequest.message.
     */
    @SerializedKey("zqj")
    private String message;
}
