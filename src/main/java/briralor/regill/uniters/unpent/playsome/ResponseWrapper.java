/*
 * Serializable wrapper around a list of KeyValue entries, exposed through a raw List getter.
 * Equality and hash follow that list alone.
 */
package briralor.regill.uniters.unpent.playsome;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;
import java.util.List;

public class ResponseWrapper implements Serializable {
    @SerializedKey("eaa")
    private List<KeyValue> responseParams;

    public List getResponseParams() {
        return this.responseParams;
    }

    public boolean canEqual(Object other) {
        return other instanceof ResponseWrapper;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ResponseWrapper)) {
            return false;
        }
        ResponseWrapper other = (ResponseWrapper) o;
        if (!other.canEqual(this)) {
            return false;
        }
        List thisParams = this.getResponseParams();
        List otherParams = other.getResponseParams();
        // Two null lists are equal. Non-null lists compare by List.equals, which needs the same
        // size and equal elements in the same order, using each element's own equals.
        if (thisParams == null ? otherParams != null : !thisParams.equals(otherParams)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List params = this.getResponseParams();
        // A null list hashes to 59 + 43 = 102. Otherwise the result is 59 plus the list's hash,
        // which depends on element order.
        return 59 + (params == null ? 43 : params.hashCode());
    }

    @Override
    public String toString() {
        return "BA(responseParams=" + this.getResponseParams() + ")";
    }
}
