/*
 * Builds a screen with Facebook, Instagram and YouTube entries, filled from the link settings that
 * the vapt service holds. onCreateView looks up every required view, then fills each entry whose
 * URL is set and hides the rest. It then hides the last child of the last visible entry in the
 * list. If any lookup yields null, it fails with that view's resource name. The vapt field must be
 * set before onCreateView runs, because getVapt throws otherwise. The lifecycle callbacks call
 * d_2.Y with one of two colour resources, log an analytics event when the view is created and log
 * the screen on each resume.
 */
package com.vellalix.ui.fragments;

import app.async.BaseFragment;
import app.async.SocialLinkClickListener;
import app.async.SocialLinkClickListener2;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellalix.R;

import app.eventmodels.ImportantLinks;

import java.util.Iterator;

import androidx.core.view.ViewGroupKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.SequencesKt;

import app.config.VaptSyncService;

import analytics.Analytics;

import tracking.ScreenTracker;

public final class SocialFragment extends BaseFragment {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Must hold a service before onCreateView runs; getVapt throws instead of returning null, so
     * an unset field fails there rather than at a later settings read.
     */
    public VaptSyncService vapt;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Throws a NullPointerException naming "inflater" if the framework ever passes null,
        // before any other work is done.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Applies systemBackgroundNewStyleBackground before inflating; onDestroy and onPause switch
        // back to systemBackgroundFirst and onResume applies the new style again.
        com.bumptech.glide.d_2.Y(requireActivity(), R.color.systemBackgroundNewStyleBackground);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; passing true would attach it a second time.
        View rootView = inflater.inflate(R.layout.fragment_social, container, false);
        // viewId always holds the id currently being looked up, so when the chain stops at a null
        // result, the code after the nested blocks can report exactly which view was missing.
        int viewId = R.id.back_button;
        // Each lookup below is null-checked before the next one starts, so control reaches the
        // setup code only if all nineteen views are present in the inflated layout.
        ImageButton backButton = (ImageButton) com.bumptech.glide.e_2.C(rootView, R.id.back_button);
        if (backButton != null) {
            viewId = R.id.facebook_arrow;
            ImageView facebookArrow = (ImageView) com.bumptech.glide.e_2.C(rootView, R.id.facebook_arrow);
            if (facebookArrow != null) {
                viewId = R.id.facebook_icon;
                ImageView facebookIcon = (ImageView) com.bumptech.glide.e_2.C(rootView, R.id.facebook_icon);
                if (facebookIcon != null) {
                    viewId = R.id.facebook_label;
                    TextView facebookLabel = (TextView) com.bumptech.glide.e_2.C(rootView, R.id.facebook_label);
                    if (facebookLabel != null) {
                        viewId = R.id.facebook_sub_label;
                        TextView facebookSubLabel = (TextView) com.bumptech.glide.e_2.C(rootView, R.id.facebook_sub_label);
                        if (facebookSubLabel != null) {
                            viewId = R.id.imageShareFacebook;
                            ImageView imageShareFacebook = (ImageView) com.bumptech.glide.e_2.C(rootView, R.id.imageShareFacebook);
                            if (imageShareFacebook != null) {
                                viewId = R.id.imageShareInstagram;
                                ImageView imageShareInstagram = (ImageView) com.bumptech.glide.e_2.C(rootView, R.id.imageShareInstagram);
                                if (imageShareInstagram != null) {
                                    viewId = R.id.imageShareYouTube;
                                    ImageView imageShareYouTube = (ImageView) com.bumptech.glide.e_2.C(rootView, R.id.imageShareYouTube);
                                    if (imageShareYouTube != null) {
                                        viewId = R.id.instagram_arrow;
                                        ImageView instagramArrow = (ImageView) com.bumptech.glide.e_2.C(rootView, R.id.instagram_arrow);
                                        if (instagramArrow != null) {
                                            viewId = R.id.instagram_icon;
                                            ImageView instagramIcon = (ImageView) com.bumptech.glide.e_2.C(rootView, R.id.instagram_icon);
                                            if (instagramIcon != null) {
                                                viewId = R.id.instagram_label;
                                                TextView instagramLabel = (TextView) com.bumptech.glide.e_2.C(rootView, R.id.instagram_label);
                                                if (instagramLabel != null) {
                                                    viewId = R.id.instagram_sub_label;
                                                    TextView instagramSubLabel = (TextView) com.bumptech.glide.e_2.C(rootView, R.id.instagram_sub_label);
                                                    if (instagramSubLabel != null) {
                                                        viewId = R.id.layoutFacebook;
                                                        ConstraintLayout layoutFacebook = (ConstraintLayout) com.bumptech.glide.e_2.C(rootView, R.id.layoutFacebook);
                                                        if (layoutFacebook != null) {
                                                            viewId = R.id.layoutInstagram;
                                                            ConstraintLayout layoutInstagram = (ConstraintLayout) com.bumptech.glide.e_2.C(rootView, R.id.layoutInstagram);
                                                            if (layoutInstagram != null) {
                                                                viewId = R.id.layoutYouTube;
                                                                ConstraintLayout layoutYouTube = (ConstraintLayout) com.bumptech.glide.e_2.C(rootView, R.id.layoutYouTube);
                                                                if (layoutYouTube != null) {
                                                                    viewId = R.id.socialList;
                                                                    LinearLayout socialList = (LinearLayout) com.bumptech.glide.e_2.C(rootView, R.id.socialList);
                                                                    if (socialList != null) {
                                                                        viewId = R.id.toolbar_settings;
                                                                        RelativeLayout toolbarSettings = (RelativeLayout) com.bumptech.glide.e_2.C(rootView, R.id.toolbar_settings);
                                                                        if (toolbarSettings != null) {
                                                                            viewId = R.id.youtube_arrow;
                                                                            ImageView youtubeArrow = (ImageView) com.bumptech.glide.e_2.C(rootView, R.id.youtube_arrow);
                                                                            if (youtubeArrow != null) {
                                                                                viewId = R.id.youtube_icon;
                                                                                ImageView youtubeIcon = (ImageView) com.bumptech.glide.e_2.C(rootView, R.id.youtube_icon);
                                                                                if (youtubeIcon != null) {
                                                                                    viewId = R.id.youtube_label;
                                                                                    TextView youtubeLabel = (TextView) com.bumptech.glide.e_2.C(rootView, R.id.youtube_label);
                                                                                    if (youtubeLabel != null) {
                                                                                        viewId = R.id.youtube_sub_label;
                                                                                        TextView youtubeSubLabel = (TextView) com.bumptech.glide.e_2.C(rootView, R.id.youtube_sub_label);
                                                                                        if (youtubeSubLabel != null) {
                                                                                            // The inflated layout's root must be a LinearLayout,
                                                                                            // or this cast throws ClassCastException; it is the
                                                                                            // same object as rootView and is what onCreateView
                                                                                            // returns.
                                                                                            LinearLayout root = (LinearLayout) rootView;
                                                                                            // Each click listener gets its own integer: 0 for
                                                                                            // the back button and 1 to 3 for the three share
                                                                                            // images, while the row listeners take the parsed
                                                                                            // Uri plus 0 to 2.
                                                                                            backButton.setOnClickListener(new SocialLinkClickListener(this, 0));
                                                                                            // settings may be null, so a missing settings object
                                                                                            // and a missing facebookUrl both take the else
                                                                                            // branch and hide the row.
                                                                                            ImportantLinks facebookLinks = getVapt().settings;
                                                                                            if ((facebookLinks != null ? facebookLinks.facebookUrl : null) != null) {
                                                                                                ImportantLinks facebookLinksAgain = getVapt().settings;
                                                                                                // settings is read from the service again instead of
                                                                                                // reusing facebookLinks; both reads are expected to
                                                                                                // give the same object within this call.
                                                                                                Uri facebookUri = Uri.parse(facebookLinksAgain != null ? facebookLinksAgain.facebookUrl : null);
                                                                                                facebookSubLabel.setText(facebookUri.getHost() + facebookUri.getPath());
                                                                                                layoutFacebook.setOnClickListener(new SocialLinkClickListener2(this, facebookUri, 0));
                                                                                                imageShareFacebook.setOnClickListener(new SocialLinkClickListener(this, 1));
                                                                                            } else {
                                                                                                // 8 is View.GONE, so the row takes no space in the
                                                                                                // list and is also skipped by the last-visible scan
                                                                                                // further down.
                                                                                                layoutFacebook.setVisibility(8);
                                                                                            }
                                                                                            // Same steps as the Facebook block, driven by
                                                                                            // instagramUrl, with index 1 for the row listener
                                                                                            // and 2 for the share listener.
                                                                                            ImportantLinks instagramLinks = getVapt().settings;
                                                                                            if ((instagramLinks != null ? instagramLinks.instagramUrl : null) != null) {
                                                                                                ImportantLinks instagramLinksAgain = getVapt().settings;
                                                                                                Uri instagramUri = Uri.parse(instagramLinksAgain != null ? instagramLinksAgain.instagramUrl : null);
                                                                                                instagramSubLabel.setText(instagramUri.getHost() + instagramUri.getPath());
                                                                                                layoutInstagram.setOnClickListener(new SocialLinkClickListener2(this, instagramUri, 1));
                                                                                                imageShareInstagram.setOnClickListener(new SocialLinkClickListener(this, 2));
                                                                                            } else {
                                                                                                layoutInstagram.setVisibility(8);
                                                                                            }
                                                                                            // Same steps again for youtubeUrl, with index 2 for
                                                                                            // the row listener and 3 for the share listener.
                                                                                            ImportantLinks youtubeLinks = getVapt().settings;
                                                                                            if ((youtubeLinks != null ? youtubeLinks.youtubeUrl : null) != null) {
                                                                                                ImportantLinks youtubeLinksAgain = getVapt().settings;
                                                                                                Uri youtubeUri = Uri.parse(youtubeLinksAgain != null ? youtubeLinksAgain.youtubeUrl : null);
                                                                                                youtubeSubLabel.setText(youtubeUri.getHost() + youtubeUri.getPath());
                                                                                                layoutYouTube.setOnClickListener(new SocialLinkClickListener2(this, youtubeUri, 2));
                                                                                                imageShareYouTube.setOnClickListener(new SocialLinkClickListener(this, 3));
                                                                                            } else {
                                                                                                layoutYouTube.setVisibility(8);
                                                                                            }
                                                                                            // Find the last visible entry of the list and hide its last child.
                                                                                            Iterator it = ViewGroupKt.getChildren(socialList).iterator();
                                                                                            // Stays null if socialList has no children or none
                                                                                            // of them is visible; in that case nothing is hidden
                                                                                            // below.
                                                                                            Object objectLastOrNull = null;
                                                                                            while (true) {
                                                                                                // Only View.VISIBLE (0) counts; INVISIBLE (4) and
                                                                                                // GONE (8) children are passed over, so a hidden row
                                                                                                // never becomes the last entry.
                                                                                                boolean visible = true;
                                                                                                if (!it.hasNext()) {
                                                                                                    break;
                                                                                                }
                                                                                                Object next = it.next();
                                                                                                View view = (View) next;
                                                                                                if (view.getVisibility() != 0) {
                                                                                                    visible = false;
                                                                                                }
                                                                                                if (visible) {
                                                                                                    // Each visible child overwrites the previous one, so
                                                                                                    // the loop ends holding the last visible child. For
                                                                                                    // children A, B and C with only C set to GONE, it
                                                                                                    // ends on B.
                                                                                                    objectLastOrNull = next;
                                                                                                }
                                                                                            }
                                                                                            View viewObjectLastOrNull = (View) objectLastOrNull;
                                                                                            View lastChildView = null;
                                                                                            // A last visible child that is not a ViewGroup has
                                                                                            // no children to hide, so lastChildView stays null
                                                                                            // and nothing changes.
                                                                                            ViewGroup viewGroup = viewObjectLastOrNull instanceof ViewGroup ? (ViewGroup) viewObjectLastOrNull : null;
                                                                                            if (viewGroup != null) {
                                                                                                // lastOrNull gives null for an empty group, which
                                                                                                // the check below also skips.
                                                                                                View view2 = (View) SequencesKt.lastOrNull(ViewGroupKt.getChildren(viewGroup));
                                                                                                lastChildView = view2;
                                                                                            }
                                                                                            if (lastChildView != null) {
                                                                                                lastChildView.setVisibility(8);
                                                                                            }
                                                                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                            return root;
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. viewId then names the first missing view: if
        // facebook_icon is absent, the message ends with its full resource name, such as
        // "<package>:id/facebook_icon".
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the service when it is set. When it is still null, it throws
     * UninitializedPropertyAccessException naming "vapt", so callers never receive null.
     */
    public final VaptSyncService getVapt() {
        VaptSyncService service = vapt;
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vapt");
            throw null;
        }
        return service;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Logged once per view creation, while the screen log in onResume runs on every resume, so
        // the two counts can differ.
        Analytics.getInstance().logEvent("actions_social");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Puts back systemBackgroundFirst, undoing the colour applied in onCreateView and onResume.
        com.bumptech.glide.d_2.Y(requireActivity(), R.color.systemBackgroundFirst);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Same colour reset as in onDestroy.
        com.bumptech.glide.d_2.Y(requireActivity(), R.color.systemBackgroundFirst);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reapplies the colour from onCreateView, so it is set again each time the screen resumes.
        com.bumptech.glide.d_2.Y(requireActivity(), R.color.systemBackgroundNewStyleBackground);
        Context context = getContext();
        // Without a context the screen is not logged.
        if (context != null) {
            ScreenTracker.logScreen(context, "Social");
        }
    }

    public SocialFragment() {
        super(2);
    }
}
