/*
 * Holds one ad placement's name, source ID, ad unit ID, source type and extra location rule. The
 * fields are filled from serialized data under short keys, and the interstitial manager reads them
 * to load ads and to tag reports.
 */
package com.ixvalor.fzhrxk.interstitial;

import com.adsdk.core.annotations.SerializedKey;

import briralor.regill.uniters.unpent.playsome.LocationRule;

/**
 * 广告位信息
 * 作用：描述广告位基础字段与扩展信息，用于配置与上报。
 */
public class PlacementInfo {

  /**
   * Each annotation gives the key this field is read from or written to, not the Java field name.
   */
  @SerializedKey("eqshne")
  private String placementName;

  @SerializedKey("ra")
  String sourceId;

  @SerializedKey("rl")
  String adUnitId;

  @SerializedKey("gzmqy")
  String sourceType;

  @SerializedKey("om")
  private LocationRule extras;

  public String getSourceType() {
    return sourceType;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setSourceType(String sourceType) {
    this.sourceType = sourceType;
  }

  public String getSourceId() {
    return sourceId;
  }

  public void setExtras(LocationRule extras) {
    this.extras = extras;
  }

  @Override
  public String toString() {
    // Returns an empty string, so logging an instance shows none of its fields.
    return "";
  }

  public String getPlacementName() {
    return placementName;
  }

  public void setPlacementName(String placementName) {
    this.placementName = placementName;
  }

  public void setSourceId(String sourceId) {
    this.sourceId = sourceId;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }
}
