/*
 * Models a nested bid response that callers walk from the top down. The response holds seat bids,
 * each seat bid holds bids with a price and ttl, and each bid's adm carries raw markup plus a list
 * of ads. An ad's inline section holds impressions and creatives, and a creative holds companion
 * ads and a linear part whose media file URL, tracking events and click data have getters. Every
 * getter returns the stored reference unchanged, so any level may be null unless it was set, and
 * callers must check before descending.
 */
package briralor.regill.uniters.unpent.playsome;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;
import java.util.List;

public class BidResponse implements Serializable {

    /**
     * Keys only need to be unique within one class: "ra" names ext here, and id in AdDTO and
     * CreativeDTO.
     */
    @SerializedKey("ra")
    private String ext;

    @SerializedKey("pi")
    private String id;
    @SerializedKey("vgh")
    private List<SeatbidDTO> seatbids;

    public List<SeatbidDTO> getSeatbids() {
        return seatbids;
    }

    public String getId() {
        return id;
    }

    public String getExt() {
        return ext;
    }

    public static class SeatbidDTO implements Serializable {

        @SerializedKey("tw")
        private List<BidDTO> bids;

        public List<BidDTO> getBids() {
            return bids;
        }

    }

    public static class BidDTO implements Serializable {
        @SerializedKey("crrco")
        private AdmDTO adm;
        /**
         * Primitive fields that were never set keep the Java defaults, so a missing ttl reads as 0
         * and a missing price as 0.0, the same as real zeros.
         */
        @SerializedKey("eqjr")
        private int ttl;
        @SerializedKey("lnaa")
        private double price;

        public double getPrice() {
            return price;
        }

        public int getTtl() {
            return ttl;
        }

        public AdmDTO getAdm() {
            return adm;
        }
    }

    public static class AdmDTO implements Serializable {

        /**
         * The markup string and the parsed ads list are separate fields, and nothing here keeps
         * them consistent with each other.
         */
        @SerializedKey("wd")
        private String markup;

        @SerializedKey("eeiz")
        private List<AdDTO> ads;

        public String getMarkup() {
            return markup;
        }

        public List<AdDTO> getAds() {
            return ads;
        }


    }

    public static class AdDTO implements Serializable {
        @SerializedKey("ra")
        private String id;
        @SerializedKey("giy")
        private InLineDTO inLine;
        @SerializedKey("vyxpql")
        private String title;

        public String getTitle() {
            return title;
        }

        public InLineDTO getInLine() {
            return inLine;
        }

        public String getId() {
            return id;
        }

    }

    public static class InLineDTO implements Serializable {
        @SerializedKey("yupei")
        private String adSystem;
        @SerializedKey("qygu")
        private String adTitle;
        /**
         * creatives is a wrapper object that holds its own creatives list, so reaching a
         * CreativeDTO takes getCreatives().getCreatives().
         */
        @SerializedKey("puco")
        private CreativesDTO creatives;
        @SerializedKey("xkzhr")
        private List<String> impressions;

        public CreativesDTO getCreatives() {
            return creatives;
        }

        public String getAdSystem() {
            return adSystem;
        }

        public String getAdTitle() {
            return adTitle;
        }

        public List<String> getImpressions() {
            return impressions;
        }

    }

    /**
     * Neither this class nor CompanionsDTO declares getters, so their fields cannot be read
     * through these types.
     */
    public static class StaticResourceDTO implements Serializable {

        @SerializedKey("gpglq")
        private String creativeType;

        @SerializedKey("tvypn")
        private String uri;

    }

    public static class CreativesDTO implements Serializable {

        @SerializedKey("naoxx")
        private List<CreativeDTO> creatives;

        public List<CreativeDTO> getCreatives() {
            return creatives;
        }

    }

    public static class VideoClicksDTO implements Serializable {
        @SerializedKey("q")
        private String clickThrough;
        @SerializedKey("dfca")
        private List<String> clickTrackings;

        public List<String> getClickTrackings() {
            return clickTrackings;
        }

        public String getClickThrough() {
            return clickThrough;
        }

    }

    public static class LinearDTO implements Serializable {

        /**
         * Duration, like width, height and bitrate elsewhere, is kept as a string, so any numeric
         * parsing is left to the caller.
         */
        @SerializedKey("iwad")
        private String duration;

        @SerializedKey("rv")
        private MediaFilesDTO mediaFiles;

        @SerializedKey("k")
        private TrackingEventsDTO trackingEvents;
        @SerializedKey("j")
        private VideoClicksDTO videoClicks;
        @SerializedKey("ti")
        private String linearId;

        public String getLinearId() {
            return linearId;
        }

        public TrackingEventsDTO getTrackingEvents() {
            return trackingEvents;
        }

        public MediaFilesDTO getMediaFiles() {
            return mediaFiles;
        }

        public String getDuration() {
            return duration;
        }

        public VideoClicksDTO getVideoClicks() {
            return videoClicks;
        }
    }

    public static class CompanionAdsDTO implements Serializable {

        @SerializedKey("znufh")
        private List<CompanionsDTO> companions;

        public List<CompanionsDTO> getCompanions() {
            return companions;
        }

    }

    public static class TrackingEventsDTO implements Serializable {

        @SerializedKey("eg")
        private List<TrackingDTO> trackings;

        public List<TrackingDTO> getTrackings() {
            return trackings;
        }

    }

    public static class CreativeDTO implements Serializable {
        @SerializedKey("ra")
        private String id;
        @SerializedKey("upvby")
        private CompanionAdsDTO companionAds;
        @SerializedKey("bfqfse")
        private LinearDTO linear;

        public LinearDTO getLinear() {
            return linear;
        }

        public String getId() {
            return id;
        }

        public CompanionAdsDTO getCompanionAds() {
            return companionAds;
        }

    }

    public static class CompanionsDTO implements Serializable {

        @SerializedKey("ra")
        private String companionId;

        @SerializedKey("ykavnw")
        private String width;

        @SerializedKey("ubunef")
        private String height;

        @SerializedKey("rgk")
        private String altText;

        /**
         * Companion trackings are plain strings, whereas linear tracking events are TrackingDTO
         * objects that pair an event name with a url.
         */
        @SerializedKey("h")
        private List<String> trackings;

        @SerializedKey("wqsxv")
        private StaticResourceDTO staticResource;
    }

    /**
     * Only url has a getter; delivery, type, bitrate and height are stored but cannot be read
     * through this class.
     */
    public static class MediaFileDTO implements Serializable {
        @SerializedKey("ykavnw")
        private String delivery;
        @SerializedKey("rmxbl")
        private String type;
        @SerializedKey("u")
        private String bitrate;
        @SerializedKey("ubunef")
        private String height;
        @SerializedKey("rjxvqo")
        private String url;

        public String getUrl() {
            return url;
        }

    }

    public static class MediaFilesDTO implements Serializable {

        /**
         * This holds a single MediaFileDTO rather than a list, so a linear part can represent only
         * one media file.
         */
        @SerializedKey("s")
        private MediaFileDTO mediaFile;

        public MediaFileDTO getMediaFile() {
            return mediaFile;
        }

    }

    public static class TrackingDTO implements Serializable {

        /**
         * Each tracking entry pairs an event string with a url, and the event values are not
         * checked here.
         */
        @SerializedKey("gpglq")
        private String event;

        @SerializedKey("ipddo")
        private String url;

        public String getEvent() {
            return event;
        }

        public String getUrl() {
            return url;
        }
    }
}
