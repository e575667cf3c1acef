package evleren.borshts.forcite;

import com.serialization.json.annotations.SerializedKey;

import lombok.Setter;

/**
 * Only setters are generated, so these private fields have no getters in this class.
 */
@Setter
public class BB extends  UJ  {

    @SerializedKey("ttry")
    private  CommonInfo commonInfo;

    @SerializedKey("rmxbl")
    private  String message; //消息字段

    @Setter
    public static class  CommonInfo{
        @SerializedKey("aiwdy")
        private String type;

        @SerializedKey("tezo")
        private int count;

        @SerializedKey("wthxpr")
        private String code;

        @SerializedKey("yzs")
        private String label;

        @SerializedKey("jha")
        private Detail detail;

        @SerializedKey("dzlogm")
        private String name;

    }

    /**
     * Detail reuses four of CommonInfo's JSON keys; they do not clash because each is serialized
     * as its own nested object.
     */
    @Setter
    public static class Detail{
        @SerializedKey("hrlqvc")
        private String title;

        @SerializedKey("aiwdy")
        private String type;

        @SerializedKey("wthxpr")
        private String code;

        @SerializedKey("dzlogm")
        private String name;

        @SerializedKey("yzs")
        private String label;
    }

}
