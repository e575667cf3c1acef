/*
 * Holds a tag string and a list of TestGroup entries as a serializable value; equals, hashCode and
 * toString all read both fields through their getters, so they agree on which fields define an
 * instance.
 */
package briralor.regill.uniters.unpent.playsome;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;
import java.util.List;

public class AbTestConfig implements Serializable {

    //ab test 标签
    @SerializedKey("w")
    private String tags;

    @SerializedKey("zbezbi")
    private List<TestGroup> lists;

    public String getTags() {
        return tags;
    }

    public List getLists() {
        return lists;
    }

    /**
     * Lets a subclass that overrides this return false to refuse equality with a plain
     * AbTestConfig; equals asks the other object, so the refusal works in both directions.
     */
    public boolean canEqual(Object o) {
        return o instanceof AbTestConfig;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AbTestConfig)) {
            return false;
        }
        AbTestConfig other = (AbTestConfig) o;
        if (!other.canEqual(this)) {
            return false;
        }
        String thisTags = getTags();
        String otherTags = other.getTags();
        if (thisTags == null ? otherTags != null : !thisTags.equals(otherTags)) {
            return false;
        }
        List thisLists = getLists();
        List otherLists = other.getLists();
        if (thisLists == null ? otherLists != null : !thisLists.equals(otherLists)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With both fields null the result is (43 + 59) * 59 + 43 = 6061, since a null field
        // contributes 43.
        String thisTags = getTags();
        int result = (thisTags == null ? 43 : thisTags.hashCode()) + 59;
        List thisLists = getLists();
        return result * 59 + (thisLists != null ? thisLists.hashCode() : 43);
    }

    @Override
    public String toString() {
        return "NS(ab_tags=" + getTags() + ", ab_lists=" + getLists() + ")";
    }
}
