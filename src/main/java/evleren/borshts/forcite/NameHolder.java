/*
 * Adds a serialized, setter-only name to the attribute request.
 */
package evleren.borshts.forcite;

import com.adsdk.core.annotations.SerializedKey;

import lombok.Setter;

@Setter
public class NameHolder extends AttributeHolder {
	@SerializedKey("wkra")
    String name;
}
