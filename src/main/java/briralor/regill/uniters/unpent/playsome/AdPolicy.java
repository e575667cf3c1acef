/*
 * Describes an ad policy as a tree of serializable values: lists of Amount, Platform and RateBean
 * entries plus the numbers interval, weight and limit, each bound to a short key by
 * @SerializedKey. Each Amount points to a RuleGroup, which holds a list of Rules. Only amounts,
 * platforms and interval have getters here; the other fields are reachable only through
 * serialization.
 */
package briralor.regill.uniters.unpent.playsome;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;
import java.util.List;

public class AdPolicy implements Serializable {


    @SerializedKey("d")
    private List<Amount> amounts;

    @SerializedKey("ofr")
    private List<Platform> platforms;



    @SerializedKey("sist")
    private long interval;

    /**
     * List of Amount returned as stored, not copied.
     */
    public List<Amount> getAmounts() {
        return amounts;
    }

    public long getInterval() {
        return interval;
    }

    public List<Platform> getPlatforms() {
        return platforms;
    }

    /**
     * No getter reads this list, and RateBean has no accessors, so its entries are visible only
     * through serialization.
     */
    @SerializedKey("cqk")
    private List<RateBean> rateBeans;


    /**
     * A non-static inner class, so each instance keeps a reference to an enclosing AdPolicy and
     * can only be created through one.
     */
    public class RateBean implements Serializable {

        @SerializedKey("maid")
        private String id;

        @SerializedKey("rmxbl")
        private int rate;

        @SerializedKey("ojh")
        private String name;
    }





    /**
     * Also non-static, so a Platform is tied to an AdPolicy instance; its five string fields have
     * getters but no setters.
     */
    public class Platform implements Serializable {

        @SerializedKey("hia")
        private String type;

        @SerializedKey("qcasnh")
        private String appId;
        @SerializedKey("dzlogm")
        private String url;
        @SerializedKey("yzs")
        private String packageName;

        @SerializedKey("yd")
        private String label;

        public String getUrl() {
            return url;
        }

        public String getType() {
            return type;
        }

        public String getAppId() {
            return appId;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getLabel() {
            return label;
        }
    }



    /**
     * Neither weight nor limit below has a getter in this class.
     */
    @SerializedKey("b")
    private double weight;




    @SerializedKey("okvuu")
    private long limit;

    /**
     * Static nested, unlike Platform and RateBean, so it can be built without an enclosing
     * AdPolicy.
     */
    public static class Amount implements Serializable {
        /**
         * The string fields extra, code, unit and note start as "0" rather than null when an
         * instance is built through its constructor; among them, only extra has a getter.
         */
        @SerializedKey("ankoh")
        private String extra="0";
        @SerializedKey("hcuz")
        private int count;
        @SerializedKey("glpsd")
        private long value;
        @SerializedKey("aiwdy")
        private String title;
        @SerializedKey("xlzt")
        private String label;
        @SerializedKey("zwz")
        private String description;
        @SerializedKey("zxot")
        private String code="0";
        @SerializedKey("wpea")
        private int rank;
        @SerializedKey("setigd")
        private String unit="0";
        @SerializedKey("tezo")
        private int quantity;
        @SerializedKey("abcnrc")
        private String note="0";
        @SerializedKey("roi")
        private long startTime;
        @SerializedKey("gs")
        private long timestamp;
        @SerializedKey("tshjq")
        private RuleGroup ruleGroup;

        public String getLabel() {
            return label;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public int getQuantity() {
            return quantity;
        }

        public RuleGroup getRuleGroup() {
            return ruleGroup;
        }

        public String getExtra() {
            return extra;
        }

        public int getCount() {
            return count;
        }

        public long getValue() {
            return value;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

    }

    public static class RuleGroup implements Serializable {
        @SerializedKey("e")
        private int level;

        @SerializedKey("huirz")
        private String groupName;

        @SerializedKey("mlrqm")
        private String scope;
        @SerializedKey("dstdq")
        private int groupId;

        @SerializedKey("xmr")
        private List<Rules> rules;

        /**
         * Returns the level field, not groupId; groupName, scope, groupId and rules have no
         * getters.
         */
        public int getGroupType() {
            return level;
        }
    }


    /**
     * Holds a rule's priority, value, type, name and a minCount/maxCount pair, none of which has a
     * getter here.
     */
    public static class Rules implements Serializable {
        @SerializedKey("jfcr")
        private int priority;

        @SerializedKey("aowwi")
        private String ruleValue;
        @SerializedKey("hralo")
        private String ruleType;

        @SerializedKey("hlhg")
        private String ruleName;

        @SerializedKey("wgzsih")
        private int minCount;

        @SerializedKey("txqwb")
        private int maxCount;

    }

}
