/*
 * Wraps a list of AdUnit under one serialized key; getList returns it as a raw List.
 */
package briralor.regill.uniters.unpent.playsome;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;
import java.util.List;

public class AdUnitList implements Serializable {
    @SerializedKey("z")
    private List<AdUnit> adUnits;

    public List getList() {
        return adUnits;
    }
}
