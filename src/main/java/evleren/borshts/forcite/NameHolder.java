package evleren.borshts.forcite;

import com.json.core.annotations.JsonKey;

import lombok.Setter;

/**
 * The setter covers name only. The attribute map comes from AttributeHolder.
 */
@Setter
public class NameHolder extends AttributeHolder {
	@JsonKey("wkra")
    String name;
}
