/*
 * Holds an ad's title, description, click and image URLs and a duration in a serializable value
 * object. No method here assigns the fields, so they keep null and 0 unless they are filled from
 * outside the class, for example by a reader of the @SerializedKey names.
 */
package briralor.regill.uniters.unpent.playsome;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;

public class AdInfo implements Serializable {
    @SerializedKey("xhhh")
    private String title;
    @SerializedKey("ankoh")
    private String description;
    @SerializedKey("ek")
    private String clickUrl;
    @SerializedKey("tanwi")
    private String imageUrl;
    @SerializedKey("kjvbd")
    private int duration;

    public int getDuration() {
        return this.duration;
    }
    public String getClickUrl() {
        return this.clickUrl;
    }
    public String getImageUrl() {
        return this.imageUrl;
    }
    public String getDescription() {
        return this.description;
    }

}
