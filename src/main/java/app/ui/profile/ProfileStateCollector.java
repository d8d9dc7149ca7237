/*
 * Applies emitted profile-screen state to the fragment's views, with one collector per kind of
 * value chosen by type. Type 0 takes a UserStatusResult and toggles the pro badge, 1 takes a
 * UserProfile and fills the header, menu and version text, 2 takes a Boolean refresh flag, and any
 * other type takes an error message string. The first three branches reread fragment.binding and
 * skip view updates when it is null. The profile branch creates and attaches the
 * ProfileActionClickListener, ProfileMenuClickListener and ProfileRowClickListener instances. emit
 * never suspends and returns Unit.
 */
package app.ui.profile;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ProfileBinding;

import app.datamodels.UserProfile;
import app.datamodels.UserStatusResult;

import app.eventmodels.ImportantLinks;

import app.media.DialogUtilsKt;
import app.media.RelativePathUrl;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.vellalix.R;
import com.vellalix.ui.fragments.internal.user.profile.ProfileFragment;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.sequences.SequencesKt;

import androidx.core.view.ViewGroupKt;

public final class ProfileStateCollector implements FlowCollector {

    /**
     * Fixed at construction; each emitted value must match its branch's expected type, otherwise
     * the cast in that branch throws ClassCastException.
     */
    public final int type;
    public final ProfileFragment fragment;

    public ProfileStateCollector(ProfileFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        int gone = View.GONE;
        ProfileFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                UserStatusResult userStatus = (UserStatusResult) obj;
                TextView proBadge;
                ProfileBinding binding = fragment.binding;
                if (binding != null) {
                    proBadge = binding.proBadge;
                } else {
                    proBadge = null;
                }
                if (proBadge != null) {
                    int visibility;
                    // Visibility 0 is View.VISIBLE; a non-pro status hides the badge with GONE, so
                    // it takes no layout space.
                    if (userStatus.isPro) {
                        visibility = 0;
                    } else {
                        visibility = gone;
                    }
                    proBadge.setVisibility(visibility);
                }
                break;
            }

            case 1: {
                UserProfile userProfile = (UserProfile) obj;
                // A null profile is ignored entirely: the header, menu and version text keep what
                // they last showed.
                if (userProfile != null) {
                    ProfileBinding binding = fragment.binding;
                    if (binding != null) {
                        String avatarUrl = userProfile.picture;
                        ShapeableImageView profileImage = binding.profileImage;
                        // With no picture URL Glide is not called, so the view keeps its current
                        // image and no placeholder is applied.
                        if (avatarUrl != null) {
                            ((RequestBuilder) ((RequestBuilder) Glide.with(profileImage)
                                    .load(new RelativePathUrl(avatarUrl)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                                    .placeholder(R.drawable.friend_avatar_placeholder)).into(profileImage);
                        }
                        // Tapping the avatar uses action 3, which ProfileActionClickListener
                        // handles in its default branch by opening the logged-users sheet.
                        profileImage.setOnClickListener(new ProfileActionClickListener(fragment, 3));
                        binding.nameText.setText(userProfile.name);
                        String subtitle = com.bumptech.glide.e_2.S(userProfile);
                        binding.subtitleText.setText(subtitle);
                        // Plain + turns a null referrerCode into the text "null" after the prefix
                        // rather than failing.
                        String referrer = "\ud83d\udd17 " + userProfile.referrerCode;
                        TextView referrerText = binding.referrerText;
                        referrerText.setText(referrer);
                        // Action 1 falls into ProfileRowClickListener's default branch, the
                        // referrer code options dialog.
                        referrerText.setOnClickListener(new ProfileRowClickListener(fragment, userProfile, 1));
                        // String.concat requires e_2.T's result to be non-null.
                        String location = "\ud83d\udccd ".concat(com.bumptech.glide.e_2.T(userProfile));
                        binding.locationText.setText(location);
                    }
                    // Links come from the repository's settings, not from the emitted profile;
                    // when they are null, every link-gated entry below is hidden.
                    ImportantLinks links = fragment.getViewModel().repository.getSettings();
                    ProfileBinding menuBinding = fragment.binding;
                    if (menuBinding != null) {
                        String cloudOfficeUrl = links != null ? links.cloudOfficeUrl : null;
                        View cloudOfficeContainer = menuBinding.cloudOfficeContainer;
                        // Each menu entry follows the same rule: a non-null URL shows the entry
                        // and attaches a ProfileMenuClickListener whose action number selects that
                        // URL, while a null URL hides the entry with GONE.
                        if (cloudOfficeUrl != null) {
                            cloudOfficeContainer.setVisibility(View.VISIBLE);
                            cloudOfficeContainer.setOnClickListener(new ProfileMenuClickListener(links, fragment, 0));
                        } else {
                            cloudOfficeContainer.setVisibility(View.GONE);
                        }
                        String resourceCenterUrl = links != null ? links.resourceCenterUrl : null;
                        View resourceCenterContainer = menuBinding.resourceCenterContainer;
                        if (resourceCenterUrl != null) {
                            resourceCenterContainer.setVisibility(View.VISIBLE);
                            resourceCenterContainer.setOnClickListener(new ProfileMenuClickListener(links, fragment, 1));
                        } else {
                            resourceCenterContainer.setVisibility(View.GONE);
                        }
                        String rewardsUrl = links != null ? links.rewards : null;
                        View rewardsContainer = menuBinding.rewardsContainer;
                        if (rewardsUrl != null) {
                            rewardsContainer.setVisibility(View.VISIBLE);
                            rewardsContainer.setOnClickListener(new ProfileMenuClickListener(links, fragment, 2));
                        } else {
                            rewardsContainer.setVisibility(View.GONE);
                        }
                        String shopUrl = links != null ? links.shop : null;
                        View shopContainer = menuBinding.shopContainer;
                        if (shopUrl != null) {
                            shopContainer.setVisibility(View.VISIBLE);
                            // Action 3 reaches the menu listener's default branch, which opens the
                            // shop link.
                            shopContainer.setOnClickListener(new ProfileMenuClickListener(links, fragment, 3));
                        } else {
                            shopContainer.setVisibility(View.GONE);
                        }
                        // Hide the divider after the last visible menu entry.
                        ProfileBinding currentBinding = fragment.binding;
                        // This runs after the four link entries have their visibility set, so the
                        // scan below sees this emission's state; moving it earlier would pick a
                        // stale last entry.
                        if (currentBinding != null) {
                            LinearLayout menuContainer = currentBinding.menuContainer;
                            if (menuContainer != null) {
                                Object lastVisible = null;
                                // Walks every child of menuContainer and keeps the last one that
                                // is VISIBLE (0); for children A visible, B visible and C gone,
                                // lastVisible ends as B.
                                for (Iterator iterator = ViewGroupKt.getChildren(menuContainer).iterator(); iterator.hasNext();) {
                                    Object child = iterator.next();
                                    if (((View) child).getVisibility() == 0) {
                                        lastVisible = child;
                                    }
                                }
                                View lastVisibleView = (View) lastVisible;
                                View divider;
                                if (lastVisibleView != null) {
                                    ViewGroup group;
                                    // Only a ViewGroup entry can hold a divider; its last child is
                                    // treated as that divider and hidden, while a plain View entry
                                    // leaves nothing hidden.
                                    if (lastVisibleView instanceof ViewGroup) {
                                        group = (ViewGroup) lastVisibleView;
                                    } else {
                                        group = null;
                                    }
                                    if (group != null) {
                                        divider = (View) SequencesKt.lastOrNull(ViewGroupKt.getChildren(group));
                                    } else {
                                        divider = null;
                                    }
                                    if (divider != null) {
                                        divider.setVisibility(View.GONE);
                                    }
                                } else {
                                    // With no visible menu child at all, the standalone
                                    // menuDivider is hidden instead.
                                    ProfileBinding dividerBinding = fragment.binding;
                                    if (dividerBinding != null) {
                                        divider = dividerBinding.menuDivider;
                                    } else {
                                        divider = null;
                                    }
                                    if (divider != null) {
                                        divider.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                        String orderHistoryUrl = links != null ? links.orderHistory : null;
                        View orderHistoryContainer = menuBinding.orderHistoryContainer;
                        // The order history URL only decides visibility; a tap opens
                        // UserProfileActivity through ProfileRowClickListener action 0, not the
                        // URL.
                        if (orderHistoryUrl != null) {
                            orderHistoryContainer.setVisibility(View.VISIBLE);
                            orderHistoryContainer.setOnClickListener(new ProfileRowClickListener(fragment, userProfile, 0));
                        } else {
                            orderHistoryContainer.setVisibility(View.GONE);
                        }
                        // Settings and logout are always clickable regardless of links; help, like
                        // order history, is gated by its URL but navigates in-app through action
                        // 1.
                        ProfileActionClickListener settingsListener = new ProfileActionClickListener(fragment, 0);
                        menuBinding.settingsContainer.setOnClickListener(settingsListener);
                        String helpUrl = links != null ? links.helpUrl : null;
                        View helpContainer = menuBinding.helpContainer;
                        if (helpUrl != null) {
                            helpContainer.setVisibility(View.VISIBLE);
                            helpContainer.setOnClickListener(new ProfileActionClickListener(fragment, 1));
                        } else {
                            helpContainer.setVisibility(View.GONE);
                        }
                        // Action 2 runs the sign-out sequence in ProfileActionClickListener.
                        ProfileActionClickListener logoutListener = new ProfileActionClickListener(fragment, 2);
                        menuBinding.logoutContainer.setOnClickListener(logoutListener);
                    }
                    ProfileBinding versionBinding = fragment.binding;
                    TextView versionText;
                    if (versionBinding != null) {
                        versionText = versionBinding.versionText;
                    } else {
                        versionText = null;
                    }
                    if (versionText != null) {
                        PackageInfo info = null;
                        // requireActivity throws when the fragment is detached; that and any
                        // package lookup failure are caught here, leaving info null.
                        try {
                            PackageManager packageManager = fragment.requireActivity().getPackageManager();
                            String packageName = fragment.requireActivity().getPackageName();
                            info = DialogUtilsKt.getPackageInfoCompat(packageManager, packageName, 0);
                        } catch (Exception e) {}
                        // versionName stays null when the lookup failed or the package info has no
                        // versionName; the format then receives an empty string, so the label
                        // never shows "null".
                        String versionName = null;
                        if (info != null) {
                            versionName = info.versionName;
                        }
                        String versionFormat = fragment.getString(R.string.SettingsScreen_versionInfo);
                        String versionLabel = String.format(versionFormat,
                                Arrays.copyOf(new Object[]{versionName == null ? "" : versionName}, 1));
                        versionText.setText(versionLabel);
                    }
                }
                break;
            }
            case 2: {
                // Unboxes the emitted Boolean; setRefreshing then shows or hides the swipe spinner
                // to match it.
                boolean isRefreshing = (Boolean) obj;
                SwipeRefreshLayout refreshLayout;
                ProfileBinding binding = fragment.binding;
                if (binding != null) {
                    refreshLayout = binding.refreshLayout;
                } else {
                    refreshLayout = null;
                }
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(isRefreshing);
                }
                break;
            }
            default: {
                // Any type other than 0 to 2 reaches here and expects a String or null; null
                // emissions are skipped.
                String errorMessage = (String) obj;
                if (errorMessage != null) {
                    // requireContext throws IllegalStateException if the fragment is detached when
                    // an error arrives.
                    com.bumptech.glide.c_2.G0(fragment.requireContext(), errorMessage);
                }
            }
        }
        // Every branch finishes synchronously, so emit never returns COROUTINE_SUSPENDED.
        return unit;
    }
}
