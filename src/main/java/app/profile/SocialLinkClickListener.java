/*
 * Opens a profile's Instagram page (mode 0) or TikTok page (any other mode) when clicked, building
 * the page address from the stored handle. An analytics event is logged first, but only while the
 * fragment has a context. The page is opened with the clicked view's context, so it still opens
 * when the fragment has none.
 */
package app.profile;

import android.content.Context;
import android.view.View;

import com.vellalix.ui.user.UserProfileFragment;

import app.async.BaseFragment;
import app.media.DialogUtils;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

public final class SocialLinkClickListener implements View.OnClickListener {
    public final UserProfileFragment fragment;
    /**
     * Inserted into the address exactly as given, with no encoding or trimming here, so it has to
     * be a bare handle already.
     */
    public final String handle;
    public final int mode;

    public SocialLinkClickListener(UserProfileFragment userProfileFragment, String str, int i) {
        this.mode = i;
        this.fragment = userProfileFragment;
        this.handle = str;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        String str = this.handle;
        BaseFragment baseFragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    int defaultValue = UserProfileFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                    Context context = baseFragment.getContext();
                    if (context != null) {
                        Analytics.logEvent(context, "User/Instagram");
                    }
                    Context context1 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
                    DialogUtils.openUrl(context1, "https://www.instagram.com/" + str + "/");
                    return;
                }
            default:
                {
                    int defaultValue = UserProfileFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                    Context context = baseFragment.getContext();
                    if (context != null) {
                        Analytics.logEvent(context, "User/TikTok");
                    }
                    Context context1 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
                    // The TikTok address puts an @ before the handle, while the Instagram address
                    // does not.
                    DialogUtils.openUrl(context1, "https://www.tiktok.com/@" + str + "/");
                    return;
                }
        }
    }
}
