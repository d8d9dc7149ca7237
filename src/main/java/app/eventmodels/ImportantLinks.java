/*
 * Holds 26 nullable string links that ImportantLinksSerializer fills from decoded input and writes
 * back out. While reading, the serializer's deserialize builds a presence bitmask and passes it,
 * with all 26 values, to the constructor below. The constructor keeps a value only when its bit is
 * set. Values sit in public final fields, so they cannot change after construction. The static
 * serializer() method goes through the Companion to the same ImportantLinksSerializer.INSTANCE.
 */
package app.eventmodels;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class ImportantLinks {
    /**
     * Shared companion object; the static serializer() below delegates to its serializer() method.
     */
    public static final ImportantLinksCompanion Companion = new ImportantLinksCompanion();
    /**
     * Fields are declared in a different order from the descriptor elements; the constructor
     * parameters and the seen0 bits follow descriptor order, not this declaration order.
     */
    public final String challenge;
    public final String cloudOfficeUrl;
    public final String communicationPolicies;
    public final String contactSupport;
    public final String dmoAppAndroidUrl;
    public final String drinkYourSampleEngageUrl;
    public final String facebookUrl;
    public final String forgottenPasswordUrl;
    public final String helpUrl;
    public final String instagramUrl;
    public final String ketoRebootEngageUrl;
    public final String library;
    public final String myWebsitesUrl;
    public final String newGenSettings;
    public final String orderHistory;
    public final String gearUrl;
    public final String nowEngageUrl;
    public final String tvAndroidUrl;
    public final String privacyUrl;
    public final String resourceCenterUrl;
    public final String rewards;
    public final String shop;
    public final String shopKetoEngageUrl;
    public final String termsUrl;
    public final String youtubeUrl;
    public final String buySampleUrl;

    /**
     * Takes seen0 first, then one value per descriptor element in element order, so bit k of seen0
     * belongs to the parameter for element k. Example: seen0 = 5 (binary 101) keeps privacyUrl
     * (bit 0) and forgottenPasswordUrl (bit 2) and sets the other 24 fields to null, whatever was
     * passed for them. Reordering these parameters without also changing the descriptor and the
     * deserialize call would put values into the wrong fields.
     */
    public ImportantLinks(int seen0, String privacyUrl, String termsUrl, String forgottenPasswordUrl, String helpUrl, String communicationPolicies,
                          String facebookUrl, String instagramUrl, String youtubeUrl, String nowEngageUrl, String shopKetoEngageUrl,
                          String drinkYourSampleEngageUrl, String ketoRebootEngageUrl, String cloudOfficeUrl, String resourceCenterUrl,
                          String buySampleUrl, String challenge, String library, String contactSupport, String gearUrl,
                          String tvAndroidUrl, String dmoAppAndroidUrl, String rewards, String orderHistory, String shop,
                          String newGenSettings, String myWebsitesUrl) {
        // The required-field mask here is 0, so no bit can match and this branch never throws;
        // every element is treated as optional.
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, ImportantLinksSerializer.descriptor);
            throw null;
        } else {
            // Each bit of seen0 marks a field that was present in the decoded input; absent fields stay null.
            if ((seen0 & 1) == 0) {
                this.privacyUrl = null;
            } else {
                // A set bit keeps the argument as given, which can still be null when the input
                // held an explicit null for that element.
                this.privacyUrl = privacyUrl;
            }

            if ((seen0 & 2) == 0) {
                this.termsUrl = null;
            } else {
                this.termsUrl = termsUrl;
            }

            if ((seen0 & 4) == 0) {
                this.forgottenPasswordUrl = null;
            } else {
                this.forgottenPasswordUrl = forgottenPasswordUrl;
            }

            if ((seen0 & 8) == 0) {
                this.helpUrl = null;
            } else {
                this.helpUrl = helpUrl;
            }

            if ((seen0 & 16) == 0) {
                this.communicationPolicies = null;
            } else {
                this.communicationPolicies = communicationPolicies;
            }

            if ((seen0 & 32) == 0) {
                this.facebookUrl = null;
            } else {
                this.facebookUrl = facebookUrl;
            }

            if ((seen0 & 64) == 0) {
                this.instagramUrl = null;
            } else {
                this.instagramUrl = instagramUrl;
            }

            if ((seen0 & 128) == 0) {
                this.youtubeUrl = null;
            } else {
                this.youtubeUrl = youtubeUrl;
            }

            if ((seen0 & 256) == 0) {
                this.nowEngageUrl = null;
            } else {
                this.nowEngageUrl = nowEngageUrl;
            }

            if ((seen0 & 512) == 0) {
                this.shopKetoEngageUrl = null;
            } else {
                this.shopKetoEngageUrl = shopKetoEngageUrl;
            }

            if ((seen0 & 1024) == 0) {
                this.drinkYourSampleEngageUrl = null;
            } else {
                this.drinkYourSampleEngageUrl = drinkYourSampleEngageUrl;
            }

            if ((seen0 & 2048) == 0) {
                this.ketoRebootEngageUrl = null;
            } else {
                this.ketoRebootEngageUrl = ketoRebootEngageUrl;
            }

            if ((seen0 & 4096) == 0) {
                this.cloudOfficeUrl = null;
            } else {
                this.cloudOfficeUrl = cloudOfficeUrl;
            }

            if ((seen0 & 8192) == 0) {
                this.resourceCenterUrl = null;
            } else {
                this.resourceCenterUrl = resourceCenterUrl;
            }

            // 16384 is 1 << 14, matching descriptor element 14; every mask in this chain is 1
            // shifted left by its element index.
            if ((seen0 & 16384) == 0) {
                this.buySampleUrl = null;
            } else {
                this.buySampleUrl = buySampleUrl;
            }

            if ((seen0 & 32768) == 0) {
                this.challenge = null;
            } else {
                this.challenge = challenge;
            }

            if ((seen0 & 65536) == 0) {
                this.library = null;
            } else {
                this.library = library;
            }

            if ((seen0 & 131072) == 0) {
                this.contactSupport = null;
            } else {
                this.contactSupport = contactSupport;
            }

            if ((seen0 & 262144) == 0) {
                this.gearUrl = null;
            } else {
                this.gearUrl = gearUrl;
            }

            if ((seen0 & 524288) == 0) {
                this.tvAndroidUrl = null;
            } else {
                this.tvAndroidUrl = tvAndroidUrl;
            }

            if ((seen0 & 1048576) == 0) {
                this.dmoAppAndroidUrl = null;
            } else {
                this.dmoAppAndroidUrl = dmoAppAndroidUrl;
            }

            if ((seen0 & 2097152) == 0) {
                this.rewards = null;
            } else {
                this.rewards = rewards;
            }

            if ((seen0 & 4194304) == 0) {
                this.orderHistory = null;
            } else {
                this.orderHistory = orderHistory;
            }

            if ((seen0 & 8388608) == 0) {
                this.shop = null;
            } else {
                this.shop = shop;
            }

            if ((seen0 & 16777216) == 0) {
                this.newGenSettings = null;
            } else {
                this.newGenSettings = newGenSettings;
            }

            // 33554432 is 1 << 25, the highest of the 26 bits; a mask with all bits set is
            // 67108863, well inside int range.
            if ((seen0 & 33554432) == 0) {
                this.myWebsitesUrl = null;
            } else {
                this.myWebsitesUrl = myWebsitesUrl;
            }

        }
    }

    /** The serializer, for callers that ask the class for it. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<ImportantLinks> serializer() {
        // Casts the companion's untyped-looking result back to the typed serializer; the object
        // returned is ImportantLinksSerializer.INSTANCE, so every caller gets the same instance.
        return (kotlinx.serialization.KSerializer<ImportantLinks>) Companion.serializer();
    }
}
