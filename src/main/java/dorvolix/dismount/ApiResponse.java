/*
 * Holds one server reply as a result code, a message and a string payload, mapped to the keys
 * resCode, msg and data. The class offers getters only, with value-based equality and a matching
 * hashCode.
 */
package dorvolix.dismount;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;

/**
 * Equality and hashCode cover resCode, message and data in that order.
 */
public class ApiResponse implements Serializable {

    @SerializedKey("data")
    private String data;

    @SerializedKey("msg")
    private String message;

    @SerializedKey("resCode")
    private int resCode;

    /**
     * equals calls this on the other object, so a subclass that overrides it can refuse equality
     * with a plain ApiResponse.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof ApiResponse;
    }

    public String getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public int getResCode() {
        return this.resCode;
    }

    /**
     * A null String adds 43. For resCode 0 and both strings null: (59*59+43)*59+43 = 207959.
     */
    public int hashCode() {
        int resCode = getResCode() + 59;
        String message = getMessage();
        int i = 43;
        int hashCode = (resCode * 59) + (message == null ? 43 : message.hashCode());
        String data = getData();
        int i2 = hashCode * 59;
        if (data != null) {
            i = data.hashCode();
        }
        return i2 + i;
    }

    /**
     * The message prints under the label msg, which is its serialized key.
     */
    public String toString() {
        return "IC(resCode=" + getResCode() + ", msg=" + getMessage() + ", data=" + getData() + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiResponse)) {
            return false;
        }
        ApiResponse other = (ApiResponse) obj;
        // The cheap int comparison runs before any String comparison.
        if (!other.canEqual(this) || getResCode() != other.getResCode()) {
            return false;
        }
        String message = getMessage();
        String message2 = other.getMessage();
        // Two null messages match; a null message against a non-null one does not.
        if (message != null ? !message.equals(message2) : message2 != null) {
            return false;
        }
        String data = getData();
        String data2 = other.getData();
        // data follows the same null rule, so null and an empty string are unequal.
        return data != null ? data.equals(data2) : data2 == null;
    }
}
