/*
 * Base for AdEvent and PayoutRequest: a message plus the shared CommonParams block, with Lombok
 * accessors and equality.
 */
package torvebex.spillers;

import com.adsdk.core.annotations.SerializedKey;

import evleren.borshts.forcite.CommonParams;

import java.io.Serializable;

import lombok.Data;

@Data
public class BaseRequest implements Serializable {
    @SerializedKey("zqj")
    private String message;

    @SerializedKey("mrjbvb")
    private CommonParams commonInfo;
}
