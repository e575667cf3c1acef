/*
 * Turns a bid response into one serializable ad record. fromBidResponse walks the first seat bid,
 * its first bid, that bid's first ad and then all of its creatives, copying price, markup,
 * impression URLs, tracking events, click data, media file and companion. The bid's ttl becomes an
 * absolute expiry time, which isExpired later checks against the clock. The two report methods
 * pass the tracker and this record to RtbVideoActivity.
 */
package briralor.regill.uniters.unpent.playsome;

import com.ixvalor.fzhrxk.interstitial.AdCallback;
import com.adsdk.core.annotations.SerializedKey;
import com.renbetix.core.service.RtbVideoActivity;

import java.io.Serializable;
import java.util.List;

public class AdMedia implements Serializable {
    /**
     * Ad Source
     **/
    @SerializedKey("ra")
    private String adSource;
    /**
     * auction id
     **/
    @SerializedKey("pi")
    private String auctionId;
    /**
     * creative id
     **/
    @SerializedKey("fng")
    private String creativeId;
    /**
     * linear id
     **/
    @SerializedKey("ti")
    private String linearId;
    /**
     * Media content
     **/
    @SerializedKey("wd")
    private String adm;

    /**
     * Max Bidding Amount
     */
    @SerializedKey("ujicdx")
    private double price;

    @SerializedKey("xkzhr")
    private List<String> impressionUrls;
    /**
     * AD Title
     **/
    @SerializedKey("vyxpql")
    private String adTitle;

    @SerializedKey("yupei")
    private String mediaType;
    @SerializedKey("qygu")
    private String mediaUrl;
    @SerializedKey("xpxj")
    private BidResponse.TrackingDTO trackingStart;
    @SerializedKey("xw")
    private BidResponse.TrackingDTO trackingFirstQuartile;
    @SerializedKey("cypi")
    private BidResponse.TrackingDTO trackingMidpoint;
    @SerializedKey("gwjyb")
    private BidResponse.TrackingDTO trackingComplete;
    @SerializedKey("j")
    private BidResponse.VideoClicksDTO videoClicks;
    @SerializedKey("s")
    private BidResponse.MediaFileDTO mediaFile;

    @SerializedKey("v")
    private BidResponse.CompanionsDTO companion;

    /**
     * Absolute expiry in epoch milliseconds, set by setExpireSeconds. It stays 0 until then, and
     * isExpired treats 0 as already expired.
     */
    @SerializedKey("zleurz")
    private long expireTime;

    /**
     * Sends 1 as the second launch argument, where reportCreativeEvent sends 0. The tracker is set
     * on RtbVideoActivity before the launch call.
     */
    public void reportCompanionEvent(AdCallback tracker, int event) {
        RtbVideoActivity.setRtbTracker(tracker);
        RtbVideoActivity.launchRtbVideo(this, 1, event);
    }

    public void reportCreativeEvent(AdCallback tracker, int event) {
        RtbVideoActivity.setRtbTracker(tracker);
        RtbVideoActivity.launchRtbVideo(this, 0, event);
    }

    // Returns null unless both a media file and video clicks were found.
    public static AdMedia fromBidResponse(BidResponse response) {
        AdMedia adMedia;
        if (response == null) {
            return null;
        }
        adMedia = new AdMedia();
        // adSource and auctionId are set before the seat bid checks, but any later null return
        // discards the object, so these values only survive on success.
        adMedia.adSource = response.getExt();
        adMedia.auctionId = response.getId();
        if (response.getSeatbids() == null
                || response.getSeatbids().size() <= 0) {
            return null;
        }

        // Only the first seat bid is used, and further down only its first bid and first ad; the
        // other list entries are ignored.
        BidResponse.SeatbidDTO seatbid = response.getSeatbids().get(0);
        if (seatbid == null || seatbid.getBids() == null
                || seatbid.getBids().size() <= 0)
            return null;
        BidResponse.BidDTO bid = seatbid.getBids().get(0);
        if (bid == null) {
            return null;
        }
        adMedia.price = bid.getPrice();
        // The ttl is read as seconds from now, so a ttl of 300 gives an expiry of now + 300000 ms.
        adMedia.setExpireSeconds(bid.getTtl());
        BidResponse.AdmDTO adm = bid.getAdm();
        if (adm == null) {
            return null;
        }
        adMedia.adm = adm.getMarkup();
        if (adm.getAds() == null
                || adm.getAds().size() <= 0)
            return null;
        BidResponse.AdDTO ad = adm.getAds().get(0);
        if (ad == null) {
            return null;
        }
        adMedia.adTitle = ad.getTitle();
        if (ad.getInLine() == null) {
            return null;
        }
        adMedia.mediaUrl = ad.getInLine().getAdTitle();
        adMedia.mediaType = ad.getInLine().getAdSystem();
        adMedia.impressionUrls = ad.getInLine().getImpressions();
        BidResponse.CreativesDTO dto = ad.getInLine().getCreatives();
        if (dto == null) {
            return null;
        }
        List<BidResponse.CreativeDTO> creatives = dto.getCreatives();
        if (null == creatives
                || creatives.size() <= 0) {
            return null;
        }

        // Creatives are visited in order and each one overwrites creativeId, so the last
        // creative's id is kept. A creative with companions sets companion and skips its linear
        // part. Otherwise its linear part supplies linearId, tracking events, clicks and the media
        // file, and later linear creatives overwrite what earlier ones set.
        for (BidResponse.CreativeDTO creativeDTO : creatives) {
            adMedia.creativeId = creativeDTO.getId();
            if (creativeDTO.getCompanionAds() != null
                    && creativeDTO.getCompanionAds().getCompanions() != null
                    && creativeDTO.getCompanionAds().getCompanions().size() > 0) {
                adMedia.companion = creativeDTO.getCompanionAds().getCompanions().get(0);
            } else if (creativeDTO.getLinear() != null) {
                BidResponse.LinearDTO linearDTO = creativeDTO.getLinear();
                adMedia.linearId = linearDTO.getLinearId();
                if (linearDTO.getTrackingEvents() != null
                        && linearDTO.getTrackingEvents().getTrackings() != null
                        && linearDTO.getTrackingEvents().getTrackings().size() > 0) {
                    // Events are matched by exact, case-sensitive name and other names are
                    // ignored; if a name repeats, the last match wins.
                    for (BidResponse.TrackingDTO event : linearDTO.getTrackingEvents().getTrackings()) {
                        if ("start".equals(event.getEvent())) {
                            adMedia.trackingStart = event;
                        } else if ("firstQuartile".equals(event.getEvent())) {
                            adMedia.trackingFirstQuartile = event;
                        } else if ("midpoint".equals(event.getEvent())) {
                            adMedia.trackingMidpoint = event;
                        } else if ("complete".equals(event.getEvent())) {
                            adMedia.trackingComplete = event;
                        }
                    }
                }
                // videoClicks is assigned even when it is null, so a later linear creative without
                // clicks clears an earlier value and makes the final check fail.
                adMedia.videoClicks = linearDTO.getVideoClicks();
                if (linearDTO.getMediaFiles() != null) {
                    adMedia.mediaFile = linearDTO.getMediaFiles().getMediaFile();
                }
            }
        }

        // Companion and tracking fields are optional; only these two fields decide success.
        if (adMedia.mediaFile == null || adMedia.videoClicks == null) {
            return null;
        }
        return adMedia;
    }

    /**
     * Returns true once the clock reaches expireTime, including the exact moment. An instance that
     * never received a ttl has expireTime 0 and is always expired.
     */
    public boolean isExpired() {
        return System.currentTimeMillis() >= this.expireTime;
    }

    public BidResponse.TrackingDTO getTrackingComplete() {
        return this.trackingComplete;
    }

    public double getPrice() {
        return this.price;
    }

    public String getAdTitle() {
        return this.adTitle;
    }
    public BidResponse.MediaFileDTO getMediaFile() {
        return mediaFile;
    }

    public void setExpireSeconds(int expireSeconds) {
        // The multiplication is done in long, so large second counts do not overflow int. A zero
        // or negative value puts the expiry at or before now, so isExpired becomes true at once.
        this.expireTime = System.currentTimeMillis() + 1000L * expireSeconds;
    }

    public String getAuctionId() {
        return this.auctionId;
    }

    /**
     * Alias for getPrice; both return the bid price copied in fromBidResponse.
     */
    public double getBidPrice() {
        return this.getPrice();
    }


    public BidResponse.VideoClicksDTO getVideoClicks() {
        return this.videoClicks;
    }

    public BidResponse.TrackingDTO getTrackingStart() {
        return this.trackingStart;
    }
    public String getAdSource(){ return this.adSource; }

    public List<String> getImpressionUrls() {
        return this.impressionUrls;
    }
}
