/*
 * Holds one decoded bridge call: a method name plus up to three string parameters. Instances
 * compare by field values.
 */
package game.artonal.bubble.com;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@EqualsAndHashCode
@Getter
public class BridgeCommand implements Serializable {
    @SerializedKey("fp1yqF_O2UZT0")
    String method;
    @SerializedKey("fp1yqF_O2UZT1")
    String param1;
    @SerializedKey("fp1yqF_O2UZT2")
    String param2;
    @SerializedKey("fp1yqF_O2UZT3")
    String param3;

    /**
     * Prints the method and all three parameters, and an unset one shows as null.
     */
    @Override
    public String toString() {
        return "XVMRCVRV(m=" + getMethod() + ", p1=" + getParam1() + ", p2=" + getParam2()
                + ", p3=" + getParam3() + ")";
    }
}
