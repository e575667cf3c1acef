package evleren.borshts.forcite;

import com.json.core.annotations.JsonKey;

import java.util.HashMap;
import java.util.Map;

import torvebex.spillers.BaseRequest;

public class AttributeHolder extends BaseRequest {
	/**
	 * Starts as an empty map rather than null. HashMap keeps no key order.
	 */
	@JsonKey("urktf")
	private Map<String, Object> attributes = new HashMap<>();
}
