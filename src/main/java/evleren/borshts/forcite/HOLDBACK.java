package evleren.borshts.forcite;

import com.adsdk.core.annotations.SerializedKey;

import lombok.Setter;

import torvebex.spillers.BaseRequest;

@Setter
public class HOLDBACK extends BaseRequest {

    /**
     * Starts at 1, not the int default 0, until setPage changes it.
     */
    @SerializedKey("bdz")
    private int page = 1;
}
