/*
 * Carries the request context shared by every request body: time, locale, time zone, app code,
 * user and session ids, version numbers, channel and device strings. BaseRequest holds one
 * instance in its commonInfo field, so AdEvent and PayoutRequest both send it. Lombok generates
 * the accessors, equals, hashCode, toString and a builder. The type is Serializable, so instances
 * can travel as whole objects.
 */
package evleren.borshts.forcite;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok writes the accessors, builder and both constructors; keep the no-argument constructor,
 * because the builder alone only brings the all-arguments one.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CommonParams implements Serializable {

    /**
     * Each field travels under its SerializedKey name, not its Java name, so renaming a field
     * keeps the payload format while changing a key changes it.
     */
    @SerializedKey("uafjrr")
    private long requestTime;//请求时间

    @SerializedKey("aiwdy")
    private String country;//国家

    /**
     * Primitive int, so a builder that never sets chour yields 0 and not an absent value. The same
     * holds for vc, requestTime and registerDate.
     */
    @SerializedKey("i")
    private int chour;

    @SerializedKey("ovnrq")
    private String requestId;//请求ID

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
    private String sessionId;//会话ID

    @SerializedKey("cahl")
    private String language;

    @SerializedKey("vul")
    private int vc;

    @SerializedKey("qffox")
    private String vn;

    @SerializedKey("wsr")
    private String googleId;

    @SerializedKey("kis")
    private long registerDate;

    @SerializedKey("yehvsi")
    private String channel;

    @SerializedKey("roh")
    private String model;

    @SerializedKey("yciyc")
    private String brand;

    @SerializedKey("jvitdh")
    private String lv;

    @SerializedKey("r")
    private String androidId;

    @SerializedKey("za")
    private String deVersion;

}
