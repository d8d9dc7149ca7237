/*
 * A PopupMenu item handler with two behaviors chosen by kind. With kind 0 the target is an
 * AdBannerComposeFragment, and the item title names a language: the handler switches the compose
 * form to that language, filling the title, link and the web and mobile image views. A new banner
 * takes its content from tordeLixByLanguage; an existing one takes it from pendingTordeLix and
 * otherwise from the server banner whose language and platform match. Each image view's tag
 * records where its image came from: a Pair of path and File, a uri String, or null. The hasImage
 * test at the start reads those tags. Any other kind treats the target as a View and passes its
 * String tag to generateLink on the view's context.
 */
package app.tordelix;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.vellalix.R;

import app.datamodels.AdBannerContent;
import app.datamodels.AdBannerDetails;
import app.datamodels.Content;
import app.datamodels.LinkInfo;
import kotlin.Pair;
import callbacks.StringTagListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

public final class MenuItemHandler implements PopupMenu.OnMenuItemClickListener {
    /**
     * 0 requires target to be an AdBannerComposeFragment; any other value requires it to be a
     * View.
     */
    public final int kind;
    /**
     * Cast on each click according to kind, so a target of the wrong type throws
     * ClassCastException at click time.
     */
    public final Object target;

    public MenuItemHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Every kind other than 0 falls to the default branch.
        switch (this.kind) {
            case 0: {
                AdBannerComposeFragment fragment = (AdBannerComposeFragment) this.target;
                int index = AdBannerComposeFragment.initialIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The title is the language's display name; languageByName maps it to the code
                // used as a key and matched against banners.
                String language = String.valueOf(menuItem.getTitle());
                // A null adBanner means a new banner is being composed, and the content comes from
                // tordeLixByLanguage. Otherwise an existing banner is being edited, and
                // pendingTordeLix plus its server banners are used.
                AdBannerDetails adBanner = fragment.adBanner;
                HashMap<String, String> languageByName = fragment.languageByName;
                // Every fragment view below must be bound before a click, or the lateinit check
                // throws UninitializedPropertyAccessException.
                View webView = fragment.webImageView;
                if (webView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webImageView");
                    throw null;
                }
                // A non-null tag on either image view counts as an image already chosen; the
                // mobile tag is read only when the web tag is null.
                boolean hasImage = webView.getTag() != null;
                if (!hasImage) {
                    View mobileView = fragment.mobileImageView;
                    if (mobileView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mobileImageView");
                        throw null;
                    }
                    hasImage = mobileView.getTag() != null;
                }
                // With an image already set, only switch to another language whose inputs are valid
                if (hasImage && (Intrinsics.areEqual(language, fragment.selectedLanguage) || !fragment.validateInputs())) {
                    // Returning true marks the menu click as handled even though nothing changes.
                    return true;
                }
                // selectedLanguage is updated before the lookups below, which read it back and map
                // it through languageByName.
                fragment.selectedLanguage = language;
                TextView languageTextView = fragment.languageTextView;
                if (languageTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("languageTextView");
                    throw null;
                }
                languageTextView.setText(language);
                // Each branch assigns mobileImageTextView and visibility, and both are applied
                // once at the end, so any new branch must set them too.
                View mobileImageTextView;
                int visibility;
                if (adBanner == null) {
                    // Content is keyed by language code, so a display name missing from
                    // languageByName leads to a lookup with a null key.
                    AdBannerContent content = fragment.tordeLixByLanguage.get(languageByName.get(fragment.selectedLanguage));
                    if (content != null) {
                        TextView titleEditText = fragment.titleEditText;
                        if (titleEditText == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("titleEditText");
                            throw null;
                        }
                        titleEditText.setText(content.title);
                        TextView linkEditText = fragment.linkEditText;
                        if (linkEditText == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("linkEditText");
                            throw null;
                        }
                        linkEditText.setText(content.link);
                        View webTagView = fragment.webImageView;
                        if (webTagView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("webImageView");
                            throw null;
                        }
                        String webPath = content.webPath;
                        File webFile = content.webFile;
                        // The tag keeps the path and the file together so later readers can
                        // recover both; only the File is loaded into the view.
                        webTagView.setTag(new Pair(webPath, webFile));
                        View mobileTagView = fragment.mobileImageView;
                        if (mobileTagView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mobileImageView");
                            throw null;
                        }
                        String mobilePath = content.mobilePath;
                        File mobileFile = content.mobileFile;
                        mobileTagView.setTag(new Pair(mobilePath, mobileFile));
                        ImageView webSource = fragment.webImageView;
                        if (webSource == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("webImageView");
                            throw null;
                        }
                        // Glide loads the local file into the same view whose tag was just set, so
                        // the tag and the picture shown describe the same image.
                        RequestBuilder<Drawable> webRequest = Glide.with(webSource).load(webFile);
                        ImageView webTarget = fragment.webImageView;
                        if (webTarget == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("webImageView");
                            throw null;
                        }
                        webRequest.into(webTarget);
                        ImageView mobileSource = fragment.mobileImageView;
                        if (mobileSource == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mobileImageView");
                            throw null;
                        }
                        RequestBuilder<Drawable> mobileRequest = Glide.with(mobileSource).load(mobileFile);
                        ImageView mobileTarget = fragment.mobileImageView;
                        if (mobileTarget == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mobileImageView");
                            throw null;
                        }
                        mobileRequest.into(mobileTarget);
                        View webImageTextView = fragment.webImageTextView;
                        if (webImageTextView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("webImageTextView");
                            throw null;
                        }
                        // 4 is View.INVISIBLE: the hint over each image is hidden once an image is
                        // shown but keeps its space in the layout.
                        webImageTextView.setVisibility(4);
                        mobileImageTextView = fragment.mobileImageTextView;
                        if (mobileImageTextView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mobileImageTextView");
                            throw null;
                        }
                        visibility = 4;
                    } else {
                        // With no stored content for this language, both tags are cleared so the
                        // next hasImage test reads false, and placeholders with visible hints (0)
                        // replace the images.
                        View webTagView = fragment.webImageView;
                        if (webTagView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("webImageView");
                            throw null;
                        }
                        webTagView.setTag(null);
                        View mobileTagView = fragment.mobileImageView;
                        if (mobileTagView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mobileImageView");
                            throw null;
                        }
                        mobileTagView.setTag(null);
                        ImageView webTarget = fragment.webImageView;
                        if (webTarget == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("webImageView");
                            throw null;
                        }
                        webTarget.setImageResource(R.drawable.placeholder);
                        ImageView mobileTarget = fragment.mobileImageView;
                        if (mobileTarget == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mobileImageView");
                            throw null;
                        }
                        mobileTarget.setImageResource(R.drawable.placeholder);
                        View webImageTextView = fragment.webImageTextView;
                        if (webImageTextView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("webImageTextView");
                            throw null;
                        }
                        webImageTextView.setVisibility(0);
                        mobileImageTextView = fragment.mobileImageTextView;
                        if (mobileImageTextView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mobileImageTextView");
                            throw null;
                        }
                        visibility = 0;
                    }
                } else {
                    // The existing-banner path needs the code to compare against each LinkInfo
                    // language.
                    String languageCode = languageByName.get(language);
                    AdBannerDetails webDetails = fragment.adBanner;
                    Iterable<LinkInfo> webBanners;
                    LinkInfo webBanner = null;
                    // Keeps the first banner whose language equals the code and whose platform is
                    // web, both ignoring case, so a banner with language "EN" and platform "Web"
                    // matches code "en"; without a match or a banner list it stays null.
                    if (webDetails != null && (webBanners = webDetails.banners) != null) {
                        Iterator<LinkInfo> iterator = webBanners.iterator();
                        while (iterator.hasNext()) {
                            LinkInfo banner = iterator.next();
                            if (StringsKt.equals(banner.language, languageCode, true) && StringsKt.equals(banner.platform, "web", true)) {
                                webBanner = banner;
                                break;
                            }
                        }
                    }
                    AdBannerDetails mobileDetails = fragment.adBanner;
                    Iterable<LinkInfo> mobileBanners;
                    LinkInfo mobileBanner = null;
                    // The same search for the mobile platform, run independently, so one platform
                    // can match while the other does not.
                    if (mobileDetails != null && (mobileBanners = mobileDetails.banners) != null) {
                        Iterator<LinkInfo> iterator = mobileBanners.iterator();
                        while (iterator.hasNext()) {
                            LinkInfo banner = iterator.next();
                            if (StringsKt.equals(banner.language, languageCode, true) && StringsKt.equals(banner.platform, "mobile", true)) {
                                mobileBanner = banner;
                                break;
                            }
                        }
                    }
                    // Pending content is checked first; the server banners found above are used
                    // only as fallbacks inside it or when it is absent.
                    AdBannerContent content = fragment.pendingTordeLix.get(languageByName.get(fragment.selectedLanguage));
                    if (content != null) {
                        TextView titleEditText = fragment.titleEditText;
                        if (titleEditText == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("titleEditText");
                            throw null;
                        }
                        titleEditText.setText(content.title);
                        TextView linkEditText = fragment.linkEditText;
                        if (linkEditText == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("linkEditText");
                            throw null;
                        }
                        linkEditText.setText(content.link);
                        String webPath = content.webPath;
                        File webFile;
                        RequestBuilder<Drawable> webRequest;
                        ImageView webTarget;
                        // A local image is used only when both path and file are set; otherwise
                        // the view falls back to the server banner's uri for the same platform,
                        // which stays null when no web banner or no type exists.
                        if (webPath != null && (webFile = content.webFile) != null) {
                            View webTagView = fragment.webImageView;
                            if (webTagView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("webImageView");
                                throw null;
                            }
                            webTagView.setTag(new Pair(webPath, webFile));
                            ImageView webSource = fragment.webImageView;
                            if (webSource == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("webImageView");
                                throw null;
                            }
                            webRequest = Glide.with(webSource).load(webFile);
                            webTarget = fragment.webImageView;
                            if (webTarget == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("webImageView");
                                throw null;
                            }
                        } else {
                            View webTagView = fragment.webImageView;
                            if (webTagView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("webImageView");
                                throw null;
                            }
                            Content webType;
                            String webUri;
                            if (webBanner != null && (webType = webBanner.type) != null) {
                                webUri = webType.uri;
                            } else {
                                webUri = null;
                            }
                            // Here the tag is a plain uri String, while local images use
                            // Pair. Readers of the tag must handle both types.
                            webTagView.setTag(webUri);
                            ImageView webSource = fragment.webImageView;
                            if (webSource == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("webImageView");
                                throw null;
                            }
                            webRequest = Glide.with(webSource).load(webUri);
                            webTarget = fragment.webImageView;
                            if (webTarget == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("webImageView");
                                throw null;
                            }
                        }
                        webRequest.into(webTarget);
                        String mobilePath = content.mobilePath;
                        File mobileFile;
                        RequestBuilder<Drawable> mobileRequest;
                        ImageView mobileTarget;
                        // The mobile image is chosen separately, so one view may show a local file
                        // while the other shows a server uri.
                        if (mobilePath != null && (mobileFile = content.mobileFile) != null) {
                            View mobileTagView = fragment.mobileImageView;
                            if (mobileTagView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mobileImageView");
                                throw null;
                            }
                            mobileTagView.setTag(new Pair(mobilePath, mobileFile));
                            ImageView mobileSource = fragment.mobileImageView;
                            if (mobileSource == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mobileImageView");
                                throw null;
                            }
                            mobileRequest = Glide.with(mobileSource).load(mobileFile);
                            mobileTarget = fragment.mobileImageView;
                            if (mobileTarget == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mobileImageView");
                                throw null;
                            }
                        } else {
                            View mobileTagView = fragment.mobileImageView;
                            if (mobileTagView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mobileImageView");
                                throw null;
                            }
                            Content mobileType;
                            String mobileUri;
                            if (mobileBanner != null && (mobileType = mobileBanner.type) != null) {
                                mobileUri = mobileType.uri;
                            } else {
                                mobileUri = null;
                            }
                            mobileTagView.setTag(mobileUri);
                            ImageView mobileSource = fragment.mobileImageView;
                            if (mobileSource == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mobileImageView");
                                throw null;
                            }
                            mobileRequest = Glide.with(mobileSource).load(mobileUri);
                            mobileTarget = fragment.mobileImageView;
                            if (mobileTarget == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mobileImageView");
                                throw null;
                            }
                        }
                        mobileRequest.into(mobileTarget);
                        View webImageTextView = fragment.webImageTextView;
                        if (webImageTextView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("webImageTextView");
                            throw null;
                        }
                        // With pending content the hints are hidden in every case, including when
                        // the fallback uri above was null.
                        webImageTextView.setVisibility(4);
                        mobileImageTextView = fragment.mobileImageTextView;
                        if (mobileImageTextView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mobileImageTextView");
                            throw null;
                        }
                        visibility = 4;
                    } else if (webBanner == null || mobileBanner == null) {
                        View webTagView = fragment.webImageView;
                        if (webTagView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("webImageView");
                            throw null;
                        }
                        webTagView.setTag(null);
                        View mobileTagView = fragment.mobileImageView;
                        if (mobileTagView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mobileImageView");
                            throw null;
                        }
                        mobileTagView.setTag(null);
                        ImageView webTarget = fragment.webImageView;
                        if (webTarget == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("webImageView");
                            throw null;
                        }
                        webTarget.setImageResource(R.drawable.placeholder);
                        ImageView mobileTarget = fragment.mobileImageView;
                        if (mobileTarget == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mobileImageView");
                            throw null;
                        }
                        mobileTarget.setImageResource(R.drawable.placeholder);
                        View webImageTextView = fragment.webImageTextView;
                        if (webImageTextView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("webImageTextView");
                            throw null;
                        }
                        webImageTextView.setVisibility(0);
                        mobileImageTextView = fragment.mobileImageTextView;
                        if (mobileImageTextView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mobileImageTextView");
                            throw null;
                        }
                        visibility = 0;
                    } else {
                        View webTagView = fragment.webImageView;
                        if (webTagView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("webImageView");
                            throw null;
                        }
                        Content webContent = webBanner.type;
                        // Both banners are non-null here, and their uris are stored as plain
                        // String tags, the same form used by the fallback above.
                        webTagView.setTag(webContent.uri);
                        ImageView webSource = fragment.webImageView;
                        if (webSource == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("webImageView");
                            throw null;
                        }
                        RequestBuilder<Drawable> webRequest = Glide.with(webSource).load(webContent.uri);
                        ImageView webTarget = fragment.webImageView;
                        if (webTarget == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("webImageView");
                            throw null;
                        }
                        webRequest.into(webTarget);
                        View mobileTagView = fragment.mobileImageView;
                        if (mobileTagView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mobileImageView");
                            throw null;
                        }
                        Content mobileContent = mobileBanner.type;
                        mobileTagView.setTag(mobileContent.uri);
                        ImageView mobileSource = fragment.mobileImageView;
                        if (mobileSource == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mobileImageView");
                            throw null;
                        }
                        RequestBuilder<Drawable> mobileRequest = Glide.with(mobileSource).load(mobileContent.uri);
                        ImageView mobileTarget = fragment.mobileImageView;
                        if (mobileTarget == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mobileImageView");
                            throw null;
                        }
                        mobileRequest.into(mobileTarget);
                        View webImageTextView = fragment.webImageTextView;
                        if (webImageTextView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("webImageTextView");
                            throw null;
                        }
                        webImageTextView.setVisibility(4);
                        mobileImageTextView = fragment.mobileImageTextView;
                        if (mobileImageTextView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mobileImageTextView");
                            throw null;
                        }
                        visibility = 4;
                    }
                }
                // Applies the visibility chosen by the branch to the mobile hint; the web hint was
                // set inside the branch, so both always end up the same.
                mobileImageTextView.setVisibility(visibility);
                return true;
            }
            default: {
                // Here the target view supplies both the context and the tag.
                View view = (View) this.target;
                Context context = view.getContext();
                // A context that does not implement StringTagListener gives null, and the click
                // then does nothing.
                StringTagListener listener = context instanceof StringTagListener ? (StringTagListener) context : null;
                Object tag = view.getTag();
                // Only a String tag is used; any other tag type, or none, gives null and no link
                // is generated.
                String tagText = tag instanceof String ? (String) tag : null;
                if (listener != null && tagText != null) {
                    listener.generateLink(tagText);
                }
                // The click counts as handled whether or not generateLink ran.
                return true;
            }
        }
    }
}
