/*
 * Holds five keyed values: a long timestamp, a boolean flag, a uuid string, a ResponseWrapper and
 * an AppCredentials. The class offers getters only, and equality, hashing and toString all work
 * over those same five values.
 */
package dorvolix.dismount;

import com.adsdk.core.annotations.SerializedKey;

import briralor.regill.uniters.unpent.playsome.ResponseWrapper;

import java.io.Serializable;

/**
 * equals and hashCode cover timestamp, needAdjust, uuid, responseWrapper and fb. Keys "mqkihp" and
 * "ly" are the same ones UserInfo uses.
 */
public class RegisterInfo implements Serializable {

    /**
     * Compared and hashed last, after uuid and responseWrapper.
     */
    @SerializedKey("flpt")
    private AppCredentials fb;

    @SerializedKey("onhgv")
    private boolean needAdjust;

    @SerializedKey("xmr")
    private ResponseWrapper responseWrapper;

    @SerializedKey("mqkihp")
    private long timestamp;

    @SerializedKey("ly")
    private String uuid;

    public AppCredentials getFb() {
        return this.fb;
    }

    public ResponseWrapper getResponseWrapper() {
        return this.responseWrapper;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getUuid() {
        return this.uuid;
    }

    public boolean isNeedAdjust() {
        return this.needAdjust;
    }

    /**
     * equals calls this on the other object, so a subclass can decline to match a plain
     * RegisterInfo.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof RegisterInfo;
    }

    /**
     * The timestamp is folded like Long.hashCode, and the boolean adds 79 when true and 97 when
     * false. For timestamp 0 and false: 59*59+97 = 3578. Each later field multiplies by 59, and
     * null adds 43.
     */
    public int hashCode() {
        long timestamp = getTimestamp();
        int i = 97;
        // A timestamp of 1L << 32 folds to 1 here, so the running value starts at (1 + 59) * 59 =
        // 3540 before the flag is added.
        int isNeedAdjust = (((int) (timestamp ^ (timestamp >>> 32))) + 59) * 59;
        if (isNeedAdjust()) {
            // With timestamp 0 and the flag true, the running value becomes 3481 + 79 = 3560.
            i = 79;
        }
        int i2 = isNeedAdjust + i;
        String uuid = getUuid();
        int i3 = 43;
        int hashCode = (i2 * 59) + (uuid == null ? 43 : uuid.hashCode());
        ResponseWrapper responseWrapper = getResponseWrapper();
        int hashCode2 = (hashCode * 59) + (responseWrapper == null ? 43 : responseWrapper.hashCode());
        AppCredentials fb = getFb();
        int i4 = hashCode2 * 59;
        if (fb != null) {
            i3 = fb.hashCode();
        }
        return i4 + i3;
    }

    /**
     * Labels differ from field names: uuid prints as userId, needAdjust as needAttribution,
     * responseWrapper as rules and fb as fbConfig.
     */
    public String toString() {
        return "SKEL(userId=" + getUuid() + ", registerTime=" + getTimestamp() + ", needAttribution=" + isNeedAdjust() + ", rules=" + getResponseWrapper() + ", fbConfig=" + getFb() + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RegisterInfo)) {
            return false;
        }
        RegisterInfo other = (RegisterInfo) obj;
        // Unlike the other classes, this tests for a match and falls through to false when the
        // primitives or canEqual differ.
        if (other.canEqual(this) && getTimestamp() == other.getTimestamp() && isNeedAdjust() == other.isNeedAdjust()) {
            String uuid = getUuid();
            String uuid2 = other.getUuid();
            // Two null uuids match; a null uuid against a non-null one makes the objects unequal.
            if (uuid != null ? !uuid.equals(uuid2) : uuid2 != null) {
                return false;
            }
            ResponseWrapper responseWrapper = getResponseWrapper();
            ResponseWrapper responseWrapper2 = other.getResponseWrapper();
            if (responseWrapper != null ? !responseWrapper.equals(responseWrapper2) : responseWrapper2 != null) {
                return false;
            }
            AppCredentials fb = getFb();
            AppCredentials fb2 = other.getFb();
            // Once the earlier fields match, fb decides the result under the same null rule.
            return fb != null ? fb.equals(fb2) : fb2 == null;
        }
        return false;
    }
}
