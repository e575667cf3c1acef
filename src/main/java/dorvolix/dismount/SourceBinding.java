/*
 * Serializable Lombok data object pairing a list of ad placements with one location rule, each
 * field stored under a short serialized key.
 */
package dorvolix.dismount;

import com.adsdk.core.annotations.SerializedKey;

import briralor.regill.uniters.unpent.playsome.AdPlacement;
import briralor.regill.uniters.unpent.playsome.LocationRule;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 定位绑定数据对象。
 *
 */
@Data
public class SourceBinding implements Serializable {

    @SerializedKey("gapf")
    private List<AdPlacement> sourceInfoList;

    @SerializedKey("om")
    private LocationRule target;

    @Override
    public String toString() {
        // String concatenation prints a null list or target as null, and a list shows each
        // placement through its own toString.
        return "ZW(sourceInfoList=" + getSourceInfoList() + ", target=" + getTarget() + ")";
    }
}
