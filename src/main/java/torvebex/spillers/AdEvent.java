package torvebex.spillers;

import com.adsdk.core.annotations.SerializedKey;

public class AdEvent extends BaseRequest {

    @SerializedKey("lh")
    private String adgroup;

    @SerializedKey("hzb")
    private String adid;

    @SerializedKey("la")
    private String campaign;

    @SerializedKey("chzeh")
    private String clickLabel;

    @SerializedKey("pdocg")
    private double costAmount;

    @SerializedKey("jfoldu")
    private String costCurrency;

    @SerializedKey("sowh")
    private String costType;

    @SerializedKey("naoxx")
    private String creative;

    @SerializedKey("ipddo")
    private String event;

    @SerializedKey("mpysay")
    private String network;

    @SerializedKey("oyfwd")
    private String trackerName;

    @SerializedKey("snwt")
    private String trackerToken;

    @SerializedKey("erwoz")
    private String deepLinkUrl;

    @SerializedKey("n")
    private String ggClickTime;

    @SerializedKey("qq")
    private String fbInstallReferrer;

    @lombok.Generated
    public AdEvent(String adgroup, String adid, String campaign, String clickLabel, double costAmount, String costCurrency, String costType, String creative, String event, String network, String trackerName, String trackerToken, String deepLinkUrl, String ggClickTime, String fbInstallReferrer) {
        this.adgroup = adgroup;
        this.adid = adid;
        this.campaign = campaign;
        this.clickLabel = clickLabel;
        this.costAmount = costAmount;
        this.costCurrency = costCurrency;
        this.costType = costType;
        this.creative = creative;
        this.deepLinkUrl = deepLinkUrl;
        this.event = event;
        this.fbInstallReferrer = fbInstallReferrer;
        this.ggClickTime = ggClickTime;
        this.network = network;
        this.trackerName = trackerName;
        this.trackerToken = trackerToken;
    }

    @lombok.Generated
    public static AdEventBuilder builder() {
        return new AdEventBuilder();
    }

    @lombok.Generated
    public static class AdEventBuilder {
        @lombok.Generated
        public String adgroup;
        @lombok.Generated
        public String adid;
        @lombok.Generated
        public String campaign;
        @lombok.Generated
        public String clickLabel;
        @lombok.Generated
        public double costAmount;
        @lombok.Generated
        public String costCurrency;
        @lombok.Generated
        public String costType;
        @lombok.Generated
        public String creative;
        @lombok.Generated
        public String deepLinkUrl;
        @lombok.Generated
        public String event;
        @lombok.Generated
        public String fbInstallReferrer;
        @lombok.Generated
        public String ggClickTime;
        @lombok.Generated
        public String network;
        @lombok.Generated
        public String trackerName;
        @lombok.Generated
        public String trackerToken;

        @lombok.Generated
        AdEventBuilder() {
        }

        @lombok.Generated
        public AdEventBuilder adgroup(String adgroup) {
            this.adgroup = adgroup;
            return this;
        }

        @lombok.Generated
        public AdEventBuilder adid(String adid) {
            this.adid = adid;
            return this;
        }

        @lombok.Generated
        public AdEventBuilder campaign(String campaign) {
            this.campaign = campaign;
            return this;
        }

        @lombok.Generated
        public AdEventBuilder clickLabel(String clickLabel) {
            this.clickLabel = clickLabel;
            return this;
        }

        @lombok.Generated
        public AdEventBuilder costAmount(double costAmount) {
            this.costAmount = costAmount;
            return this;
        }

        @lombok.Generated
        public AdEventBuilder costCurrency(String costCurrency) {
            this.costCurrency = costCurrency;
            return this;
        }

        @lombok.Generated
        public AdEventBuilder costType(String costType) {
            this.costType = costType;
            return this;
        }

        @lombok.Generated
        public AdEventBuilder creative(String creative) {
            this.creative = creative;
            return this;
        }

        @lombok.Generated
        public AdEventBuilder deepLinkUrl(String deepLinkUrl) {
            this.deepLinkUrl = deepLinkUrl;
            return this;
        }

        @lombok.Generated
        public AdEventBuilder event(String event) {
            this.event = event;
            return this;
        }

        @lombok.Generated
        public AdEventBuilder fbInstallReferrer(String fbInstallReferrer) {
            this.fbInstallReferrer = fbInstallReferrer;
            return this;
        }

        @lombok.Generated
        public AdEventBuilder ggClickTime(String ggClickTime) {
            this.ggClickTime = ggClickTime;
            return this;
        }

        @lombok.Generated
        public AdEventBuilder network(String network) {
            this.network = network;
            return this;
        }

        @lombok.Generated
        public AdEventBuilder trackerName(String trackerName) {
            this.trackerName = trackerName;
            return this;
        }

        @lombok.Generated
        public AdEventBuilder trackerToken(String trackerToken) {
            this.trackerToken = trackerToken;
            return this;
        }

        @lombok.Generated
        public AdEvent build() {
            return new AdEvent(this.adgroup, this.adid, this.campaign, this.clickLabel, this.costAmount, this.costCurrency, this.costType, this.creative, this.event, this.network, this.trackerName, this.trackerToken, this.deepLinkUrl, this.ggClickTime, this.fbInstallReferrer);
        }

        @lombok.Generated
        public String toString() {
            return "ET.ETBuilder(adgroup=" + this.adgroup + ", adid=" + this.adid + ", campaign=" + this.campaign + ", clickLabel=" + this.clickLabel + ", costAmount=" + this.costAmount + ", costCurrency=" + this.costCurrency + ", costType=" + this.costType + ", creative=" + this.creative + ", event=" + this.event + ", network=" + this.network + ", trackerName=" + this.trackerName + ", trackerToken=" + this.trackerToken + ", deepLinkUrl=" + this.deepLinkUrl + ", ggClickTime=" + this.ggClickTime + ", fbInstallReferrer=" + this.fbInstallReferrer + ")";
        }
    }

    @lombok.Generated
    public AdEvent() {
    }

    @lombok.Generated
    public String getAdgroup() {
        return adgroup;
    }

    @lombok.Generated
    public String getAdid() {
        return adid;
    }

    @lombok.Generated
    public String getCampaign() {
        return campaign;
    }

    @lombok.Generated
    public String getClickLabel() {
        return clickLabel;
    }

    @lombok.Generated
    public double getCostAmount() {
        return costAmount;
    }

    @lombok.Generated
    public String getCostCurrency() {
        return costCurrency;
    }

    @lombok.Generated
    public String getCostType() {
        return costType;
    }

    @lombok.Generated
    public String getCreative() {
        return creative;
    }

    @lombok.Generated
    public String getEvent() {
        return event;
    }

    @lombok.Generated
    public String getNetwork() {
        return network;
    }

    @lombok.Generated
    public String getTrackerName() {
        return trackerName;
    }

    @lombok.Generated
    public String getTrackerToken() {
        return trackerToken;
    }

    @lombok.Generated
    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    @lombok.Generated
    public String getGgClickTime() {
        return ggClickTime;
    }

    @lombok.Generated
    public String getFbInstallReferrer() {
        return fbInstallReferrer;
    }

    @lombok.Generated
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AdEvent)) return false;
        final AdEvent other = (AdEvent) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        if (Double.compare(this.getCostAmount(), other.getCostAmount()) != 0) return false;
        final Object this$adgroup = this.getAdgroup();
        final Object other$adgroup = other.getAdgroup();
        if (this$adgroup == null ? other$adgroup != null : !this$adgroup.equals(other$adgroup))
            return false;
        final Object this$adid = this.getAdid();
        final Object other$adid = other.getAdid();
        if (this$adid == null ? other$adid != null : !this$adid.equals(other$adid)) return false;
        final Object this$campaign = this.getCampaign();
        final Object other$campaign = other.getCampaign();
        if (this$campaign == null ? other$campaign != null : !this$campaign.equals(other$campaign))
            return false;
        final Object this$clickLabel = this.getClickLabel();
        final Object other$clickLabel = other.getClickLabel();
        if (this$clickLabel == null ? other$clickLabel != null : !this$clickLabel.equals(other$clickLabel))
            return false;
        final Object this$costCurrency = this.getCostCurrency();
        final Object other$costCurrency = other.getCostCurrency();
        if (this$costCurrency == null ? other$costCurrency != null : !this$costCurrency.equals(other$costCurrency))
            return false;
        final Object this$costType = this.getCostType();
        final Object other$costType = other.getCostType();
        if (this$costType == null ? other$costType != null : !this$costType.equals(other$costType))
            return false;
        final Object this$creative = this.getCreative();
        final Object other$creative = other.getCreative();
        if (this$creative == null ? other$creative != null : !this$creative.equals(other$creative))
            return false;
        final Object this$event = this.getEvent();
        final Object other$event = other.getEvent();
        if (this$event == null ? other$event != null : !this$event.equals(other$event))
            return false;
        final Object this$network = this.getNetwork();
        final Object other$network = other.getNetwork();
        if (this$network == null ? other$network != null : !this$network.equals(other$network))
            return false;
        final Object this$trackerName = this.getTrackerName();
        final Object other$trackerName = other.getTrackerName();
        if (this$trackerName == null ? other$trackerName != null : !this$trackerName.equals(other$trackerName))
            return false;
        final Object this$trackerToken = this.getTrackerToken();
        final Object other$trackerToken = other.getTrackerToken();
        if (this$trackerToken == null ? other$trackerToken != null : !this$trackerToken.equals(other$trackerToken))
            return false;
        final Object this$deepLinkUrl = this.getDeepLinkUrl();
        final Object other$deepLinkUrl = other.getDeepLinkUrl();
        if (this$deepLinkUrl == null ? other$deepLinkUrl != null : !this$deepLinkUrl.equals(other$deepLinkUrl))
            return false;
        final Object this$ggClickTime = this.getGgClickTime();
        final Object other$ggClickTime = other.getGgClickTime();
        if (this$ggClickTime == null ? other$ggClickTime != null : !this$ggClickTime.equals(other$ggClickTime))
            return false;
        final Object this$fbInstallReferrer = this.getFbInstallReferrer();
        final Object other$fbInstallReferrer = other.getFbInstallReferrer();
        if (this$fbInstallReferrer == null ? other$fbInstallReferrer != null : !this$fbInstallReferrer.equals(other$fbInstallReferrer))
            return false;
        return true;
    }

    @lombok.Generated
    @Override
    public boolean canEqual(final Object other) {
        return other instanceof AdEvent;
    }

    @lombok.Generated
    @Override
    public int hashCode() {
        int result = super.hashCode();
        final long $costAmount = Double.doubleToLongBits(this.getCostAmount());
        result = result * 59 + (int) ($costAmount >>> 32 ^ $costAmount);
        final Object $adgroup = this.getAdgroup();
        result = result * 59 + ($adgroup == null ? 43 : $adgroup.hashCode());
        final Object $adid = this.getAdid();
        result = result * 59 + ($adid == null ? 43 : $adid.hashCode());
        final Object $campaign = this.getCampaign();
        result = result * 59 + ($campaign == null ? 43 : $campaign.hashCode());
        final Object $clickLabel = this.getClickLabel();
        result = result * 59 + ($clickLabel == null ? 43 : $clickLabel.hashCode());
        final Object $costCurrency = this.getCostCurrency();
        result = result * 59 + ($costCurrency == null ? 43 : $costCurrency.hashCode());
        final Object $costType = this.getCostType();
        result = result * 59 + ($costType == null ? 43 : $costType.hashCode());
        final Object $creative = this.getCreative();
        result = result * 59 + ($creative == null ? 43 : $creative.hashCode());
        final Object $event = this.getEvent();
        result = result * 59 + ($event == null ? 43 : $event.hashCode());
        final Object $network = this.getNetwork();
        result = result * 59 + ($network == null ? 43 : $network.hashCode());
        final Object $trackerName = this.getTrackerName();
        result = result * 59 + ($trackerName == null ? 43 : $trackerName.hashCode());
        final Object $trackerToken = this.getTrackerToken();
        result = result * 59 + ($trackerToken == null ? 43 : $trackerToken.hashCode());
        final Object $deepLinkUrl = this.getDeepLinkUrl();
        result = result * 59 + ($deepLinkUrl == null ? 43 : $deepLinkUrl.hashCode());
        final Object $ggClickTime = this.getGgClickTime();
        result = result * 59 + ($ggClickTime == null ? 43 : $ggClickTime.hashCode());
        final Object $fbInstallReferrer = this.getFbInstallReferrer();
        result = result * 59 + ($fbInstallReferrer == null ? 43 : $fbInstallReferrer.hashCode());
        return result;
    }

    @lombok.Generated
    @Override
    public String toString() {
        return "ET(adgroup=" + this.getAdgroup() + ", adid=" + this.getAdid() + ", campaign=" + this.getCampaign() + ", clickLabel=" + this.getClickLabel() + ", costAmount=" + this.getCostAmount() + ", costCurrency=" + this.getCostCurrency() + ", costType=" + this.getCostType() + ", creative=" + this.getCreative() + ", event=" + this.getEvent() + ", network=" + this.getNetwork() + ", trackerName=" + this.getTrackerName() + ", trackerToken=" + this.getTrackerToken() + ", deepLinkUrl=" + this.getDeepLinkUrl() + ", ggClickTime=" + this.getGgClickTime() + ", fbInstallReferrer=" + this.getFbInstallReferrer() + ")";
    }
}
