/*
 * Handles clicks on the photo asset view, with switching_field choosing one of three actions when
 * the listener is built. Selector 0 downloads the media's original URL through a new
 * CampaignAssetDownloader stored on the fragment. Selector 1 removes the media through the view
 * model and navigates back. Any other value only navigates back.
 */
package app.campaigns;

import android.view.View;

import com.vellalix.ui.campaigns.PhotoAssetViewFragment;
import com.vellalix.ui.campaigns.upsert.NorneDorViewModel;

import app.campaigns2.MediaContent;

import app.font.FontActionHandler;

import net.renvanix.ActivityUtils;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PhotoAssetClickListener implements View.OnClickListener {
    public final PhotoAssetViewFragment fragment;

    public PhotoAssetClickListener(PhotoAssetViewFragment fragment, int i) {
        this.switching_field = i;
        this.fragment = fragment;
    }

    public final int switching_field;

    @Override
    public final void onClick(View view) {
        switch (switching_field) {
            case 0:
                int i = PhotoAssetViewFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Detaches this listener from the clicked view, so further taps on it cannot start
                // a second download.
                view.setOnClickListener(null);
                CampaignAssetDownloader downloadReceiver = this.fragment.downloadReceiver;
                if (downloadReceiver != null) {
                    try {
                        // Unregisters the previous downloader's receiver. The exception is
                        // swallowed because unregisterReceiver throws IllegalArgumentException
                        // when the receiver is not registered.
                        downloadReceiver.activity.unregisterReceiver(downloadReceiver.downloadReceiver);
                    } catch (Throwable e) {
                    }
                }
                // The new downloader replaces the fragment's field before the download starts, so
                // a later click can unregister its receiver.
                CampaignAssetDownloader downloader = this.fragment.downloadReceiver = new CampaignAssetDownloader(this.fragment.requireActivity(), true, (kotlin.jvm.functions.Function1) new FontActionHandler(this.fragment, 15));
                MediaContent mediaContent = this.fragment.mediaContent;
                // mediaContent is a late-initialized property. Reading it before it is set throws
                // UninitializedPropertyAccessException instead of passing null on.
                if (mediaContent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaContent");
                    throw null;
                }
                downloader.startDownload(CollectionsKt.listOf(mediaContent.originalUrl), ActivityUtils.getActivity(this.fragment));
                return;
            case 1:
                int i2 = PhotoAssetViewFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                NorneDorViewModel viewModel = (NorneDorViewModel) this.fragment.norneDorViewModel.getValue();
                MediaContent mediaContent2 = this.fragment.mediaContent;
                if (mediaContent2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaContent");
                    throw null;
                }
                // Removal runs before popBackStack, while this fragment is still on the back
                // stack.
                viewModel.removeMedia(mediaContent2);
                NavHostFragment.findNavController(this.fragment).popBackStack();
                return;
            default:
                int i3 = PhotoAssetViewFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                NavHostFragment.findNavController(this.fragment).popBackStack();
                return;
        }
    }
}
