/*
 * Holds ten keyed values: a timestamp, an int oaud, a uuid, a MergeInfo, an AbTestConfig, the four
 * strings adc, adg, area and wi, and an EcpmInfo. Values come in only through the annotated keys.
 * The class exposes getters, including a second getter for oaud. Its equality and hashCode walk
 * the fields in the same order: timestamp, oaud, uuid, configInfo, tmc, adc, adg, area, wi,
 * rtbShow.
 */
package dorvolix.dismount;

import com.adsdk.core.annotations.SerializedKey;

import briralor.regill.uniters.unpent.playsome.MergeInfo;
import briralor.regill.uniters.unpent.playsome.EcpmInfo;
import briralor.regill.uniters.unpent.playsome.AbTestConfig;

import java.io.Serializable;

/**
 * equals and hashCode both use all ten fields. Anything added must go into both, or equal objects
 * stop hashing equal.
 */
public class UserInfo implements Serializable {

    @SerializedKey("yuno")
    private String adc;

    @SerializedKey("xob")
    private String adg;

    @SerializedKey("aiwdy")
    private String area;

    @SerializedKey("gx")
    private MergeInfo configInfo;

    @SerializedKey("mqc")
    private int oaud;

    @SerializedKey("hyrgcy")
    private EcpmInfo rtbShow;

    /**
     * Keys "mqkihp" and "ly" are the same ones RegisterInfo uses for its timestamp and uuid.
     */
    @SerializedKey("mqkihp")
    private long timestamp;

    @SerializedKey("jxjzq")
    private AbTestConfig tmc;

    @SerializedKey("ly")
    private String uuid;

    @SerializedKey("twbeg")
    private String wi;

    public String getAdc() {
        return this.adc;
    }

    public String getAdg() {
        return this.adg;
    }

    public String getArea() {
        return this.area;
    }

    public MergeInfo getConfigInfo() {
        return this.configInfo;
    }

    public int getOaud() {
        return this.oaud;
    }

    public EcpmInfo getRtbShow() {
        return this.rtbShow;
    }

    /**
     * A long, so equals compares all 64 bits while hashCode folds them down to 32.
     */
    public long getTimestamp() {
        return this.timestamp;
    }

    public AbTestConfig getTmc() {
        return this.tmc;
    }

    public String getUuid() {
        return this.uuid;
    }

    public String getWi() {
        return this.wi;
    }

    /**
     * equals consults this on the other object, so a subclass that overrides it can refuse to
     * match a plain UserInfo.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof UserInfo;
    }

    /**
     * Reads the same field as getOaud.
     */
    public int getOaudCode() {
        return this.oaud;
    }

    /**
     * The long is folded as in Long.hashCode, XORing the high 32 bits into the low ones. For
     * example, 1L << 32 contributes 1. Fields follow in equals order, each after a multiply by 59,
     * and null adds 43. The int arithmetic wraps on overflow.
     */
    public int hashCode() {
        long timestamp = getTimestamp();
        // With timestamp 0 and oaud 5, this gives 59 * 59 + 5 = 3486.
        int oaud = ((((int) (timestamp ^ (timestamp >>> 32))) + 59) * 59) + getOaud();
        String uuid = getUuid();
        int i = oaud * 59;
        int i2 = 43;
        // The uuid term is added to 59 times the running value, so the 3486 from the example
        // becomes 205674 plus uuid.hashCode().
        int hashCode = uuid == null ? 43 : uuid.hashCode();
        MergeInfo configInfo = getConfigInfo();
        int hashCode2 = ((i + hashCode) * 59) + (configInfo == null ? 43 : configInfo.hashCode());
        AbTestConfig tmc = getTmc();
        int hashCode3 = (hashCode2 * 59) + (tmc == null ? 43 : tmc.hashCode());
        String adc = getAdc();
        int hashCode4 = (hashCode3 * 59) + (adc == null ? 43 : adc.hashCode());
        String adg = getAdg();
        int hashCode5 = (hashCode4 * 59) + (adg == null ? 43 : adg.hashCode());
        String area = getArea();
        int hashCode6 = (hashCode5 * 59) + (area == null ? 43 : area.hashCode());
        String wi = getWi();
        // The trailing * 59 here makes room for rtbShow, which is added last, as 43 when null.
        int hashCode7 = ((hashCode6 * 59) + (wi == null ? 43 : wi.hashCode())) * 59;
        EcpmInfo rtbShow = getRtbShow();
        if (rtbShow != null) {
            i2 = rtbShow.hashCode();
        }
        // Even with both ints 0 and every object field null, the value starts at 3481 and goes
        // through eight more multiply-and-add steps, far past int range, so negative results are
        // ordinary.
        return hashCode7 + i2;
    }

    /**
     * Labels differ from field names: uuid prints as userId, timestamp as registerTime, configInfo
     * as conf, tmc as abTestInfo, area as country and wi as isWhite. Searches of this output must
     * use the labels.
     */
    public String toString() {
        return "LC(userId=" + getUuid() + ", registerTime=" + getTimestamp() + ", conf=" + getConfigInfo() + ", abTestInfo=" + getTmc() + ", adc=" + getAdc() + ", adg=" + getAdg() + ", country=" + getArea() + ", isWhite=" + getWi() + ", oaud=" + getOaud() + ", rtbShow=" + getRtbShow() + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserInfo)) {
            return false;
        }
        UserInfo other = (UserInfo) obj;
        // Both primitives are checked before any object comparison.
        if (!other.canEqual(this) || getTimestamp() != other.getTimestamp() || getOaud() != other.getOaud()) {
            return false;
        }
        String uuid = getUuid();
        String uuid2 = other.getUuid();
        // Two null uuids match; a null uuid against a non-null one does not.
        if (uuid != null ? !uuid.equals(uuid2) : uuid2 != null) {
            return false;
        }
        MergeInfo configInfo = getConfigInfo();
        MergeInfo configInfo2 = other.getConfigInfo();
        if (configInfo != null ? !configInfo.equals(configInfo2) : configInfo2 != null) {
            return false;
        }
        AbTestConfig tmc = getTmc();
        AbTestConfig tmc2 = other.getTmc();
        if (tmc != null ? !tmc.equals(tmc2) : tmc2 != null) {
            return false;
        }
        String adc = getAdc();
        String adc2 = other.getAdc();
        // The four strings adc, adg, area and wi are compared in that order, under the same null
        // rule as uuid.
        if (adc != null ? !adc.equals(adc2) : adc2 != null) {
            return false;
        }
        String adg = getAdg();
        String adg2 = other.getAdg();
        if (adg != null ? !adg.equals(adg2) : adg2 != null) {
            return false;
        }
        String area = getArea();
        String area2 = other.getArea();
        if (area != null ? !area.equals(area2) : area2 != null) {
            return false;
        }
        String wi = getWi();
        String wi2 = other.getWi();
        if (wi != null ? !wi.equals(wi2) : wi2 != null) {
            return false;
        }
        EcpmInfo rtbShow = getRtbShow();
        EcpmInfo rtbShow2 = other.getRtbShow();
        // rtbShow is checked last, and its result alone decides equality once all the other fields
        // matched.
        return rtbShow != null ? rtbShow.equals(rtbShow2) : rtbShow2 == null;
    }
}
