package models;

import dn.Serializable;
import le.l_2;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Body {

	public static final BodyCompanion Companion = new BodyCompanion();

	public final int bodyType;

	public final String text;

	@Override
	public boolean equals(
			Object object
	) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof Body)) {
			return false;
		}
		Body body = (Body) object;
		if (this.bodyType != body.bodyType) {
			return false;
		}
		return Intrinsics.areEqual(
				this.text,
				body.text
		);
	}

	@Override
	public int hashCode() {
		return this.text.hashCode() + this.bodyType * 31;
	}

	@Override
	public String toString() {
		return "Body(bodyType=" + this.bodyType + ", text=" + this.text + ")";
	}

	public Body(
			int seen,
			int bodyType,
			String text
	) {
		// Only text (bit 2) is required. bodyType (bit 1) may be missing.
		if (2 != (seen & 2)) {
			l_2.throwMissingFieldException(
					seen,
					2,
					BodySerializer.descriptor
			);
			throw null;
		}
		// The default 1 must stay equal to the value BodySerializer compares against when it skips
		// bodyType.
		if ((seen & 1) == 0) {
			this.bodyType = 1;
		} else {
			this.bodyType = bodyType;
		}
		this.text = text;
	}

	public Body(
			String text
	) {
		Intrinsics.checkNotNullParameter(
				text,
				"text"
		);
		// Same default as the decoding constructor, so a Body built here is encoded without its
		// bodyType.
		this.bodyType = 1;
		this.text = text;
	}
}
