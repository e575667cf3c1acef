package evleren.borshts.forcite;

import com.serialization.json.annotations.SerializedKey;

import lombok.Setter;

@Setter
public class HOLDBACK extends UJ{

    /**
     * Starts at 1, not the int default 0, until setValue changes it.
     */
    @SerializedKey("bdz")
    private int value = 1;
}
