// Stand-in for an Adjust attribution, v4 API (com.adjust.sdk.AdjustAttribution): the public fields
// the callers read. The stand-in has no attribution server, so it leaves them all unset (null).
package com.adjust.sdk;

public class AdjustAttribution {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String clickLabel;
    public String adid;
    public String costType;
    public Double costAmount;
    public String costCurrency;
    public String fbInstallReferrer;
}
