/*
 * Describes one operation record: a title, an optional occurrence time, a credit value, an
 * optional target, an operation id and an OperationType. When built from decoded input, it fills
 * absent optional fields with null. equals, hashCode and toString walk all six fields in the
 * serial descriptor's element order.
 */
package datamodels.samples;

import app.ui.handlers.InteropUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class SampleHistory {
    public static final SampleHistoryCompanion Companion = new SampleHistoryCompanion();
    public final String creditValue;
    public final Long occurrenceDate;
    public final OperationType operationType;
    public final String operationId;
    public final String targetId;
    public final String title;

    public SampleHistory(int seen, String title, Long occurrenceDate, String creditValue, String targetId, String operationId, OperationType operationType) {
        // occurenceDate and targetId may be absent; the rest is required
        if (53 != (seen & 53)) {
            // 53 is 1 | 4 | 16 | 32, for title, creditValue, operationId and operationType. seen =
            // 55 adds occurrenceDate and passes, since 55 & 53 = 53. seen = 49 lacks creditValue
            // and stops here.
            le.l_2.throwMissingFieldException(seen, 53, SampleHistorySerializer.descriptor);
            throw null;
        }
        this.title = title;
        // Bits 2 and 8 govern the optional fields. When a bit is unset, the passed value is
        // ignored and null is stored.
        if ((seen & 2) == 0) {
            this.occurrenceDate = null;
        } else {
            this.occurrenceDate = occurrenceDate;
        }
        this.creditValue = creditValue;
        if ((seen & 8) == 0) {
            this.targetId = null;
        } else {
            this.targetId = targetId;
        }
        this.operationId = operationId;
        this.operationType = operationType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SampleHistory)) {
            return false;
        }
        SampleHistory sampleHistory = (SampleHistory) obj;
        return Intrinsics.areEqual(this.title, sampleHistory.title) && Intrinsics.areEqual(this.occurrenceDate, sampleHistory.occurrenceDate) && Intrinsics.areEqual(this.creditValue, sampleHistory.creditValue) && Intrinsics.areEqual(this.targetId, sampleHistory.targetId) && Intrinsics.areEqual(this.operationId, sampleHistory.operationId) && this.operationType == sampleHistory.operationType;
    }

    public int hashCode() {
        // The nullable fields occurrenceDate and targetId add 0 when null. The other four fields
        // are hashed without a null check.
        int hash = this.title.hashCode() * 31;
        Long date = this.occurrenceDate;
        int creditValueHash = InteropUtils.appendHash(this.creditValue, (hash + (date == null ? 0 : date.hashCode())) * 31, 31);
        String target = this.targetId;
        return this.operationType.hashCode() + InteropUtils.appendHash(this.operationId, (creditValueHash + (target != null ? target.hashCode() : 0)) * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SampleHistory(title=");
        sb.append(this.title);
        // The label spells occurenceDate as the serial name does, not as the field does.
        sb.append(", occurenceDate=");
        sb.append(this.occurrenceDate);
        sb.append(", creditValue=");
        sb.append(this.creditValue);
        sb.append(", targetId=");
        sb.append(this.targetId);
        sb.append(", operationId=");
        sb.append(this.operationId);
        sb.append(", operationType=");
        sb.append(this.operationType);
        sb.append(')');
        return sb.toString();
    }
}
