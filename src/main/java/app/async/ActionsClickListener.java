/*
 * Turns a tap on an action tile into one destination. The destination is a navigation graph
 * screen, an app screen started by Intent, an installed companion app or its store URL, or a web
 * page. Web pages open directly or through DialogUtilsKt.showProgressAndSend with a formatted
 * loading message. The constructor fixes the fragment and the action id, and onClick reads both on
 * every tap. URLs come from fragment.getVapt().settings, an ImportantLinks that may be null; when
 * it or the needed field is null, those branches open nothing. In each branch that logs, the
 * destination call runs first, so a throwing navigation or start skips the log.
 */
package app.async;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.vellalix.R;
import com.vellalix.ui.TordeLixAdminActivity;
import com.vellalix.ui.AudiencesActivity;
import com.vellalix.ui.ProfileBroadcastsActivity;
import com.vellalix.ui.SamplesActivity;
import com.vellalix.ui.StoriesAdminActivity;
import com.vellalix.ui.fragments.ActionsFragment;

import java.util.Arrays;

import app.config.VaptSyncService;
import app.eventmodels.ImportantLinks;
import app.media.DialogUtilsKt;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;


import androidx.navigation.NavController;

/**
 * One listener class serves every action button. actionId selects the branch, and unlisted ids
 * fall through to the Social navigation.
 */
public final class ActionsClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so each tile needs its own listener. Ids 0 to 12 and 14 have dedicated
     * cases, and every other int goes to default.
     */
    public final int actionId;
    /**
     * Supplies the navigation host, Context, strings and synced settings. getContext() is read
     * again at each use rather than cached, because it can change between calls.
     */
    public final ActionsFragment fragment;

    public ActionsClickListener(ActionsFragment fragment, final int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Most branches log an analytics event at the end, but only when fragment.getContext() is non-null.
        switch (actionId) {
            case 0: {
                final int index = ActionsFragment.DEFAULT_INDEX;
                // Throws NullPointerException before any navigation if the listener was built with
                // a null fragment; the same check opens most branches.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController navController = NavHostFragment.findNavController(fragment);
                Bundle arguments = new Bundle();
                // Navigates with an empty Bundle, not null, as the destination's arguments.
                navController.navigate(R.id.action_mainFragment_to_campaignsAdminPagerFragment, arguments, null);
                Context context = fragment.getContext();
                if (context != null) {
                    Analytics.logEvent(context, "Actions/Admin Campaigns");
                }
            }
            break;
            case 1: {
                final int index = ActionsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Starts an activity of this app with an explicit Intent and no extras; the event
                // below is logged once startActivity returns.
                fragment.startActivity(new Intent(fragment.getContext(), TordeLixAdminActivity.class));
                Context context = fragment.getContext();
                if (context != null) {
                    Analytics.logEvent(context, "Actions/Ad Banner");
                }
            }
            break;
            case 2: {
                final int index = ActionsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.getContext(), AudiencesActivity.class));
                Context context = fragment.getContext();
                if (context != null) {
                    Analytics.logEvent(context, "Actions/Audiences");
                }
            }
            break;
            case 3: {
                final int index = ActionsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PackageManager packageManager = fragment.requireActivity().getPackageManager();
                Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                // Stays false unless the package lookup returns without throwing.
                boolean installed = false;

                // getPackageInfoCompat throws for a package the PackageManager can't find. That
                // jumps out of the labeled block with installed still false, and the URL fallback
                // runs instead.
                check: {
                    try {
                        DialogUtilsKt.getPackageInfoCompat(packageManager, "eu.tradecast.vellalix", 1);
                    } catch (Throwable e) {
                        break check;
                    }

                    installed = true;
                }

                // If the app is installed but declares no launcher entry,
                // getLaunchIntentForPackage returns null and nothing opens, though the event below
                // is still logged.
                if (installed) {
                    final Intent launchIntent = fragment.requireActivity().getPackageManager().getLaunchIntentForPackage("eu.tradecast.vellalix");
                    if (launchIntent != null) {
                        fragment.startActivity(launchIntent);
                    }
                } else {
                    // Fallback: open tvUrl from the synced settings. Nothing happens if the
                    // settings, the URL or fragment.getContext() is null.
                    ImportantLinks links = fragment.getVapt().settings;
                    if (links != null) {
                        String tvUrl = links.tvAndroidUrl;
                        if (tvUrl != null) {
                            Context urlContext = fragment.getContext();
                            if (urlContext != null) {
                                DialogUtilsKt.openUrl(urlContext, tvUrl);
                            }
                        }
                    }
                }

                // Logged on every outcome of this tile: app launched, fallback URL opened, or
                // nothing opened.
                Context context = fragment.getContext();
                if (context != null) {
                    Analytics.logEvent(context, "Actions/Acme TV");
                }
            }
            break;
            case 4: {
                final int index = ActionsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Same install check and URL fallback as the TV tile, with the other companion
                // package and dmoAppAndroidUrl.
                PackageManager packageManager = fragment.requireActivity().getPackageManager();
                Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                boolean installed = false;

                check: {
                    try {
                        DialogUtilsKt.getPackageInfoCompat(packageManager, "com.vellalix.pruviteveryday", 1);
                    } catch (Throwable e) {
                        break check;
                    }

                    installed = true;
                }

                if (installed) {
                    final Intent launchIntent = fragment.requireActivity().getPackageManager().getLaunchIntentForPackage("com.vellalix.pruviteveryday");
                    if (launchIntent != null) {
                        fragment.startActivity(launchIntent);
                    }
                } else {
                    ImportantLinks links = fragment.getVapt().settings;
                    if (links != null) {
                        String dmoUrl = links.dmoAppAndroidUrl;
                        if (dmoUrl != null) {
                            Context urlContext = fragment.getContext();
                            if (urlContext != null) {
                                DialogUtilsKt.openUrl(urlContext, dmoUrl);
                            }
                        }
                    }
                }

                Context context = fragment.getContext();
                if (context != null) {
                    Analytics.logEvent(context, "Actions/Acme DMO");
                }
            }
            break;
            case 5: {
                final int index = ActionsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Nothing happens, not even the analytics event, when the settings or the
                // challenge link is null.
                ImportantLinks links = fragment.getVapt().settings;
                if (links != null) {
                    String challengesUrl = links.challenge;
                    if (challengesUrl != null) {
                        VaptSyncService syncService = fragment.getVapt();
                        String template = fragment.getString(R.string.AutoLogin_loadingMessage);
                        Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
                        // Fills the loading message template with the Challenges label as its
                        // single format argument; Arrays.copyOf of a one-element array keeps that
                        // one element.
                        String message = String.format(template, Arrays.copyOf(new Object[]{fragment.getString(R.string.Challenges)}, 1));
                        Intrinsics.checkNotNullExpressionValue(message, "format(...)");
                        // Hands the fragment, sync service, link and message to
                        // showProgressAndSend; the event is logged after that call returns.
                        DialogUtilsKt.showProgressAndSend(fragment, syncService, challengesUrl, message);
                        Context context = fragment.getContext();
                        if (context != null) {
                            Analytics.logEvent(context, "Actions/Challenges");
                        }
                    }
                }
            }
            break;
            case 6: {
                final int index = ActionsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ImportantLinks links = fragment.getVapt().settings;
                if (links != null) {
                    String gearUrl = links.gearUrl;
                    if (gearUrl != null) {
                        // Opens gearUrl directly with no loading message, unlike the Challenges
                        // and Library tiles.
                        Context context = fragment.getContext();
                        if (context != null) {
                            DialogUtilsKt.openUrl(context, gearUrl);
                        }

                        Context eventContext = fragment.getContext();
                        if (eventContext != null) {
                            Analytics.logEvent(eventContext, "Actions/Acme Gear");
                        }
                    }
                }
            }
            break;
            case 7: {
                final int index = ActionsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Same flow as Challenges, with the library link and the Library label in the
                // loading message.
                ImportantLinks links = fragment.getVapt().settings;
                if (links != null) {
                    String libraryUrl = links.library;
                    if (libraryUrl != null) {
                        VaptSyncService syncService = fragment.getVapt();
                        String template = fragment.getString(R.string.AutoLogin_loadingMessage);
                        Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
                        String message = String.format(template, Arrays.copyOf(new Object[]{fragment.getString(R.string.Library)}, 1));
                        Intrinsics.checkNotNullExpressionValue(message, "format(...)");
                        DialogUtilsKt.showProgressAndSend(fragment, syncService, libraryUrl, message);
                        Context context = fragment.getContext();
                        if (context != null) {
                            Analytics.logEvent(context, "Actions/Library");
                        }
                    }
                }
            }
            break;
            case 8: {
                final int index = ActionsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Unlike the other URL tiles, this one doesn't stop on missing settings.
                // websitesUrl becomes null when the settings or myWebsitesUrl is null, and that
                // null is still passed to showProgressAndSend. No analytics event is logged for
                // this tile.
                VaptSyncService syncService = fragment.getVapt();
                ImportantLinks links = fragment.getVapt().settings;
                String websitesUrl = links != null ? links.myWebsitesUrl : null;
                String template = fragment.getString(R.string.AutoLogin_loadingMessage);
                Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
                String message = String.format(template, Arrays.copyOf(new Object[]{fragment.getString(R.string.My_Websites)}, 1));
                Intrinsics.checkNotNullExpressionValue(message, "format(...)");
                DialogUtilsKt.showProgressAndSend(fragment, syncService, websitesUrl, message);
            }
            break;
            // Skips the fragment null check and the analytics event that most other tiles have.
            case 9: {
                // With no websites page among the links, the websites tile lists the user's sites in the app (its
                // arguments, showOthers unset, in an empty Bundle).
                com.google.protobuf.g_2.j(fragment).navigate(R.id.myWebsitesFragment, new Bundle(), null);
            }
            break;
            case 10: {
                final int index = ActionsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.getContext(), ProfileBroadcastsActivity.class));
                Context context = fragment.getContext();
                if (context != null) {
                    Analytics.logEvent(context, "Actions/Broadcasts");
                }
            }
            break;
            case 11: {
                final int index = ActionsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Passes null as the arguments, where case 0 passes an empty Bundle.
                com.google.protobuf.g_2.j(fragment).navigate(R.id.action_mainFragment_to_campaignsFragment, null, null);
                Context context = fragment.getContext();
                if (context != null) {
                    Analytics.logEvent(context, "Actions/Campaigns");
                }
            }
            break;
            case 12: {
                final int index = ActionsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.getContext(), SamplesActivity.class));
                Context context = fragment.getContext();
                if (context != null) {
                    // The Samples screen is logged under the Trials event name.
                    Analytics.logEvent(context, "Actions/Trials");
                }
            }
            break;
            // Has no fragment null check and logs no analytics event.
            case 14: {
                fragment.startActivity(new Intent(fragment.getContext(), StoriesAdminActivity.class));
            }
            break;
            // Covers every id outside 0 to 14 (13 is the Social tile).
            default: {
                final int index = ActionsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                com.google.protobuf.g_2.j(fragment).navigate(R.id.action_mainFragment_to_socialFragment, null, null);
                Context context = fragment.getContext();
                if (context != null) {
                    Analytics.logEvent(context, "Actions/Social");
                }
            }
        }
    }
}
