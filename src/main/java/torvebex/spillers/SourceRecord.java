package torvebex.spillers;

import com.adsdk.core.annotations.SerializedKey;

public class SourceRecord extends BaseRequest {

    @SerializedKey("p")
    private String sourceId;

    @lombok.Generated
    public SourceRecord(final String sourceId) {
        this.sourceId = sourceId;
    }

    @lombok.Generated
    public static SourceRecordBuilder builder() {
        return new SourceRecordBuilder();
    }

    @lombok.Generated
    public static class SourceRecordBuilder {
        @lombok.Generated
        public String sourceId;

        @lombok.Generated
        SourceRecordBuilder() {
        }

        @lombok.Generated
        public SourceRecordBuilder sourceId(final String sourceId) {
            this.sourceId = sourceId;
            return this;
        }

        @lombok.Generated
        public SourceRecord build() {
            return new SourceRecord(this.sourceId);
        }

        @lombok.Generated
        @Override
        public String toString() {
            return "JW.JWBuilder(sourceId=" + this.sourceId + ")";
        }
    }

    @lombok.Generated
    public SourceRecord() {
    }

    @lombok.Generated
    public String getSourceId() {
        return sourceId;
    }

    @lombok.Generated
    @Override
    public boolean canEqual(final Object other) {
        return other instanceof SourceRecord;
    }

    @lombok.Generated
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SourceRecord)) return false;
        final SourceRecord other = (SourceRecord) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$sourceId = this.getSourceId();
        final Object other$sourceId = other.getSourceId();
        if (this$sourceId == null ? other$sourceId != null : !this$sourceId.equals(other$sourceId))
            return false;
        return true;
    }

    @lombok.Generated
    @Override
    public int hashCode() {
        int result = super.hashCode();
        final Object $sourceId = this.getSourceId();
        result = result * 59 + ($sourceId == null ? 43 : $sourceId.hashCode());
        return result;
    }

    @lombok.Generated
    @Override
    public String toString() {
        return "JW(sourceId=" + this.getSourceId() + ")";
    }
}
