/*
 * Serializable record of a platform type, app id, app key and app name, with getters only, so the
 * values come from outside the class. equals compares the four strings in that order, treats two
 * nulls as equal and stops at the first mismatch. hashCode mixes the same four fields in the same
 * order, so equal objects get equal hashes.
 */
package briralor.regill.uniters.unpent.playsome;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;

public class AppConfig implements Serializable {

    @SerializedKey("eqshne")
    private String platformType;

    @SerializedKey("tcoss")
    private String appId;

    @SerializedKey("mswf")
    private String appKey;

    @SerializedKey("slzne")
    private String appName;

    public String getAppKey() {
        return this.appKey;
    }

    public String getAppId() {
        return this.appId;
    }

    public boolean canEqual(Object other) {
        return other instanceof AppConfig;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AppConfig)) {
            return false;
        }
        AppConfig other = (AppConfig) o;
        // Asking other.canEqual(this) keeps equals symmetric when a subclass narrows canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        String thisPlatformType = this.getPlatformType();
        String otherPlatformType = other.getPlatformType();
        if (thisPlatformType == null ? otherPlatformType != null : !thisPlatformType.equals(otherPlatformType)) {
            return false;
        }
        String thisAppId = this.getAppId();
        String otherAppId = other.getAppId();
        if (thisAppId == null ? otherAppId != null : !thisAppId.equals(otherAppId)) {
            return false;
        }
        String thisAppKey = this.getAppKey();
        String otherAppKey = other.getAppKey();
        if (thisAppKey == null ? otherAppKey != null : !thisAppKey.equals(otherAppKey)) {
            return false;
        }
        String thisAppName = this.getAppName();
        String otherAppName = other.getAppName();
        if (thisAppName == null ? otherAppName != null : !thisAppName.equals(otherAppName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String platformType = this.getPlatformType();
        // Each field adds its String hash, or 43 for null, and the running total is multiplied by
        // 59 before the next field is added. With all four fields null the result is
        // ((102·59+43)·59+43)·59+43 = 21100921. Real string hashes overflow int and wrap, which
        // still gives the same value for the same contents.
        int result = (platformType == null ? 43 : platformType.hashCode()) + 59;
        String appId = this.getAppId();
        result = result * 59 + (appId == null ? 43 : appId.hashCode());
        String appKey = this.getAppKey();
        result = result * 59 + (appKey == null ? 43 : appKey.hashCode());
        String appName = this.getAppName();
        return result * 59 + (appName != null ? appName.hashCode() : 43);
    }

    @Override
    public String toString() {
        return "IH(platformType=" + this.getPlatformType() + ", appId=" + this.getAppId() + ", appKey="
                + this.getAppKey() + ", appName=" + this.getAppName() + ")";
    }

    public String getAppName() {
        return this.appName;
    }

    public String getPlatformType() {
        return this.platformType;
    }
}
