package evleren.borshts.forcite;

import com.adsdk.core.annotations.SerializedKey;

import java.util.HashMap;
import java.util.Map;

import torvebex.spillers.DV;

public class AttributeHolder extends DV {
	/**
	 * Starts as an empty map rather than null. HashMap keeps no key order.
	 */
	@SerializedKey("urktf")
	private Map<String, Object> attributes = new HashMap<>();
}
