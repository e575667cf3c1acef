/*
 * Serializable Lombok data object holding a client token and an app id, each stored under a short
 * serialized key.
 */
package dorvolix.dismount;

import com.adsdk.core.annotations.SerializedKey;

import lombok.Data;

import java.io.Serializable;

/**
 * 应用鉴权凭据信息。
 *
 */
@Data
public class AppCredentials implements Serializable {

    @SerializedKey("ymmw")
    private String clientToken;

    @SerializedKey("tcoss")
    private String appId;

    @Override
    public String toString() {
        // Reads both values through the Lombok getters, so a null field prints as null.
        return "XZ(clientToken=" + getClientToken() + ", appId=" + getAppId() + ")";
    }
}
