package evleren.borshts.forcite;

import com.serialization.json.annotations.SerializedKey;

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
@Builder
@Setter
@Getter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
public class FF implements Serializable {

	/**事件*/
	@SerializedKey("ipddo")
	private String event;

	/**事件信息*/
	@SerializedKey("ojbw")
	private String eventMsg;

	/*投放媒体*/
	@SerializedKey("pi")
	private String mediaPlatform;

	/**广告位id*/
	@SerializedKey("bs")
	private String mediaCodeId;

	/**投放的平台，主要是看广告投放在哪里*/
	@SerializedKey("kngtmw")
	private String networkId;
	/**eCPM*/
	@SerializedKey("rln")
	private BigDecimal ecpm;
	/**货币单位*/
	@SerializedKey("pu")
	private String currencyCode;
	/**操作系统 */
	@SerializedKey("ydti")
	private String platform;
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
	private long steptime;
	/**
	 * Lombok keeps the underscore in generated names: the builder method is ab_tags and the setter
	 * is setAb_tags.
	 */
	@SerializedKey("w")
	private String ab_tags;
	/*当前事件触发时间*/
	@SerializedKey("lvc")
	private String logTime;
	/**手机区域信息*/
	@SerializedKey("qk")
	private String mobile_region;
}
