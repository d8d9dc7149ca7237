package app.async;

import app.datamodels.WebsitesLink;

/**
 * A row for one website link, type 2. Row views carry it as their tag.
 */
public final class WebsiteItem implements ListItem {
    public final WebsitesLink websitesLink;
    public final int type;

    public WebsiteItem(WebsitesLink websitesLink) {
        this.websitesLink = websitesLink;
        this.type = 2;
    }

    @Override
    public final int getType() {
        return this.type;
    }
}
