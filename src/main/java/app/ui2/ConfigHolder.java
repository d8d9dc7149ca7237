package app.ui2;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.vellalix.R;

import app.binding.ListScreenBinding;
import app.stories.DialogDismissListener;
import app.stories.StoryAssetDownloader;
import app.util2.AppUtils;
import app.vellalix.codec.AbstractDecoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * The story assets' download dialog (kind 14; R8 merged it with library builders, which stay out of the
 * build in ConfigHolderLibraryCopies.java): a text and a progress bar, and a receiver that follows the
 * downloads the downloader enqueued until the last one completes.
 */
public final class ConfigHolder {
    public final int kind;
    public final StoryAssetDownloader downloader;
    /** The dialog's views: emptyText is the info text, recyclerView the progress bar. */
    public final ListScreenBinding holder;
    public final AlertDialog dialog;
    public final BroadcastReceiver receiver;
    /** How many of the enqueued downloads have completed. */
    public int completed;

    public ConfigHolder(StoryAssetDownloader downloader, FragmentActivity activity) {
        // Kind 14 shows a download dialog and registers a receiver for completed downloads. If
        // either bound view is missing, it throws NullPointerException naming the first one not
        // found.
        this.kind = 14;
        this.downloader = downloader;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_download_info, null, false);
        int id = R.id.info_text;
        // id is set before each lookup so the failure message names the view that was missing.
        TextView infoText = ViewBindings.findChildViewById(view, R.id.info_text);
        if (infoText != null) {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progress_bar);
            if (progressBar != null) {
                this.holder = new ListScreenBinding((LinearLayout) view, infoText, progressBar, 1);
                this.receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        onDownloadComplete(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L));
                    }
                };
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                dialogBuilder.setTitle(AbstractDecoder.getAppString(R.string.StoryDetailsScreen_downloadingTitle));
                dialogBuilder.setView(this.holder.getRoot());
                dialogBuilder.setPositiveButton(R.string.Close, null);
                dialogBuilder.setOnDismissListener(new DialogDismissListener(0, activity, this));
                AlertDialog dialog = dialogBuilder.create();
                Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
                this.dialog = dialog;
                dialog.show();
                AppUtils.setDialogButtonColors(activity, dialog);
                // The receiver is registered only after the dialog is shown; dismissing the dialog
                // unregisters it.
                ContextCompat.registerReceiver(activity, this.receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED);
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Shows text in the dialog's info line. */
    public final void showText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        ((TextView) this.holder.emptyText).setText(text);
    }

    /**
     * One of this downloader's downloads finished: the progress bar and the text count it, and the
     * dialog closes once every enqueued download has completed. Other apps' downloads are ignored.
     */
    public final void onDownloadComplete(long downloadId) {
        int total = this.downloader.downloadIds.size();
        if (!this.downloader.downloadIds.contains(downloadId)) {
            return;
        }
        this.completed++;
        ProgressBar progressBar = (ProgressBar) this.holder.recyclerView;
        progressBar.setIndeterminate(false);
        progressBar.setMax(total);
        progressBar.setProgress(this.completed);
        if (this.completed >= total) {
            this.dialog.dismiss();
        } else {
            showText("Downloading " + (this.completed + 1) + " of " + total);
        }
    }
}
