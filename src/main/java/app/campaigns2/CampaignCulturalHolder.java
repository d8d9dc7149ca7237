/*
 * Holds one language's campaign content: a language code, a title and its media files. It has a
 * bit-mask constructor for decoding and a null-checking constructor for use in code. Campaign
 * keeps these holders in its language-keyed map, and toSummary reads the title and first media
 * file of the "en" entry.
 */
package app.campaigns2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

@Serializable
public final class CampaignCulturalHolder {
    public static final CampaignCulturalHolderCompanion Companion = new CampaignCulturalHolderCompanion();
    /**
     * Only slot 2, the media file list, needs a prebuilt serializer; the two strings use the
     * built-in string serializer.
     */
    public static final KSerializer[] childSerializers = {
            null,
            null,
            new ArrayListSerializer(MediaContentSerializer.instance)
    };

    public final String language;
    /**
     * title and mediaFiles are mutable, unlike language, which CulturalHolderMapSerializer uses as
     * the map key.
     */
    public String title;
    public List<MediaContent> mediaFiles;

    // bitMask marks which fields were present in the decoded input.
    public CampaignCulturalHolder(int bitMask, String language, String title, List mediaFiles) {
        // All three fields are required (mask 7 is bits 0, 1 and 2). A mask of 3, for instance,
        // lacks mediaFiles and throws.
        if (7 != (bitMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 7, CampaignCulturalHolderSerializer.descriptor);
            throw null;
        }
        this.language = language;
        this.title = title;
        this.mediaFiles = mediaFiles;
    }

    public CampaignCulturalHolder(String language, String title, List mediaFiles) {
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(mediaFiles, "mediaFiles");
        this.language = language;
        this.title = title;
        this.mediaFiles = mediaFiles;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CampaignCulturalHolder)) return false;

        CampaignCulturalHolder holder = (CampaignCulturalHolder) other;
        if (!Intrinsics.areEqual(language, holder.language)) return false;
        if (!Intrinsics.areEqual(title, holder.title)) return false;
        return Intrinsics.areEqual(mediaFiles, holder.mediaFiles);
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with the 31 multiplier, consistent with equals.
        int result = language.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + mediaFiles.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CampaignCulturalHolder(language=");
        sb.append(language).append(", title=").append(title).append(", mediaFiles=");
        sb.append(mediaFiles).append(')');
        return sb.toString();
    }
}
