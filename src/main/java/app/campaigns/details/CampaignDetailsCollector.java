/*
 * Applies values from several flows to the campaign details screen, one collector instance per
 * flow, with the id choosing how the emitted value is read. A campaign fills the title and media
 * list, a boolean drives the pull-to-refresh spinner, a download status updates the progress bar,
 * subtitle and dialogs, and any id above 2 treats the value as a string to open. Each branch
 * checks the fragment's header binding or a context and skips that work when it is null, so
 * emissions after the view is gone change nothing. Each branch returns Unit without suspending.
 */
package app.campaigns.details;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.HeaderBinding;
import app.campaign.media.MediaAdapter;
import app.campaigns.DownloadStatus;
import app.campaigns2.Campaign;
import app.campaigns2.CampaignCulturalHolder;

import com.bumptech.glide.GlideApp;
import com.vellalix.R;
import com.vellalix.ui.campaigns.details.CampaignDetailsFragment;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.media.DialogUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.FlowCollector;

import app.font.FontActionHandler;

// Collects the campaign, refresh state, download status and links, chosen by id.
public final class CampaignDetailsCollector implements FlowCollector {
    /**
     * Fixed at construction; it must match the type the flow emits, since each case casts obj
     * directly and a mismatch throws ClassCastException.
     */
    public final int id;
    public final CampaignDetailsFragment fragment;

    public CampaignDetailsCollector(CampaignDetailsFragment campaignDetailsFragment, int id) {
        this.id = id;
        this.fragment = campaignDetailsFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.id) {
            case 0:
                Campaign campaign = (Campaign) obj;
                // A null campaign leaves the title and list as they were rather than clearing
                // them.
                if (campaign != null) {
                    CampaignDetailsFragment campaignDetailsFragment = this.fragment;
                    HeaderBinding headerBinding = campaignDetailsFragment.binding;
                    if (headerBinding != null) {
                        CampaignCulturalHolder campaignCulturalHolder = campaign.content;
                        headerBinding.titleText.setText(campaignCulturalHolder != null ? campaignCulturalHolder.title : null);
                        List mediaFiles;
                        List sortedMedia;
                        // Media is sorted by each item's order through comparator 0, which puts
                        // null orders first; a campaign without content or media files gives the
                        // adapter an empty list.
                        if (campaignCulturalHolder != null && (mediaFiles = campaignCulturalHolder.mediaFiles) != null) {
                            sortedMedia = CollectionsKt.sortedWith(mediaFiles, new CampaignDetailsComparator(0));
                        } else {
                            sortedMedia = CollectionsKt.emptyList();
                        }
                        MediaAdapter mediaAdapter = campaignDetailsFragment.mediaAdapter;
                        // getClass() throws NullPointerException here if the fragment has no
                        // adapter, before the items are replaced.
                        mediaAdapter.getClass();
                        // The whole list is swapped and notifyDataSetChanged redraws every row, so
                        // there is no per-item animation.
                        mediaAdapter.items = sortedMedia;
                        mediaAdapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Unboxing throws NullPointerException if the flow emits a null Boolean.
                boolean refreshing = ((Boolean) obj).booleanValue();
                HeaderBinding headerBinding2 = this.fragment.binding;
                // The binding's root view is cast to SwipeRefreshLayout, so the layout's root must
                // be that widget.
                SwipeRefreshLayout swipeRefreshLayout = headerBinding2 != null ? (SwipeRefreshLayout) headerBinding2.rootView : null;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(refreshing);
                }
                return Unit.INSTANCE;
            case 2:
                // Branching uses the enum's position, not its name: reordering DownloadStatus
                // constants changes which branch runs, and ordinals above 3 leave the screen
                // unchanged.
                int ordinal = ((DownloadStatus) obj).ordinal();
                CampaignDetailsFragment campaignDetailsFragment2 = this.fragment;
                // First constant: shows the progress bar (0 is View.VISIBLE) and sets the subtitle
                // to the downloading text in the secondary label colour.
                if (ordinal == 0) {
                    HeaderBinding headerBinding3 = campaignDetailsFragment2.binding;
                    ProgressBar progressBar2 = headerBinding3 != null ? (ProgressBar) headerBinding3.progressBar : null;
                    if (progressBar2 != null) {
                        progressBar2.setVisibility(0);
                    }
                    HeaderBinding headerBinding4 = campaignDetailsFragment2.binding;
                    if (headerBinding4 != null) {
                        TextView textView2 = headerBinding4.subtitleText;
                        if (textView2 != null) {
                            textView2.setText(campaignDetailsFragment2.getString(R.string.Downloading));
                            Context context = textView2.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            textView2.setTextColor(ContextCompat.getColor(context, R.color.secondaryLabel));
                        }
                    }
                } else if (ordinal == 1) {
                    // Second constant: hides the progress bar (8 is View.GONE), restores the
                    // download subtitle in the normal label colour, and shows a failure dialog
                    // with a close button when a context is available.
                    HeaderBinding headerBinding16 = campaignDetailsFragment2.binding;
                    ProgressBar progressBar6 = headerBinding16 != null ? (ProgressBar) headerBinding16.progressBar : null;
                    if (progressBar6 != null) {
                        progressBar6.setVisibility(8);
                    }
                    HeaderBinding headerBinding17 = campaignDetailsFragment2.binding;
                    if (headerBinding17 != null) {
                        TextView textView6 = headerBinding17.subtitleText;
                        if (textView6 != null) {
                            textView6.setText(campaignDetailsFragment2.getString(R.string.Download));
                            Context context4 = textView6.getContext();
                            Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                            textView6.setTextColor(ContextCompat.getColor(context4, R.color.label));
                        }
                    }
                    Context failContext = campaignDetailsFragment2.getContext();
                    if (failContext != null) {
                        String failTitle = campaignDetailsFragment2.getString(R.string.CampaignDetails_Alert_downloadFailTitle);
                        Intrinsics.checkNotNullExpressionValue(failTitle, "getString(...)");
                        String closeText = campaignDetailsFragment2.getString(R.string.Close);
                        Intrinsics.checkNotNullExpressionValue(closeText, "getString(...)");
                        // Only the context, the failure title and the close text are supplied; the
                        // other two arguments are null.
                        DialogUtilsKt.showDialogWithListener(failContext, null, failTitle, closeText, null);
                    }
                } else if (ordinal == 2) {
                    // Third constant: hides the progress bar, shows the avatar image and sets the
                    // downloaded subtitle without touching its colour, then offers a dialog whose
                    // two buttons carry the view and done texts.
                    HeaderBinding headerBinding13 = campaignDetailsFragment2.binding;
                    ProgressBar progressBar5 = headerBinding13 != null ? (ProgressBar) headerBinding13.progressBar : null;
                    if (progressBar5 != null) {
                        progressBar5.setVisibility(8);
                    }
                    HeaderBinding headerBinding14 = campaignDetailsFragment2.binding;
                    View avatarImage3 = headerBinding14 != null ? headerBinding14.avatarImage : null;
                    if (avatarImage3 != null) {
                        avatarImage3.setVisibility(0);
                    }
                    HeaderBinding headerBinding15 = campaignDetailsFragment2.binding;
                    TextView textView5 = headerBinding15 != null ? headerBinding15.subtitleText : null;
                    if (textView5 != null) {
                        textView5.setText(campaignDetailsFragment2.getString(R.string.Downloaded));
                    }
                    Context successContext = campaignDetailsFragment2.getContext();
                    if (successContext != null) {
                        String message = campaignDetailsFragment2.getString(R.string.Assets_have_been_downloaded_successfully);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        String viewText = campaignDetailsFragment2.getString(R.string.View);
                        Intrinsics.checkNotNullExpressionValue(viewText, "getString(...)");
                        String doneText = campaignDetailsFragment2.getString(R.string.Done);
                        Intrinsics.checkNotNullExpressionValue(doneText, "getString(...)");
                        // The FontActionHandler bound to the fragment with id 16 is handed to the
                        // dialog as its action.
                        DialogUtilsKt.showMessageDialog(successContext, "", message, viewText, doneText, new FontActionHandler(campaignDetailsFragment2, 16));
                    }
                } else if (ordinal == 3) {
                    // Fourth constant: hides both the progress bar and the avatar, re-enables the
                    // subtitle and resets it to the download text in the label colour, returning
                    // the header to its idle look.
                    HeaderBinding headerBinding9 = campaignDetailsFragment2.binding;
                    ProgressBar progressBar4 = headerBinding9 != null ? (ProgressBar) headerBinding9.progressBar : null;
                    if (progressBar4 != null) {
                        progressBar4.setVisibility(8);
                    }
                    HeaderBinding headerBinding10 = campaignDetailsFragment2.binding;
                    View avatarImage2 = headerBinding10 != null ? headerBinding10.avatarImage : null;
                    if (avatarImage2 != null) {
                        avatarImage2.setVisibility(8);
                    }
                    HeaderBinding headerBinding11 = campaignDetailsFragment2.binding;
                    TextView textView4 = headerBinding11 != null ? headerBinding11.subtitleText : null;
                    if (textView4 != null) {
                        textView4.setEnabled(true);
                    }
                    HeaderBinding headerBinding12 = campaignDetailsFragment2.binding;
                    TextView textView = headerBinding12 != null ? headerBinding12.subtitleText : null;
                    if (textView != null) {
                        textView.setText(campaignDetailsFragment2.getString(R.string.Download));
                        Context context3 = textView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                        textView.setTextColor(ContextCompat.getColor(context3, R.color.label));
                    }
                }
                return Unit.INSTANCE;
            default:
                // Any id above 2 lands here; a null string or a detached fragment does nothing,
                // otherwise the string and context go to GlideApp.open.
                String str = (String) obj;
                if (str != null) {
                    Context context5 = this.fragment.getContext();
                    if (context5 != null) {
                        GlideApp.open(context5, str);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
