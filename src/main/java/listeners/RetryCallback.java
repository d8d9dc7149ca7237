package listeners;

import android.view.View;

import java.util.TreeMap;

import app.datamodels.AdBannerDetails;
import app.executor.MultipartBuilder;
import com.vellalix.ui.tordelix.AdBannerViewModel;

/**
 * The resend action of a failed ad banner update: saves the same banner with the same contents and
 * images again (AdBannerViewModel.updateAdBanner). kind is the caller's case (1: the update).
 */
public final class RetryCallback implements View.OnClickListener {
    public final AdBannerViewModel viewModel;
    public final AdBannerDetails adBannerDetails;
    public final TreeMap tordeLix;
    public final MultipartBuilder multipartWriter;
    public final int kind;

    public RetryCallback(AdBannerViewModel viewModel, AdBannerDetails adBannerDetails, TreeMap tordeLix, MultipartBuilder multipartWriter, int kind) {
        this.viewModel = viewModel;
        this.adBannerDetails = adBannerDetails;
        this.tordeLix = tordeLix;
        this.multipartWriter = multipartWriter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        viewModel.updateAdBanner(adBannerDetails, tordeLix, multipartWriter);
    }
}
