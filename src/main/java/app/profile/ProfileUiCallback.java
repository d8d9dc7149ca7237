/*
 * Applies emitted flow values to a UserProfileFragment's view binding, with type choosing how each
 * value is read. Type 0 toggles the refresh spinner, 1 and 2 pass a profile to bindProfile, 3 may
 * show the pro badge, and any other type treats the value as a follow-up and updates its status
 * view, tag and date text. Every view access goes through the fragment's binding field and is
 * skipped when that field is null, so emissions then change nothing. bindProfile switches on type
 * again: 1 fills the header and contact icons, and other types fill the profile image, name and
 * connect button.
 */
package app.profile;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.ProfileText;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.imageview.ShapeableImageView;
import com.vellalix.R;
import com.vellalix.ui.user.UserProfileFragment;

import app.binding.ProfileBinding;
import app.vellalix.codec.AbstractDecoder;
import app.datamodels.UserProfile;
import app.datamodels.UserStatusResult;
import app.followups.FollowUp;
import app.helpers.AppUtils;
import app.media.RelativePathUrl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.text.StringsKt;

public final class ProfileUiCallback implements FlowCollector {
    public final int type;
    public final UserProfileFragment fragment;

    public ProfileUiCallback(UserProfileFragment userProfileFragment, int i) {
        this.type = i;
        this.fragment = userProfileFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        UserProfileFragment userProfileFragment = this.fragment;
        int i = this.type;
        switch (i) {
            case 0:
                // Unboxing requires a non-null Boolean; a null emission throws
                // NullPointerException.
                boolean refreshing = ((Boolean) obj).booleanValue();
                ProfileBinding profileBinding2 = userProfileFragment.binding;
                SwipeRefreshLayout swipeRefresh = null;
                if (profileBinding2 != null) {
                    swipeRefresh = profileBinding2.refreshLayout;
                }
                if (swipeRefresh != null) {
                    swipeRefresh.setRefreshing(refreshing);
                }
                return unit;
            case 1:
                bindProfile((UserProfile) obj);
                return unit;
            case 2:
                bindProfile((UserProfile) obj);
                return unit;
            case 3:
                UserStatusResult userStatusResult = (UserStatusResult) obj;
                ProfileBinding profileBinding4 = userProfileFragment.binding;
                // A non-pro result leaves the badge as it was, so a badge shown by an earlier
                // emission stays visible.
                if (userStatusResult.isPro) {
                    View proBadge;
                    if (profileBinding4 != null) {
                        proBadge = profileBinding4.proBadge;
                    } else {
                        proBadge = null;
                    }
                    if (proBadge != null) {
                        // 0 is View.VISIBLE; 8, used elsewhere in this class, is View.GONE.
                        proBadge.setVisibility(0);
                    }
                }
                return unit;
            default:
                // May be null, meaning no follow-up is scheduled.
                FollowUp followUp = (FollowUp) obj;
                ProfileBinding profileBinding5 = userProfileFragment.binding;
                View statusView = profileBinding5 != null ? profileBinding5.statusView : null;
                if (statusView != null) {
                    // Hidden while the follow-up is still in the future or when there is none.
                    statusView.setVisibility(System.currentTimeMillis() < (followUp != null ? followUp.time : Long.MAX_VALUE) ? 8 : 0);
                }
                ProfileBinding profileBinding6 = userProfileFragment.binding;
                View timeTagView = profileBinding6 != null ? profileBinding6.followUpLayout : null;
                if (timeTagView != null) {
                    // The tag holds the boxed follow-up time, or null when there is none.
                    timeTagView.setTag(followUp != null ? new Long(followUp.time) : null);
                }
                ProfileBinding profileBinding7 = userProfileFragment.binding;
                TextView dateView = null;
                if (profileBinding7 != null) {
                    dateView = profileBinding7.dateText;
                }
                if (dateView != null) {
                    String dateLabel;
                    if (followUp != null) {
                        // The three localized words are passed to formatRelativeDate in yesterday,
                        // today, tomorrow order.
                        String yesterday = userProfileFragment.getString(R.string.Yesterday);
                        Intrinsics.checkNotNullExpressionValue(yesterday, "getString(...)");
                        String today = userProfileFragment.getString(R.string.Today);
                        Intrinsics.checkNotNullExpressionValue(today, "getString(...)");
                        String tomorrow = userProfileFragment.getString(R.string.Tomorrow);
                        Intrinsics.checkNotNullExpressionValue(tomorrow, "getString(...)");
                        dateLabel = AbstractDecoder.formatRelativeDate(followUp.time, yesterday, today, tomorrow);
                    } else {
                        // With no follow-up the date text becomes a prompt to schedule one.
                        dateLabel = userProfileFragment.getString(R.string.ContactDetailsScreen_scheduleFollowUp);
                    }
                    dateView.setText(dateLabel);
                }
                return unit;
        }
    }

    /**
     * Always returns Unit; a null profile changes nothing for either type.
     */
    public final Object bindProfile(UserProfile userProfile) {
        Unit unit = Unit.INSTANCE;
        UserProfileFragment userProfileFragment = this.fragment;
        int i = this.type;
        boolean hasContactInfo = false;
        switch (i) {
            case 1:
                if (userProfile != null) {
                    ProfileBinding profileBinding = userProfileFragment.binding;
                    if (profileBinding != null) {
                        String pictureUrl = userProfile.picture;
                        CircleCrop imageTransformation = new CircleCrop();
                        // For type 1 a null picture skips the load, so the avatar keeps whatever
                        // image it already had.
                        if (pictureUrl != null) {
                            ShapeableImageView avatarView = profileBinding.avatar;
                            ((RequestBuilder) ((RequestBuilder) Glide.with(avatarView).load(new RelativePathUrl(pictureUrl)).placeholder(R.drawable.friend_avatar_placeholder)).transform(imageTransformation)).into(avatarView);
                        }
                        profileBinding.nameText.setText(userProfile.name);
                        profileBinding.subtitleText.setText(ProfileText.formatSubtitle(userProfile));
                        // The referrer code "AB12" is shown as "🔗 AB12".
                        StringBuilder sb = new StringBuilder("🔗 ");
                        sb.append(userProfile.referrerCode);
                        TextView linkView = profileBinding.referrerText;
                        linkView.setText(sb.toString());
                        linkView.setOnClickListener(new ProfileActionClickListener(userProfileFragment, userProfile, 1));
                        profileBinding.locationText.setText("📍 ".concat(ProfileText.formatLocation(userProfile)));
                    }
                    ProfileBinding profileBinding2 = userProfileFragment.binding;
                    if (profileBinding2 != null) {
                        // Whether the contact block shows depends on the view model's current
                        // profileState value, while each icon below checks the profile that was
                        // passed in.
                        UserProfile value = (UserProfile) userProfileFragment.getViewModel().profileState.getValue();
                        // Any one of the five fields being non-null is enough; only null counts as
                        // missing, so an empty string still counts as present.
                        if (value != null && (value.phoneNumber != null || value.email != null || value.facebook != null || value.instagram != null || value.tikTok != null)) {
                            hasContactInfo = true;
                        }
                        if (hasContactInfo) {
                            profileBinding2.contactContainer.setVisibility(0);
                            String phone = userProfile.phoneNumber;
                            ImageView phoneIcon = profileBinding2.phoneIcon;
                            // Each contact icon is made visible with a click listener when its
                            // field is set, and hidden with GONE otherwise.
                            if (phone != null) {
                                phoneIcon.setVisibility(0);
                                phoneIcon.setOnClickListener(new ProfileActionClickListener(userProfileFragment, userProfile, 2));
                            } else {
                                phoneIcon.setVisibility(8);
                            }
                            String email = userProfile.email;
                            ImageView emailIcon = profileBinding2.emailIcon;
                            if (email != null) {
                                emailIcon.setVisibility(0);
                                emailIcon.setOnClickListener(new ProfileActionClickListener(userProfileFragment, userProfile, 3));
                            } else {
                                emailIcon.setVisibility(8);
                            }
                            String facebook = userProfile.facebook;
                            ImageView facebookIcon = profileBinding2.facebookIcon;
                            if (facebook != null) {
                                facebookIcon.setVisibility(0);
                                facebookIcon.setOnClickListener(new ProfileActionClickListener(userProfile, userProfileFragment));
                            } else {
                                facebookIcon.setVisibility(8);
                            }
                            String instagram = userProfile.instagram;
                            ImageView instagramIcon = profileBinding2.instagramIcon;
                            if (instagram != null) {
                                // The Instagram link is reduced to a handle before it is given to
                                // the click listener.
                                String instagramHandle = AppUtils.extractHandle(instagram);
                                instagramIcon.setVisibility(0);
                                instagramIcon.setOnClickListener(new SocialLinkClickListener(userProfileFragment, instagramHandle, 0));
                            } else {
                                instagramIcon.setVisibility(8);
                            }
                            String tiktok = userProfile.tikTok;
                            ImageView tiktokIcon = profileBinding2.tiktokIcon;
                            if (tiktok != null) {
                                String tiktokHandle = AppUtils.extractHandle(tiktok);
                                // extractHandle may return null; the leading-'@' step is then
                                // skipped and the null handle still goes to the listener.
                                if (tiktokHandle != null) {
                                    // Drop a leading '@' from the handle.
                                    if (StringsKt.startsWith(tiktokHandle, '@', false)) {
                                        tiktokHandle = StringsKt.drop(tiktokHandle, 1);
                                    }
                                }
                                tiktokIcon.setVisibility(0);
                                tiktokIcon.setOnClickListener(new SocialLinkClickListener(userProfileFragment, tiktokHandle, 1));
                            } else {
                                tiktokIcon.setVisibility(8);
                            }
                        } else {
                            // This branch hides the container. A later bind that has contact
                            // info makes it visible again.
                            profileBinding2.contactContainer.setVisibility(8);
                        }
                    }
                }
                return unit;
            default:
                // Every type other than 1 fills the profile image, name, subtitle and connect
                // button.
                if (userProfile != null) {
                    ProfileBinding profileBinding3 = userProfileFragment.binding;
                    if (profileBinding3 != null) {
                        String pictureUrl2 = userProfile.picture;
                        ShapeableImageView profileImageView = profileBinding3.profileImage;
                        CircleCrop imageTransformation2 = new CircleCrop();
                        RequestBuilder requestBuilder;
                        // With no picture the placeholder drawable itself is loaded, without the
                        // circle crop, so the image view always gets a new request, unlike type 1.
                        if (pictureUrl2 != null) {
                            requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(profileImageView).load(new RelativePathUrl(pictureUrl2)).placeholder(R.drawable.friend_avatar_placeholder)).transform(imageTransformation2);
                        } else {
                            RequestManager requestManager = Glide.with(profileImageView);
                            Integer placeholderId = Integer.valueOf(R.drawable.friend_avatar_placeholder);
                            RequestBuilder drawableRequest = requestManager.load(placeholderId);
                            requestBuilder = drawableRequest;
                        }
                        requestBuilder.into(profileImageView);
                        profileBinding3.profileNameText.setText(userProfile.name);
                        profileBinding3.profileSubtitleText.setText(ProfileText.formatSubtitle(userProfile));
                        UserProfile value = (UserProfile) userProfileFragment.getViewModel().profileState.getValue();
                        String shownId = value != null ? value.profileId : null;
                        UserProfile currentUser = userProfileFragment.getViewModel().repository.userProfile;
                        // Compares the shown profile's id from profileState with the repository's
                        // current user id; areEqual is also true when both are null, so no shown
                        // profile and no current user counts as the same user.
                        boolean isSameUser = Intrinsics.areEqual(shownId, currentUser != null ? currentUser.profileId : null);
                        View view = profileBinding3.connectButton;
                        // Only this own-profile branch touches actionContainer; the other branch
                        // sets the button listener alone.
                        if (isSameUser) {
                            view.setOnClickListener(null);
                            profileBinding3.actionContainer.setVisibility(8);
                        } else {
                            view.setOnClickListener(new ProfileActionClickListener(userProfileFragment, userProfile, 0));
                        }
                    }
                }
                return unit;
        }
    }
}
