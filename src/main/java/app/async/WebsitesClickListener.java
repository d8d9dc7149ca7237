/*
 * Click handler for the My Websites screen, chosen by kind. Kind 0 goes back, 1 opens a website,
 * and 2 shows an options dialog for a website. Any other kind navigates to the same destination
 * again with showOthers set to true. Kinds 1 and 2 read the WebsiteItem from the clicked view's
 * tag, and any other tag, or none, makes the click do nothing.
 */
package app.async;

import android.content.Context;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import app.analytics.Analytics;
import app.config.VaptSyncService;
import app.datamodels.Capabilities;
import app.datamodels.CapabilitiesActions;
import app.datamodels.WebsitesLink;
import app.dialogs.DialogActionListener;
import app.media.DialogUtilsKt;
import app.util2.AppUtils;

import com.vellalix.R;
import com.vellalix.ui.fragments.MyWebsitesFragment;
import app.ui.handlers.DialogClickHandler;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import ui.AlertBuilder;
import androidx.appcompat.app.AlertDialog;

public final class WebsitesClickListener implements View.OnClickListener {
    public final int kind;
    public final MyWebsitesFragment fragment;

    public WebsitesClickListener(MyWebsitesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // advancedOptions works as a flag: 1 adds a third item to the dialog.
        int advancedOptions = 0;
        WebsiteItem websiteItem = null;
        MyWebsitesFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                int index = MyWebsitesFragment.defaultCode;
                com.google.protobuf.g_2.j(fragment).popBackStack();
                return;
            }
            case 1: {
                Object tag = view.getTag();
                if (tag instanceof WebsiteItem) {
                    websiteItem = (WebsiteItem) tag;
                }
                if (websiteItem != null) {
                    WebsitesLink websitesLink = websiteItem.websitesLink;
                    if (websitesLink != null) {
                        String url = websitesLink.url;
                        if (url != null) {
                            // The link opens only when the item, its link and the url are all
                            // non-null. The analytics event is logged after opening, and only with
                            // an attached context.
                            DialogUtilsKt.openUrl(fragment.requireActivity(), url);
                            Context context = fragment.getContext();
                            if (context != null) {
                                Analytics.logEvent(context, "Actions/My Websites");
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                Object tag = view.getTag();
                WebsiteItem item;
                if (tag instanceof WebsiteItem) {
                    item = (WebsiteItem) tag;
                } else {
                    item = null;
                }
                if (item != null) {
                    WebsitesLink websitesLink = item.websitesLink;
                    String analyticsUrl = websitesLink.analyticsUrl;
                    VaptSyncService vapt = fragment.vapt;
                    // vapt is a lateinit property: reading it before it is set throws
                    // UninitializedPropertyAccessException, and the throw null is never reached.
                    if (vapt == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vapt");
                        throw null;
                    }
                    Capabilities capabilities = vapt.currentUser;
                    if (capabilities != null) {
                        CapabilitiesActions actions = capabilities.actions;
                        // Advanced options are offered only when the current user's actions allow
                        // website analytics; a null user or null actions keeps two items.
                        if (actions != null && actions.canViewWebsiteAnalytics) {
                            advancedOptions = 1;
                        }
                    }
                    AlertBuilder alertBuilder = new AlertBuilder(fragment.requireContext());
                    // The items are Share, Copy and, when allowed, Advanced Options.
                    // DialogClickHandler receives the fragment, the url and the analytics url with
                    // kind 1.
                    alertBuilder.setItems((CharSequence[]) (advancedOptions != 0
                            ? new String[]{fragment.getString(R.string.Share), fragment.getString(R.string.Copy), fragment.getString(R.string.Advanced_Options)}
                            : new String[]{fragment.getString(R.string.Share), fragment.getString(R.string.Copy)}), new DialogClickHandler(fragment, websitesLink.url, analyticsUrl, 1));
                    alertBuilder.setNegativeButton(fragment.getString(R.string.Cancel), new DialogActionListener(4));
                    AlertDialog dialog = alertBuilder.create();
                    dialog.show();
                    AppUtils.styleDialog(fragment.requireContext(), dialog);
                }
                return;
            }
            default: {
                // Passes showOthers = true as the only argument of the self action, with no
                // NavOptions.
                com.google.protobuf.g_2.j(fragment)
                        .navigate(R.id.action_myWebsitesFragment_self, BundleKt.bundleOf(new Pair("showOthers", Boolean.TRUE)),
                        null);
                return;
            }
        }
    }
}
