package models;

import dn.Serializable;
import le.l_2;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SendContactActivityRequestBody {

	public static final SendContactActivityRequestBodyCompanion Companion = new SendContactActivityRequestBodyCompanion();

	public final String contactId;

	public final Body body;

	public final String source;

	@Override
	public boolean equals(
			Object object
	) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof SendContactActivityRequestBody)) {
			return false;
		}
		SendContactActivityRequestBody sendContactActivityRequest = (SendContactActivityRequestBody) object;
		String otherContactId = sendContactActivityRequest.contactId;
		if (!Intrinsics.areEqual(
				this.contactId,
				otherContactId
		)) {
			return false;
		}
		if (!Intrinsics.areEqual(
				this.body,
				sendContactActivityRequest.body
		)) {
			return false;
		}
		return Intrinsics.areEqual(
				this.source,
				sendContactActivityRequest.source
		);
	}

	@Override
	public int hashCode() {
		return this.source.hashCode() + (this.body.hashCode() + this.contactId.hashCode() * 31) * 31;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("SendContactActivityRequestBody(contactId=");
		sb.append(this.contactId);
		sb.append(", body=");
		sb.append(this.body);
		sb.append(", source=");
		return com.google.android.material.datepicker.f_2.x(
				sb,
				this.source,
				")"
		);
	}

	public SendContactActivityRequestBody(
			int seen,
			String contactId,
			Body body,
			String source
	) {
		// Only contactId and body are required. Bit 4 (source) may be absent.
		if (3 != (seen & 3)) {
			l_2.throwMissingFieldException(
					seen,
					3,
					SendContactActivityRequestBodySerializer.descriptor
			);
			throw null;
		}
		this.contactId = contactId;
		this.body = body;
		// This default must equal the string the serializer compares against. An untouched default
		// is then left out on encode and restored on decode.
		if ((seen & 4) == 0) {
			this.source = "Manual entry";
		} else {
			this.source = source;
		}
	}

	/**
	 * Constructor for callers. contactId is null-checked here but body is not.
	 */
	public SendContactActivityRequestBody(
			String contactId,
			Body body
	) {
		Intrinsics.checkNotNullParameter(
				contactId,
				"contactId"
		);
		this.contactId = contactId;
		this.body = body;
		this.source = "Manual entry";
	}
}
