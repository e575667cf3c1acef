/*
 * Holds a serialized list of boxed integer ids and declares no getter for it.
 */
package briralor.regill.uniters.unpent.playsome;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;
import java.util.List;

public class IdList implements Serializable {
    @SerializedKey("kqm")
    private List<Integer> ids;
}
