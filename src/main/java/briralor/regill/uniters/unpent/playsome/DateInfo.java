package briralor.regill.uniters.unpent.playsome;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;

public class DateInfo implements Serializable {
    @SerializedKey("cqiqkl")
    private String code;
    /**
     * Dates and time zone stay raw strings. Nothing in this class parses or checks them.
     */
    @SerializedKey("yz")
    private String endDate;
    @SerializedKey("wkra")
    private String startDate;
    @SerializedKey("tanwi")
    private String timeZone;
    @SerializedKey("mmpc")
    private int total;

    public int getTotal() {
        return this.total;
    }
    public String getEndDate() {
        return this.endDate;
    }
    public String getStartDate() {
        return this.startDate;
    }
    // The order number is wkra, the key the poll request sends it back under (NameHolder.name).
    public String getOrderNo() {
        return this.startDate;
    }
}
