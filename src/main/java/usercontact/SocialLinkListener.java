/*
 * Opens a user's social profile on click, building the address from the stored username: kind 0
 * for Facebook, 1 for Instagram and any other kind for TikTok. Each branch logs an analytics event
 * when the fragment's D() gives a context. Instagram and TikTok open their web address through
 * DialogUtilsKt.openUrl with the clicked view's context.
 */
package usercontact;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.media.DialogUtilsKt;

import com.vellalix.ui.user.contactdetails.UserContactDetailsFragment;

import analytics.Analytics;

public final class SocialLinkListener implements View.OnClickListener {

    public final /* synthetic */ int kind;

    public final /* synthetic */ UserContactDetailsFragment fragment;
    public final /* synthetic */ String username;

    public /* synthetic */ SocialLinkListener(UserContactDetailsFragment fragment, String username, int kind) {
        this.kind = kind;

        this.fragment = fragment;
        this.username = username;
    }

    /**
     * Takes the arguments in the other order and always makes a Facebook listener.
     */
    public /* synthetic */ SocialLinkListener(String username, UserContactDetailsFragment fragment) {
        this.kind = 0;

        this.username = username;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Try the Facebook app first and fall back to the web page.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/" + username));
                    Context context = fragment.D();
                    if (context != null) {
                        Analytics.logEvent(context, "User/Contact Details/Facebook");
                    }
                    fragment.q0(intent);
                } catch (Exception e) {
                    Context context = view.getContext();
                    DialogUtilsKt.openUrl(context, "https://www.facebook.com/" + username + "/");
                }
                break;
            case 1: {
                Context context = fragment.D();
                if (context != null) {
                    Analytics.logEvent(context, "User/Contact Details/Instagram");
                }
                Context viewContext = view.getContext();
                DialogUtilsKt.openUrl(viewContext, "https://www.instagram.com/" + username + "/");
                break;
            }
            default: {
                Context context = fragment.D();
                if (context != null) {
                    Analytics.logEvent(context, "User/Contact Details/TikTok");
                }
                Context viewContext = view.getContext();
                DialogUtilsKt.openUrl(viewContext, "https://www.tiktok.com/@" + username + "/");
            }
        }
    }
}
