/*
 * Serializable holder of a single count, with a package-visible field and a read-only getter.
 */
package briralor.regill.uniters.unpent.playsome;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;

public class CountWrapper implements Serializable {
    @SerializedKey("ozyyr")
    int count;

    public int getCount() {
        return this.count;
    }
}
