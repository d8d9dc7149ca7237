/*
 * Gives the audiences adapter a handle, through the fragment field, on the list fragment that owns
 * it.
 */
package app.audiences;

import com.vellalix.ui.audiences.AudiencesListFragment;

public final class AudiencesListHost {
    public final AudiencesListFragment fragment;

    public AudiencesListHost(AudiencesListFragment audiencesListFragment) {
        this.fragment = audiencesListFragment;
    }
}
