package torvebex.spillers;

import com.adsdk.core.annotations.SerializedKey;

public class MoneyRequest extends BaseRequest {

    @SerializedKey("rmxbl")
    private String type;

    public String getType() {
        return type;
    }

    @lombok.Generated
    @Override
    public boolean canEqual(final Object other) {
        return other instanceof MoneyRequest;
    }

    @lombok.Generated
    public void setType(final String type) {
        this.type = type;
    }

    @lombok.Generated
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MoneyRequest)) return false;
        final MoneyRequest other = (MoneyRequest) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        return true;
    }

    @lombok.Generated
    @Override
    public int hashCode() {
        int result = super.hashCode();
        final Object $type = this.getType();
        result = result * 59 + ($type == null ? 43 : $type.hashCode());
        return result;
    }

    @lombok.Generated
    @Override
    public String toString() {
        return "ITERANCE(type=" + this.getType() + ")";
    }
}
