/*
 * Extends BaseRequest with a payout body: an item of type CommonInfo, which may nest a Detail,
 * plus a free-text description, each under its own key. All three types expose only setters, so
 * values go in through setX calls and no accessor here reads them back.
 */
package evleren.borshts.forcite;

import com.adsdk.core.annotations.SerializedKey;

import lombok.Setter;

import torvebex.spillers.BaseRequest;

/**
 * Only setters are generated, so these private fields have no getters in this class.
 */
@Setter
public class PayoutRequest extends BaseRequest {

    @SerializedKey("ttry")
    private  CommonInfo item;

    @SerializedKey("rmxbl")
    private  String description; //消息字段

    @Setter
    public static class  CommonInfo{
        @SerializedKey("aiwdy")
        private String title;

        @SerializedKey("tezo")
        private int quantity;

        @SerializedKey("wthxpr")
        private String accountNumber;

        @SerializedKey("yzs")
        private String packageName;

        /**
         * Stays null unless setInfo is called with a Detail.
         */
        @SerializedKey("jha")
        private Detail info;

        @SerializedKey("dzlogm")
        private String url;

    }

    /**
     * Detail reuses four of CommonInfo's JSON keys; they do not clash because each is serialized
     * as its own nested object.
     */
    @Setter
    public static class Detail{
        @SerializedKey("hrlqvc")
        private String remark;

        @SerializedKey("aiwdy")
        private String name;

        @SerializedKey("wthxpr")
        private String accountNumber;

        @SerializedKey("dzlogm")
        private String platformUrl;

        @SerializedKey("yzs")
        private String platformPackage;
    }

}
