package app.media;

import android.net.Uri;
import android.view.View;

import app.config.VaptSyncService;
import app.di.Binding;
import app.eventmodels.ImportantLinks;

import tasks.MultiTaskRunnable;

/**
 * A binding that carries the VaptSyncService supplied at construction.
 */
public final class VaptBinder implements Binding {

    public final VaptSyncService vapt;

    public VaptBinder(VaptSyncService vaptSync) {
        this.vapt = vaptSync;
    }

    /**
     * Opens a link tapped in a message: a link to one of the company's own sites (the host of one of
     * the server's important links) opens signed in through the auto-login request; any other link
     * opens as it is.
     */
    @Override
    public final void onLinkClicked(View widget, String url) {
        Uri uri = Uri.parse(url);
        String signedIn = isCompanyLink(uri) ? url : null;
        new MultiTaskRunnable(widget.getContext(), signedIn, uri, this, 12).run();
    }

    private boolean isCompanyLink(Uri uri) {
        String host = uri.getHost();
        ImportantLinks links = vapt.settings;
        if (host == null || links == null) {
            return false;
        }
        String[] pages = {links.cloudOfficeUrl, links.shop, links.library, links.challenge, links.resourceCenterUrl, links.rewards, links.myWebsitesUrl, links.orderHistory};
        for (String page : pages) {
            if (page != null && host.equalsIgnoreCase(Uri.parse(page).getHost())) {
                return true;
            }
        }
        return false;
    }
}
