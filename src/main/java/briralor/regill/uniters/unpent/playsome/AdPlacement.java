/*
 * Describes one ad placement as eight serialized fields read through getters. equals and hashCode
 * are value-based over all eight fields, so placements can be compared or used as keys in
 * hash-based collections. Both methods visit the fields in the same order and treat null the same
 * way, which keeps equal objects producing equal hashes.
 */
package briralor.regill.uniters.unpent.playsome;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;

/**
 * 广告位
 */
public class AdPlacement implements Serializable {

    /**
     * 广告位id
     */
    @SerializedKey("ra")
    private String id;

    /**
     * 投放平台类型
     */
    @SerializedKey("eqshne")
    private String platformType;

    /**
     * 广告来源类型
     */
    @SerializedKey("gzmqy")
    private String sourceType;

    /**
     * 代码id
     */
    @SerializedKey("yqf")
    private String codeId;

    /**
     * appId
     */
    @SerializedKey("tcoss")
    private String appId;

    /**
     * appName
     */
    @SerializedKey("slzne")
    private String appName;

    /**
     * 插屏广告类型
     */
    @SerializedKey("odnvx")
    private String interstitialType;

    /**
     * 是否预加载广告
     */
    @SerializedKey("qbt")
    private boolean preload;

    public boolean isPreload() {
        return preload;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppId() {
        return appId;
    }

    public String getInterstitialType() {
        return interstitialType;
    }

    /**
     * Symmetric type check used by equals.
     */
    public boolean canEqual(Object o) {
        return o instanceof AdPlacement;
    }

    public String getPlatformType() {
        return platformType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AdPlacement)) {
            return false;
        }
        AdPlacement other = (AdPlacement) o;
        // Asking the other object whether it accepts this one keeps equality symmetric if a
        // subclass overrides canEqual to refuse plain AdPlacement instances.
        if (!other.canEqual(this)) {
            return false;
        }
        // The primitive flag is checked first because it is the cheapest way to reject a mismatch
        // before the string comparisons.
        if (isPreload() != other.isPreload()) {
            return false;
        }
        String thisId = getId();
        String otherId = other.getId();
        // Every string field uses this null-safe comparison: two nulls count as equal, a null
        // against a non-null is unequal, and otherwise String.equals decides.
        if (thisId == null ? otherId != null : !thisId.equals(otherId)) {
            return false;
        }
        String thisPlatformType = getPlatformType();
        String otherPlatformType = other.getPlatformType();
        if (thisPlatformType == null ? otherPlatformType != null : !thisPlatformType.equals(otherPlatformType)) {
            return false;
        }
        String thisSourceType = getSourceType();
        String otherSourceType = other.getSourceType();
        if (thisSourceType == null ? otherSourceType != null : !thisSourceType.equals(otherSourceType)) {
            return false;
        }
        String thisCodeId = getCodeId();
        String otherCodeId = other.getCodeId();
        if (thisCodeId == null ? otherCodeId != null : !thisCodeId.equals(otherCodeId)) {
            return false;
        }
        String thisAppId = getAppId();
        String otherAppId = other.getAppId();
        if (thisAppId == null ? otherAppId != null : !thisAppId.equals(otherAppId)) {
            return false;
        }
        String thisAppName = getAppName();
        String otherAppName = other.getAppName();
        if (thisAppName == null ? otherAppName != null : !thisAppName.equals(otherAppName)) {
            return false;
        }
        String thisInterstitialType = getInterstitialType();
        String otherInterstitialType = other.getInterstitialType();
        if (thisInterstitialType == null ? otherInterstitialType != null
                : !thisInterstitialType.equals(otherInterstitialType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The seed depends on preload: true gives 79 + 59 = 138 and false gives 97 + 59 = 156.
        // Each following field multiplies by 59 and adds its hash, or 43 when null, so a false
        // preload with a null id gives 156 * 59 + 43 = 9247.
        int result = (isPreload() ? 79 : 97) + 59;
        String idValue = getId();
        // The multiplication may overflow int and wrap silently, which only changes the hash value
        // and does not throw.
        result = result * 59 + (idValue == null ? 43 : idValue.hashCode());
        String platform = getPlatformType();
        result = result * 59 + (platform == null ? 43 : platform.hashCode());
        String source = getSourceType();
        result = result * 59 + (source == null ? 43 : source.hashCode());
        String code = getCodeId();
        result = result * 59 + (code == null ? 43 : code.hashCode());
        String app = getAppId();
        result = result * 59 + (app == null ? 43 : app.hashCode());
        String name = getAppName();
        result = result * 59 + (name == null ? 43 : name.hashCode());
        String interstitial = getInterstitialType();
        // The last field tests for null the other way round but still contributes 43 for null,
        // matching the other fields.
        return result * 59 + (interstitial != null ? interstitial.hashCode() : 43);
    }

    public String getSourceType() {
        return sourceType;
    }

    @Override
    public String toString() {
        // Prints every field in the equals order under the label WJ rather than the class name.
        return "WJ(id=" + getId() + ", platformType=" + getPlatformType() + ", sourceType="
                + getSourceType() + ", codeId=" + getCodeId() + ", appId=" + getAppId() + ", appName="
                + getAppName() + ", interstitialType=" + getInterstitialType() + ", preload=" + isPreload()
                + ")";
    }

    public String getCodeId() {
        return codeId;
    }

    public String getId() {
        return id;
    }
}
