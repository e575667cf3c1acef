/*
 * Carries a configuration block read from short serialized keys: two ints, an AdjustFlag, and two
 * lists of AppConfig and AdLocation. Nothing here sets the fields, so their values come only
 * through the annotated keys. The class adds getters, value equality, a matching hashCode and a
 * relabelled toString.
 */
package dorvolix.dismount;

import com.adsdk.core.annotations.SerializedKey;

import briralor.regill.uniters.unpent.playsome.AdLocation;
import briralor.regill.uniters.unpent.playsome.AdjustFlag;
import briralor.regill.uniters.unpent.playsome.AppConfig;

import java.io.Serializable;
import java.util.List;

/**
 * equals and hashCode cover checkTime, effectDay, slotFrequency, adjustFlag and platformList in
 * the same order. A field added to one must be added to the other.
 */
public class ConfigInfo implements Serializable {

    @SerializedKey("arqw")
    private AdjustFlag adjustFlag;

    @SerializedKey("lb")
    private int checkTime;

    @SerializedKey("yrjij")
    private int effectDay;

    @SerializedKey("whjhl")
    private List<AppConfig> platformList;

    @SerializedKey("gdopsa")
    private List<AdLocation> slotFrequency;

    public AdjustFlag getAdjustFlag() {
        return this.adjustFlag;
    }

    public int getCheckTime() {
        return this.checkTime;
    }

    public int getEffectDay() {
        return this.effectDay;
    }

    /**
     * Returns the field itself as a raw List. It may be null, and changes made through it alter
     * this object.
     */
    public List getPlatformList() {
        return this.platformList;
    }

    /**
     * Like getPlatformList, returns the live field as a raw List, which may be null.
     */
    public List getSlotFrequency() {
        return this.slotFrequency;
    }

    /**
     * equals asks the other object's canEqual, so a subclass that overrides it can refuse to match
     * a plain ConfigInfo.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof ConfigInfo;
    }

    /**
     * Each step multiplies by 59 and adds the next value, with 43 for null. For both ints 0 and
     * everything null: 3481, then 205422, 12119941, and finally 715076562. Larger values wrap
     * around silently.
     */
    public int hashCode() {
        int checkTime = getCheckTime() + 59;
        int effectDay = getEffectDay();
        int i = (checkTime * 59) + effectDay;
        // An empty list hashes to 1 under List.hashCode, unlike the 43 used for null, so an empty
        // list and a null one give different codes.
        List<AdLocation> slotFrequency = getSlotFrequency();
        int i2 = 43;
        int hashCode = (i * 59) + (slotFrequency == null ? 43 : slotFrequency.hashCode());
        AdjustFlag adjustFlag = getAdjustFlag();
        int hashCode2 = (hashCode * 59) + (adjustFlag == null ? 43 : adjustFlag.hashCode());
        List<AppConfig> platformList = getPlatformList();
        int i3 = hashCode2 * 59;
        if (platformList != null) {
            i2 = platformList.hashCode();
        }
        return i3 + i2;
    }

    /**
     * Labels differ from field names: slotFrequency prints as locationInfoList, adjustFlag as
     * appInfo, checkTime as healthIntervalTime and effectDay as noticeIntervalTime.
     */
    public String toString() {
        return "QC(locationInfoList=" + getSlotFrequency() + ", appInfo=" + getAdjustFlag() + ", platformList=" + getPlatformList() + ", healthIntervalTime=" + getCheckTime() + ", noticeIntervalTime=" + getEffectDay() + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigInfo)) {
            return false;
        }
        ConfigInfo other = (ConfigInfo) obj;
        // Both ints are compared before the lists and the flag, so objects that differ in
        // checkTime or effectDay never reach the element-by-element list comparisons.
        if (!other.canEqual(this) || getCheckTime() != other.getCheckTime() || getEffectDay() != other.getEffectDay()) {
            return false;
        }
        List<AdLocation> slotFrequency = getSlotFrequency();
        List<AdLocation> slotFrequency2 = other.getSlotFrequency();
        // A null list matches only null, so a null slotFrequency against an empty list makes the
        // objects unequal.
        if (slotFrequency != null ? !slotFrequency.equals(slotFrequency2) : slotFrequency2 != null) {
            return false;
        }
        AdjustFlag adjustFlag = getAdjustFlag();
        AdjustFlag adjustFlag2 = other.getAdjustFlag();
        if (adjustFlag != null ? !adjustFlag.equals(adjustFlag2) : adjustFlag2 != null) {
            return false;
        }
        List<AppConfig> platformList = getPlatformList();
        List<AppConfig> platformList2 = other.getPlatformList();
        // platformList is compared last, and its result alone decides equality once every earlier
        // field matched.
        return platformList != null ? platformList.equals(platformList2) : platformList2 == null;
    }
}
