package app.campaigns;

/**
 * Where a download of campaign assets stands. The details screen reads it by ordinal: downloading
 * shows the spinner, an error the failure alert, success the done mark and its alert, closed puts
 * the download button back; stale (before any download, and after a load) changes nothing.
 */
public enum DownloadStatus {
    STATUS_DOWNLOADING,
    STATUS_ERROR,
    STATUS_SUCCESS,
    STATUS_CLOSED,
    STATUS_STALE
}
