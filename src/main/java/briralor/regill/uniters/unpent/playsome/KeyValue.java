/*
 * Holds one key/value string pair as a serializable value, with equals and hashCode comparing key
 * then value, both allowing nulls, and toString printing them under the PC label.
 */
package briralor.regill.uniters.unpent.playsome;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;

public class KeyValue implements Serializable {
    @SerializedKey("ehrryz")
    private String key;

    @SerializedKey("gpglq")
    private String value;

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public boolean canEqual(Object o) {
        return o instanceof KeyValue;
    }

    /**
     * Two instances are equal only when both keys and both values are equal or both null; a null
     * key never equals a non-null one.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof KeyValue)) {
            return false;
        }
        KeyValue other = (KeyValue) o;
        if (!other.canEqual(this)) {
            return false;
        }
        String thisKey = getKey();
        String otherKey = other.getKey();
        if (thisKey == null ? otherKey != null : !thisKey.equals(otherKey)) {
            return false;
        }
        String thisValue = getValue();
        String otherValue = other.getValue();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String thisKey = getKey();
        int result = (thisKey == null ? 43 : thisKey.hashCode()) + 59;
        String thisValue = getValue();
        return result * 59 + (thisValue != null ? thisValue.hashCode() : 43);
    }

    @Override
    public String toString() {
        return "PC(key=" + getKey() + ", value=" + getValue() + ")";
    }
}
