/*
 * Handles clicks on the see-all cards screen with one listener class whose mode picks the action.
 * Mode 0 navigates up through the fragment's NavController. Any other mode opens a popup listing
 * the levels held in the view model's selectedItem and hands the choice to a
 * MenuItemClickListener.
 */
package community;

import android.view.View;
import android.widget.PopupMenu;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;
import app.datamodels.CommunityLevel;
import app.ui.handlers.MenuItemClickListener;

import com.vellalix.ui.community.CommunitySeeAllCardsFragment;

import java.util.Iterator;
import java.util.List;

public final class SeeAllCardsClickListener implements View.OnClickListener {
    public final int mode;
    public final CommunitySeeAllCardsFragment fragment;

    public SeeAllCardsClickListener(CommunitySeeAllCardsFragment communitySeeAllCardsFragment, int i) {
        this.mode = i;
        this.fragment = communitySeeAllCardsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        CommunitySeeAllCardsFragment communitySeeAllCardsFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = CommunitySeeAllCardsFragment.DEFAULT_INDEX;
                // Throws NullPointerException if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(communitySeeAllCardsFragment, "this$0");
                NavHostFragment.findNavController(communitySeeAllCardsFragment).navigateUp();
                return;
            default:
                int i3 = CommunitySeeAllCardsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(communitySeeAllCardsFragment, "this$0");
                List list = (List) communitySeeAllCardsFragment.getViewModel().selectedItem.getValue();
                // A null list means the click does nothing; no empty menu is shown.
                if (list != null) {
                    PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Only each displayValue is added as a title, so the entries follow the
                        // list's order and carry no CommunityLevel themselves.
                        popupMenu.getMenu().add(((CommunityLevel) it.next()).displayValue);
                    }
                    // The listener receives the same list instance along with the fragment.
                    popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(5, list, communitySeeAllCardsFragment));
                    popupMenu.show();
                    return;
                }
                return;
        }
    }
}
