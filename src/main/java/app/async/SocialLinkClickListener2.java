/*
 * Opens one of three social pages when a social-screen button is clicked, trying the platform's
 * app first and then a browser. The type fixed at construction picks the platform: 0 for Facebook,
 * 1 for Instagram, and anything else for YouTube. Each branch first requires the matching link in
 * the fragment's vapt settings to be non-null, otherwise the click does nothing. It then starts an
 * app intent, and if that fails it tries a browser intent. Once these attempts return, it logs an
 * analytics event for the platform.
 */
package app.async;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import analytics.Analytics;
import app.eventmodels.ImportantLinks;
import com.vellalix.ui.fragments.SocialFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SocialLinkClickListener2 implements View.OnClickListener {

    // 0: Facebook, 1: Instagram, otherwise YouTube
    public final int type;

    public final SocialFragment fragment;

    public final Uri uri;

    public SocialLinkClickListener2(SocialFragment socialFragment, Uri uri, int i) {
        this.type = i;
        this.fragment = socialFragment;
        this.uri = uri;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Uri uri = this.uri;
        SocialFragment socialFragment = this.fragment;
        switch (i) {
            case 0:
                int defaultFlag = SocialFragment.DEFAULT_FLAG;
                ImportantLinks importantLinks = socialFragment.getVapt().settings;
                if (importantLinks != null) {
                    String facebookUrl = importantLinks.facebookUrl;
                    if (facebookUrl != null) {
                        String lastPathSegment = uri.getLastPathSegment();
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("fb://page/" + lastPathSegment));
                            socialFragment.startActivity(intent);
                        } catch (Exception e) {
                            // This fallback opens the configured facebookUrl, not the passed uri,
                            // unlike the Instagram branch.
                            Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(facebookUrl));
                            Context activity = socialFragment.getActivity();
                            PackageManager packageManager = activity != null ? activity.getPackageManager() : null;
                            // checkNotNull throws if the fragment has no activity, so this
                            // fallback needs an attached fragment.
                            Intrinsics.checkNotNull(packageManager);
                            // If resolveActivity returns null, no app can handle the link, and the
                            // click opens nothing instead of throwing.
                            if (!(browserIntent.resolveActivity(packageManager) == null)) {
                                socialFragment.startActivity(browserIntent);
                            }
                        }
                        Context context = socialFragment.getContext();
                        if (context != null) {
                            Analytics.track(context, "Actions/Social/Facebook");
                        }
                    }
                }
                return;
            case 1:
                int defaultFlag2 = SocialFragment.DEFAULT_FLAG;
                ImportantLinks importantLinks2 = socialFragment.getVapt().settings;
                // instagramUrl is only checked for null here, because both intents in this branch
                // use the passed uri.
                if (importantLinks2 != null && importantLinks2.instagramUrl != null) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        // setPackage limits the intent to the Instagram app, so if that app is
                        // missing startActivity throws and the catch retries without a package.
                        intent.setPackage("com.instagram.android");
                        socialFragment.startActivity(intent);
                    } catch (Exception e) {
                        Intent browserIntent = new Intent("android.intent.action.VIEW", uri);
                        Context activity = socialFragment.getActivity();
                        PackageManager packageManager = activity != null ? activity.getPackageManager() : null;
                        Intrinsics.checkNotNull(packageManager);
                        if (!(browserIntent.resolveActivity(packageManager) == null)) {
                            socialFragment.startActivity(browserIntent);
                        }
                    }
                    Context context = socialFragment.getContext();
                    if (context != null) {
                        Analytics.track(context, "Actions/Social/Instagram");
                    }
                }
                return;
            default:
                int defaultFlag3 = SocialFragment.DEFAULT_FLAG;
                ImportantLinks importantLinks3 = socialFragment.getVapt().settings;
                if (importantLinks3 != null) {
                    String youtubeUrl = importantLinks3.youtubeUrl;
                    if (youtubeUrl != null) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(uri);
                        intent.setPackage("com.google.android.youtube");
                        try {
                            socialFragment.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            try {
                                // The browser fallback opens youtubeUrl rather than the passed
                                // uri, and it makes no resolveActivity check.
                                socialFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(youtubeUrl)));
                            } catch (ActivityNotFoundException ignored) {
                                // No browser resolves; the click opens nothing.
                            }
                        }
                        // Tracking runs whether the app opened, the browser opened, or both
                        // attempts failed.
                        Context context = socialFragment.getContext();
                        if (context != null) {
                            Analytics.track(context, "Actions/Social/Youtube");
                        }
                    }
                }
                return;
        }
    }
}
