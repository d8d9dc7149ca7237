/*
 * Shows one user's contact details as five rows: phone, email, Facebook, Instagram and TikTok.
 * onCreate gets the lazily created UserContactDetailsViewModel and takes profileId from the
 * navigation arguments. It starts a profile load in the view model's scope, then styles and titles
 * the action bar and logs the screen. onCreateView inflates the layout, checks that every required
 * child view exists, builds the HeaderBinding and fills each row from the UserProfile the view
 * model's contactDetails flow holds at that moment. bindContactRow decides for each row between
 * the shared value with a click action and a muted not-shared placeholder.
 */
package com.vellalix.ui.user.contactdetails;

import app.async.BaseFragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import databinding.HeaderBinding;
import app.datamodels.UserProfile;
import app.helpers.AppUtils;
import app.profile.CreationExtrasProvider;
import app.samples2.FragmentLazyProvider;
import owners.OwnerSupplier;
import suppliers.ViewModelStoreSupplier;
import app.stories.ui.DefaultViewModelFactorySupplier;
import kotlin.jvm.internal.Reflection;

import com.bumptech.glide.e_2;

import analytics.Analytics;

import callbacks.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlinx.coroutines.flow.MutableStateFlow;

import highlight.HighlightColor;

import ui.HostActivity;

import kotlin.LazyThreadSafetyMode;
import app.lazy.LazyViewModelHolder;

import muted.MutedColor;

import androidx.navigation.NavArgsLazy;

import runtime.KotlinHelpers;

import androidx.lifecycle.ViewModelKt;

import kotlin.text.StringsKt;

import androidx.appcompat.app.ActionBar;

import toolbar.ToolbarColors;

import usercontact.ContactActionListener;
import usercontact.ContactDetailsArgs;
import usercontact.ProfileLoadCoroutine;
import usercontact.SocialLinkListener;

import viewmodels.FragmentViewModelUtil;

public final class UserContactDetailsFragment extends BaseFragment {
    /**
     * Set in onCreateView once every view lookup has succeeded, and null before that.
     */
    public HeaderBinding binding;
    /**
     * Resolved on the first getValue and cached after that, so onCreate and onCreateView get the
     * same view model instance.
     */
    public final ViewModelLazy viewModel;
    /**
     * Parsed into ContactDetailsArgs on the first getValue; onCreate reads profileId from it.
     */
    public final NavArgsLazy navArgs;
    public final ActivityResultLauncher resultLauncher;

    public UserContactDetailsFragment() {
        super(22);
        FragmentLazyProvider fragmentProvider = new FragmentLazyProvider(16, this);
        // ownerLazy is shared by the store, extras and factory suppliers below, so all three
        // resolve against one owner. NONE mode uses no locking, so it must only be read from a
        // single thread.
        LazyViewModelHolder ownerLazy = KotlinHelpers.lazy(LazyThreadSafetyMode.NONE, new OwnerSupplier(fragmentProvider, 8));
        this.viewModel = FragmentViewModelUtil.createLazy(this, Reflection.getOrCreateKotlinClass(UserContactDetailsViewModel.class), new ViewModelStoreSupplier(ownerLazy, 6), new CreationExtrasProvider(ownerLazy, 2), new DefaultViewModelFactorySupplier(this, ownerLazy, 4));
        this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ContactDetailsArgs.class), new FragmentLazyProvider(15, this));
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        this.resultLauncher = i0(new ResultCallback(9), contract);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first read of the lazy creates the view model, or returns the retained one for this
        // owner.
        UserContactDetailsViewModel viewModel = (UserContactDetailsViewModel) this.viewModel.getValue();
        String profileId = ((ContactDetailsArgs) this.navArgs.getValue()).profileId;
        // Fails before any load starts if the arguments carry a null profileId.
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        // The load runs in the view model's scope, so it is cancelled when the view model is
        // cleared, not when the view goes away. A recreated fragment runs onCreate again and
        // launches another load.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new ProfileLoadCoroutine(viewModel, profileId, null), 3);
        com.bumptech.glide.d_2.Y(j0(), com.vellalix.R.color.systemBackgroundNewStyleBackground);
        // The host must be a HostActivity or this cast throws; getSupportActionBar returns null
        // when the host has no action bar, hence the check.
        ActionBar actionBar = ((HostActivity) j0()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(ToolbarColors.background(k0())));
        }
        // The action bar is fetched again and null-checked again on its own, so the title is set
        // independently of the background.
        ActionBar titleBar = ((HostActivity) j0()).getSupportActionBar();
        if (titleBar != null) {
            titleBar.setTitle("Contact Details");
        }
        // Screen logging is skipped when the FragmentActivity returned here is null.
        FragmentActivity activity = B();
        if (activity != null) {
            Analytics.logScreen(activity, "User/Contact Details");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View inflate = inflater.inflate(com.vellalix.R.layout.fragment_user_contact_details, container, false);
        // i is always set to the id of the lookup about to run. Each nested check goes on only
        // when the previous lookup was non-null, so when a lookup fails the exception at the end
        // names the first missing view.
        int i = com.vellalix.R.id.email_icon_image_view;
        if (((ImageView) e_2.C(inflate, com.vellalix.R.id.email_icon_image_view)) != null) {
            i = com.vellalix.R.id.email_layout;
            RelativeLayout emailLayout = (RelativeLayout) e_2.C(inflate, com.vellalix.R.id.email_layout);
            if (emailLayout != null) {
                i = com.vellalix.R.id.email_text_view;
                TextView emailText = (TextView) e_2.C(inflate, com.vellalix.R.id.email_text_view);
                if (emailText != null) {
                    i = com.vellalix.R.id.facebook_icon_image_view;
                    ImageView value = (ImageView) e_2.C(inflate, com.vellalix.R.id.facebook_icon_image_view);
                    if (value != null) {
                        i = com.vellalix.R.id.facebook_layout;
                        RelativeLayout facebookLayout = (RelativeLayout) e_2.C(inflate, com.vellalix.R.id.facebook_layout);
                        if (facebookLayout != null) {
                            i = com.vellalix.R.id.facebook_text_view;
                            TextView facebookText = (TextView) e_2.C(inflate, com.vellalix.R.id.facebook_text_view);
                            if (facebookText != null) {
                                i = com.vellalix.R.id.instagram_icon_image_view;
                                ImageView instagramIcon = (ImageView) e_2.C(inflate, com.vellalix.R.id.instagram_icon_image_view);
                                if (instagramIcon != null) {
                                    i = com.vellalix.R.id.instagram_layout;
                                    RelativeLayout instagramLayout = (RelativeLayout) e_2.C(inflate, com.vellalix.R.id.instagram_layout);
                                    if (instagramLayout != null) {
                                        i = com.vellalix.R.id.instagram_text_view;
                                        TextView instagramText = (TextView) e_2.C(inflate, com.vellalix.R.id.instagram_text_view);
                                        if (instagramText != null) {
                                            i = com.vellalix.R.id.phone_icon_image_view;
                                            ImageView phoneIcon = (ImageView) e_2.C(inflate, com.vellalix.R.id.phone_icon_image_view);
                                            if (phoneIcon != null) {
                                                i = com.vellalix.R.id.phone_layout;
                                                RelativeLayout phoneLayout = (RelativeLayout) e_2.C(inflate, com.vellalix.R.id.phone_layout);
                                                if (phoneLayout != null) {
                                                    i = com.vellalix.R.id.phone_text_view;
                                                    TextView phoneText = (TextView) e_2.C(inflate, com.vellalix.R.id.phone_text_view);
                                                    if (phoneText != null) {
                                                        i = com.vellalix.R.id.tiktok_icon_image_view;
                                                        ImageView tiktokIcon = (ImageView) e_2.C(inflate, com.vellalix.R.id.tiktok_icon_image_view);
                                                        if (tiktokIcon != null) {
                                                            i = com.vellalix.R.id.tiktok_layout;
                                                            RelativeLayout tiktokLayout = (RelativeLayout) e_2.C(inflate, com.vellalix.R.id.tiktok_layout);
                                                            if (tiktokLayout != null) {
                                                                i = com.vellalix.R.id.tiktok_text_view;
                                                                TextView tiktokText = (TextView) e_2.C(inflate, com.vellalix.R.id.tiktok_text_view);
                                                                if (tiktokText != null) {
                                                                    // Reached only when all fifteen lookups are
                                                                    // non-null. The inflated root is cast to
                                                                    // LinearLayout, so the layout's root view must be
                                                                    // one.
                                                                    this.binding = new HeaderBinding((LinearLayout) inflate, emailLayout, emailText, value, facebookLayout, facebookText, instagramIcon, instagramLayout, instagramText, phoneIcon, phoneLayout, phoneText, tiktokIcon, tiktokLayout, tiktokText);
                                                                    UserContactDetailsViewModel viewModel = (UserContactDetailsViewModel) this.viewModel.getValue();
                                                                    // contactDetails is read once for each row, not
                                                                    // collected, so the rows show whatever profile the
                                                                    // flow holds when the view is created. A null
                                                                    // profile sends every row down the not-shared path.
                                                                    MutableStateFlow contactDetails = viewModel.contactDetails;
                                                                    UserProfile obj = (UserProfile) contactDetails.getValue();
                                                                    // A null profile gives a null phone, which
                                                                    // bindContactRow shows as not shared.
                                                                    String phone = obj != null ? obj.phoneNumber : null;
                                                                    bindContactRow(phone, phoneText, phoneLayout, new ContactActionListener(viewModel, this, 0));
                                                                    UserProfile obj2 = (UserProfile) contactDetails.getValue();
                                                                    String email = obj2 != null ? obj2.email : null;
                                                                    bindContactRow(email, emailText, emailLayout, new ContactActionListener(viewModel, this, 1));
                                                                    UserProfile obj3 = (UserProfile) contactDetails.getValue();
                                                                    // toHandle runs only when the field is non-null, so
                                                                    // a missing link stays null and gets the
                                                                    // placeholder. The converted handle is both the row
                                                                    // text and the listener's value.
                                                                    String facebook = obj3 != null && obj3.facebook != null ? AppUtils.toHandle(obj3.facebook) : null;
                                                                    bindContactRow(facebook, facebookText, facebookLayout, new SocialLinkListener(facebook, this));
                                                                    UserProfile obj4 = (UserProfile) contactDetails.getValue();
                                                                    String instagram = obj4 != null && obj4.instagram != null ? AppUtils.toHandle(obj4.instagram) : null;
                                                                    bindContactRow(instagram, instagramText, instagramLayout, new SocialLinkListener(this, instagram, 1));
                                                                    UserProfile obj5 = (UserProfile) contactDetails.getValue();
                                                                    String tiktok = obj5 != null && obj5.tikTok != null ? AppUtils.toHandle(obj5.tikTok) : null;
                                                                    // The TikTok handle is shown without a leading '@'
                                                                    if (tiktok != null && StringsKt.startsWith(tiktok, '@', false)) {
                                                                        // drop removes exactly one character, so "@@name"
                                                                        // becomes "@name". The stripped value is what the
                                                                        // row text and the listener both receive.
                                                                        tiktok = StringsKt.drop(tiktok, 1);
                                                                    }
                                                                    bindContactRow(tiktok, tiktokText, tiktokLayout, new SocialLinkListener(this, tiktok, 2));
                                                                    HeaderBinding headerBinding = this.binding;
                                                                    if (headerBinding != null) {
                                                                        // Returns the binding's root layout, which becomes
                                                                        // the fragment's view.
                                                                        return headerBinding.headerLayout;
                                                                    }
                                                                    return null;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the id held in i into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Null or blank text, for example "" or "   ", shows the not-shared string in the muted colour
     * and leaves the row without this listener. Any other text is shown unchanged in the highlight
     * colour, and the listener is attached to the whole row, not just the text view.
     */
    public final void bindContactRow(String text, TextView textView, RelativeLayout row, View.OnClickListener listener) {
        boolean isNullOrBlank = true;
        // isBlank is true for whitespace-only text, so such a value counts as not shared.
        if (text != null && !StringsKt.isBlank(text)) {
            isNullOrBlank = false;
        }
        if (isNullOrBlank) {
            textView.setText(I(com.vellalix.R.string.ProfileScreen_notShared));
            textView.setTextColor(MutedColor.get(H()));
            // Returning before setOnClickListener keeps an unshared row free of this row's click
            // action.
            return;
        }
        textView.setText(text);
        textView.setTextColor(HighlightColor.get(H()));
        // The listener goes on the RelativeLayout, so a tap anywhere in the row triggers it.
        row.setOnClickListener(listener);
    }
}
