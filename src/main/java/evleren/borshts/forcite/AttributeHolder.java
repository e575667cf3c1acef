/*
 * Extends BaseRequest with a map of named attributes, serialized under its own key.
 */
package evleren.borshts.forcite;

import com.adsdk.core.annotations.SerializedKey;

import java.util.HashMap;
import java.util.Map;

import torvebex.spillers.BaseRequest;

public class AttributeHolder extends BaseRequest {
	/**
	 * Starts as an empty map rather than null.
	 */
	@SerializedKey("urktf")
	private Map<String, Object> attributes = new HashMap<>();
}
