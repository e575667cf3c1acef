/*
 * Describes one ad or revenue event: the category and name, the network, ad unit and placement,
 * the source, three BigDecimal amounts, a timestamp, tags, log time and region. Each value is
 * serialized under a short key. Lombok supplies getters, setters, equality and a builder. The
 * builder's methods carry a set prefix, such as setEventName, so builder calls and bean setters
 * share names.
 */
package evleren.borshts.forcite;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 事件数据Model
 */
@Builder(setterPrefix = "set")
@Setter
@Getter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
public class ExtendParam implements Serializable {

	/**事件*/
	@SerializedKey("ipddo")
	private String eventCategory;

	/**事件信息*/
	@SerializedKey("ojbw")
	private String eventName;

	/*投放媒体*/
	@SerializedKey("pi")
	private String networkName;

	/**广告位id*/
	@SerializedKey("bs")
	private String adUnitId;

	/**投放的平台，主要是看广告投放在哪里*/
	@SerializedKey("kngtmw")
	private String networkPlacement;
	/**eCPM*/
	@SerializedKey("rln")
	private BigDecimal revenue;
	/**货币单位*/
	@SerializedKey("pu")
	private String revenuePrecision;
	/**操作系统 */
	@SerializedKey("ydti")
	private String platformType;
	/**广告类型Id*/
	@SerializedKey("p")
	private String sourceId;
	/**广告的类型*/
	@SerializedKey("gzmqy")
	private String sourceType;
	/** 金额*/
	@SerializedKey("jaosd")
	private BigDecimal money;
	/** 收入*/
	@SerializedKey("bi")
	private BigDecimal takeMoney;
	/**
	 * Primitive long, so an unset value stays 0 rather than null, unlike the BigDecimal amounts
	 * above.
	 */
	@SerializedKey("csoj")
	private long timestamp;
	/**
	 * Holds all tags in one String. This class neither splits nor checks its format.
	 */
	@SerializedKey("w")
	private String abTags;
	/*当前事件触发时间*/
	@SerializedKey("lvc")
	private String logTime;
	/**手机区域信息*/
	@SerializedKey("qk")
	private String mobileRegion;
}
