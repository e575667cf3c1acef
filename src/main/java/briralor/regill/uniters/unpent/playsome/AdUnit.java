/*
 * Describes one ad unit by placement, type, app key, unit id, name and format, each bound to a
 * short key by @SerializedKey; it has no equals or hashCode, so instances compare by identity.
 */
package briralor.regill.uniters.unpent.playsome;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;

/**
 * Only five of its fields have getters. The others are set and read only through serialization.
 */
public class AdUnit implements Serializable {

    @SerializedKey("riw")
    private String placement;


    @SerializedKey("kjvbd")
    private int adType;

    @SerializedKey("xhhh")
    private String appKey;

    @SerializedKey("gaxdvm")
    private String adUnitId;

    @SerializedKey("xdamu")
    private String adUnitName;

    @SerializedKey("rmxbl")
    private String adFormat;

    public String getAppKey() {
        return appKey;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getPlacement() {
        return placement;
    }

    /**
     * Returns 0 for an instance whose adType was never assigned.
     */
    public int getAdType() {
        return adType;
    }

    public String getAdUnitName() {
        return adUnitName;
    }

}
