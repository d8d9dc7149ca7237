package app.tordelix;

import java.util.TreeMap;

import app.datamodels.AdBannerDetails;

/**
 * The ad banner admin screen as its compose step reports to it: the banner contents keyed by
 * language code (AdBannerContent), either for a new banner or as edits of an existing one.
 */
public interface FragmentListener {
    /** Done on an existing banner: its changed contents are saved as they are. */
    void onUpdateAdBanner(AdBannerDetails adBanner, TreeMap tordeLix);

    /** Next on a duplicated banner: its recipients are picked again before it is published. */
    void onEditRecipients(AdBannerDetails adBanner, TreeMap tordeLix);

    /** Next on a new banner: recipients and then the schedule are picked before it is published. */
    void onSelectRecipients(TreeMap tordeLix);
}
