/*
 * Adds a serialized, setter-only tag to the attribute request.
 */
package evleren.borshts.forcite;

import com.adsdk.core.annotations.SerializedKey;

import lombok.Setter;

@Setter
public class TagHolder extends AttributeHolder{

    @SerializedKey("rmxbl")
    String tag;
}
