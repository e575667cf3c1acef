package evleren.borshts.forcite;

import com.json.core.annotations.JsonKey;

import lombok.Setter;

/**
 * A setter is generated for tag only. The attribute map comes from AttributeHolder.
 */
@Setter
public class TagHolder extends AttributeHolder{

    @JsonKey("rmxbl")
    String tag;
}
