/*
 * Describes one level as its number plus two lists, one of AcInfoDTO entries and one of RewardDTO
 * entries, each mapped from short serialized keys. The nested DTOs carry their own keyed fields
 * and expose only an amount getter. LevelInfo adds getters, value equality over the level and both
 * lists, and a toString.
 */
package dorvolix.dismount;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;
import java.util.List;

/**
 * Equality and hashCode both cover level, acInfo and reward, so equal objects always hash equal. A
 * new field must go into both and into toString.
 */
public class LevelInfo implements Serializable {

    @SerializedKey("xvax")
    private List<AcInfoDTO> acInfo;

    @SerializedKey("jvitdh")
    private int level;

    @SerializedKey("qv")
    private List<RewardDTO> reward;

    /**
     * Defines no equals, so LevelInfo.equals matches two acInfo lists only when they hold the same
     * instances in the same order.
     */
    public static class AcInfoDTO implements Serializable {

        @SerializedKey("ysawuq")
        private int id;

        @SerializedKey("nqm")
        private float rtbMax;

        @SerializedKey("rmxbl")
        private String title;

        @SerializedKey("crmorw")
        private int amount;

        /**
         * The only getter in this class; id, rtbMax and title have none.
         */
        public int getAmount() {
            return this.amount;
        }
    }

    /**
     * Also defines no equals or hashCode, so reward lists compare and hash by the DTO instances
     * they hold.
     */
    public static class RewardDTO implements Serializable {

        @SerializedKey("coge")
        private int code;

        /**
         * Same key "rmxbl" as AcInfoDTO.title, but a separate class, so no clash.
         */
        @SerializedKey("rmxbl")
        private String name;

        @SerializedKey("sknzvv")
        private int num;

        @SerializedKey("tuet")
        private float sta;

        /**
         * Named getAmount but reads num; code, name and sta have no getter.
         */
        public int getAmount() {
            return this.num;
        }
    }

    public boolean canEqual(Object obj) {
        return obj instanceof LevelInfo;
    }

    /**
     * Returns the field itself as a raw List. It may be null, and changes made through it alter
     * this object.
     */
    public List<AcInfoDTO> getAcInfoList() {
        return this.acInfo;
    }

    public int getLevel() {
        return this.level;
    }

    /**
     * Like getAcInfoList, returns the live field, which may be null.
     */
    public List<RewardDTO> getRewardList() {
        return this.reward;
    }

    /**
     * Starts at 59 plus level, then multiplies by 59 before adding each list's hash, with 43 for
     * null. For level 0 and both lists null: (59*59+43)*59+43 = 207959.
     */
    public int hashCode() {
        int level = getLevel() + 59;
        List<AcInfoDTO> acInfoList = getAcInfoList();
        int i = level * 59;
        int i2 = 43;
        // The hash of acInfo comes from List.hashCode over the DTOs' identity hashes, so two lists
        // read separately with the same content need not hash alike.
        int hashCode = acInfoList == null ? 43 : acInfoList.hashCode();
        List<RewardDTO> rewardList = getRewardList();
        int i3 = (i + hashCode) * 59;
        if (rewardList != null) {
            i2 = rewardList.hashCode();
        }
        return i3 + i2;
    }

    /**
     * Prints acInfo first, then reward, then level, under the label BG; the DTOs print in Object's
     * default form.
     */
    public String toString() {
        return "BG(acInfo=" + getAcInfoList() + ", reward=" + getRewardList() + ", level=" + getLevel() + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LevelInfo)) {
            return false;
        }
        LevelInfo other = (LevelInfo) obj;
        // Asking the other side's canEqual keeps equals symmetric if a subclass narrows it.
        if (!other.canEqual(this) || getLevel() != other.getLevel()) {
            return false;
        }
        List<AcInfoDTO> acInfoList = getAcInfoList();
        List<AcInfoDTO> acInfoList2 = other.getAcInfoList();
        // A null list equals only null, so an empty list and null differ.
        if (acInfoList != null ? !acInfoList.equals(acInfoList2) : acInfoList2 != null) {
            return false;
        }
        List<RewardDTO> rewardList = getRewardList();
        List<RewardDTO> rewardList2 = other.getRewardList();
        return rewardList != null ? rewardList.equals(rewardList2) : rewardList2 == null;
    }
}
