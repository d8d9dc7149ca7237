/*
 * Holds a link's title, language, type, address and platform as a serializable model. It is built
 * either directly by callers or from decoded elements.
 */
package app.datamodels;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class LinkInfo {
   public static final SerializerHolderB Companion = new SerializerHolderB();
   public final String title;
   public final String language;
   public final Content type;
   public final String link;
   public final String platform;

   /**
    * title, language, link and platform are null-checked. type is stored as given and can be null.
    */
   public LinkInfo(String title, String language, Content type, String link, String platform) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(language, "language");
      Intrinsics.checkNotNullParameter(link, "link");
      Intrinsics.checkNotNullParameter(platform, "platform");
      this.title = title;
      this.language = language;
      this.type = type;
      this.link = link;
      this.platform = platform;
   }

   // Used by the generated serializer; seen is the bitmask of decoded elements.
   public LinkInfo(int seen, String title, String language, Content type, String link, String platform) {
      // 0x1f covers five bits, one per element, so all five must have been decoded. A seen of 15
      // fails because the fifth bit is missing.
      if (31 != (seen & 0x1f)) {
         le.l_2.V(seen, 0x1f, AdBannerPlatformSerializer.descriptor);
         throw null;
      } else {
         this.title = title;
         this.language = language;
         this.type = type;
         this.link = link;
         this.platform = platform;
      }
   }
}
