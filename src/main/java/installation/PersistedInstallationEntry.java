/*
 * Holds one stored installation record: an ID, a registration status, tokens with their expiry and
 * creation time in seconds, and an error string, all fixed at construction. equals, hashCode and
 * toString cover the same seven fields. Every field except registrationStatus may be null in
 * equals and hashCode.
 */
package installation;

import androidx.appcompat.widget.p4_2;

/**
 * This class represents a persisted installation entry. This class is immutable.
 */
public final class PersistedInstallationEntry {

  public final String firebaseInstallationId;
  public final RegistrationStatus registrationStatus;

  public final String fisError;
  public final String authToken;
  public final long expiresInSecs;
  public final long tokenCreationEpochInSecs;
  public final String refreshToken;

  public static final int ZERO;

  static {
    ZERO = 0;
    // Builds an initial entry; the result is not kept.
    p4_2 builder = new p4_2(0);
    builder.f = 0L;
    builder.b(RegistrationStatus.ATTEMPT_MIGRATION);
    builder.e = 0L;
    builder.a();
  }

  /**
   * Stores each argument as given, with no null checks; tokenCreationTimeInSecs becomes the field
   * tokenCreationEpochInSecs.
   */
  public PersistedInstallationEntry(
      String firebaseInstallationId,
      RegistrationStatus registrationStatus,
      String authToken,
      String refreshToken,
      long expiresInSecs,
      long tokenCreationTimeInSecs,
      String fisError) {
    this.firebaseInstallationId = firebaseInstallationId;
    this.registrationStatus = registrationStatus;
    this.authToken = authToken;
    this.refreshToken = refreshToken;
    this.expiresInSecs = expiresInSecs;
    this.tokenCreationEpochInSecs = tokenCreationTimeInSecs;
    this.fisError = fisError;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (obj instanceof PersistedInstallationEntry) {
      PersistedInstallationEntry other = (PersistedInstallationEntry) obj;
      // This rule needs this.registrationStatus to be non-null, since it is dereferenced, while
      // the String fields may be null on either side.
      return (this.firebaseInstallationId == null
              ? other.firebaseInstallationId == null
              : this.firebaseInstallationId.equals(other.firebaseInstallationId))
          && this.registrationStatus.equals(other.registrationStatus)
          && (this.authToken == null ? other.authToken == null : this.authToken.equals(other.authToken))
          && (this.refreshToken == null ? other.refreshToken == null : this.refreshToken.equals(other.refreshToken))
          && this.expiresInSecs == other.expiresInSecs
          && this.tokenCreationEpochInSecs == other.tokenCreationEpochInSecs
          && (this.fisError == null ? other.fisError == null : this.fisError.equals(other.fisError));
    }

    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in the same order as equals, XORing each field's hash into h and then
    // multiplying by 1000003; a null field contributes 0.
    int h = 1000003;
    h ^= (this.firebaseInstallationId == null ? 0 : this.firebaseInstallationId.hashCode());
    h *= 1000003;
    h ^= registrationStatus.hashCode();
    h *= 1000003;
    h ^= (this.authToken == null ? 0 : this.authToken.hashCode());
    h *= 1000003;
    h ^= (this.refreshToken == null ? 0 : this.refreshToken.hashCode());
    h *= 1000003;
    // Each long is folded to an int by XORing its high and low 32 bits, so expiresInSecs = 3600
    // contributes 3600.
    h ^= (int) (expiresInSecs ^ (expiresInSecs >>> 32));
    h *= 1000003;
    h ^= (int) (tokenCreationEpochInSecs ^ (tokenCreationEpochInSecs >>> 32));
    h *= 1000003;
    h ^= (this.fisError == null ? 0 : this.fisError.hashCode());
    return h;
  }

  @Override
  public String toString() {
    // Prints all seven fields in constructor parameter order, and a null field appears as null.
    return "PersistedInstallationEntry{"
        + "firebaseInstallationId="
        + firebaseInstallationId
        + ", registrationStatus="
        + registrationStatus
        + ", authToken="
        + authToken
        + ", refreshToken="
        + refreshToken
        + ", expiresInSecs="
        + expiresInSecs
        + ", tokenCreationEpochInSecs="
        + tokenCreationEpochInSecs
        + ", fisError="
        + fisError
        + "}";
  }
}
