/*
 * Performs contact details screen actions, chosen by a kind fixed at construction. invoke with
 * kind 0 creates a new ContactProfileAdapter, and every other kind runs handleAction and returns
 * Unit. Kinds 1 and 2 redraw the adapter and reload the screen, and kind 2 also logs a follow-up
 * event. Kind 4 marks a status change in progress and launches the contact's deletion task, kind 5
 * stops the refresh spinner, and kind 3 or any unknown kind closes the screen.
 */
package app.ui.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.analytics.Analytics;
import app.binding.DetailScreenBinding;
import app.contacts.ContactProfileAdapter;
import app.vellalix.codec.AbstractDecoder;
import com.vellalix.ui.ContactDetailsActivity;
import contact.Contact;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.renvanix.ActivityUtils;

public final class ContactDetailsAction extends Lambda implements Function0 {
    public final int kind;
    public final ContactDetailsActivity activity;

    public ContactDetailsAction(
            ContactDetailsActivity activity,
            int kind
    ) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * invoke never calls this with kind 0; if it were, kind 0 would fall to the default and close
     * the screen.
     */
    public final void handleAction() {
        switch (kind) {
            case 1: {
                {
                    ContactDetailsActivity activity = this.activity;
                    ContactProfileAdapter adapter = activity.getViewModel();
                    // Redraws the current rows, then refreshContent reloads the screen. Kind 2
                    // does the same with an analytics event in between.
                    adapter.notifyDataSetChanged();
                    activity.refreshContent();
                    return;
                }
            }
            case 2: {
                {

                    ContactDetailsActivity activity = this.activity;
                    ContactProfileAdapter adapter = activity.getViewModel();
                    adapter.notifyDataSetChanged();
                    String event = "Contact/Followup Set";
                    Analytics.logEvent(activity, event);
                    activity.refreshContent();
                    return;
                }
            }
            case 3: {
                ContactDetailsActivity activity = this.activity;
                activity.finish();
                return;
            }
            case 4: {
                ContactDetailsActivity activity = this.activity;
                // The flag is set before the null check, so it stays true even when there is no
                // contact and no task starts.
                activity.statusChangeInProgress.set(true);
                final Contact contact = activity.contact;
                if (contact != null) {
                    // The task gets the contact read above, so a later change to activity.contact
                    // does not change which contact it works on. It runs in the activity's
                    // lifecycle scope.
                    AbstractDecoder.createCoroutineWithDefaults(
                            ActivityUtils.getLifecycleScope(activity),
                            null,
                            0,
                            new DeleteContactTask(activity, contact, null),
                            3
                    );
                }

                return;
            }
            case 5: {
                ContactDetailsActivity activity = this.activity;
                DetailScreenBinding binding = activity.binding;
                if (binding != null) {
                    ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
                    return;
                }

                // A missing binding throws UninitializedPropertyAccessException naming binding,
                // and the return after it is not reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                return;
            }
            default: {
                ContactDetailsActivity activity = this.activity;
                activity.finish();
                return;
            }
        }

    }

    @Override
    public final Object invoke() {
        // Kinds 1 to 5 and the default all call handleAction, which switches on kind again. Only
        // kind 0 returns an adapter instead of Unit.
        switch (kind) {
            case 0: {
                return new ContactProfileAdapter();
            }
            case 1: {
                handleAction();
                return Unit.INSTANCE;
            }
            case 2: {
                handleAction();
                return Unit.INSTANCE;
            }
            case 3: {
                handleAction();
                return Unit.INSTANCE;
            }
            case 4: {
                handleAction();
                return Unit.INSTANCE;
            }
            case 5: {
                handleAction();
                return Unit.INSTANCE;
            }
            default: {
                handleAction();
                return Unit.INSTANCE;
            }
        }

    }

}
