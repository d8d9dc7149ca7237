/*
 * Serves the contacts list fragment in one of two ways chosen by kind. Kind 0 builds a
 * ContactsAdapter2 from the fragment's two ContactSelectedHandler fields and its contactIdRequest
 * flag. Any other kind opens ContactCreateActivity: for a result when the fragment is picking a
 * contact ID, and as a plain start otherwise.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import app.contacts.ContactsAdapter2;
import com.vellalix.ui.ContactCreateActivity;
import com.vellalix.ui.ContactsListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateContactLazy extends Lambda implements Function0 {
    public final int kind;
    public final ContactsListFragment screen;

    public CreateContactLazy(
            ContactsListFragment screen,
            int kind
    ) {
        super(0);
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                {
                    boolean contactIdRequest = this.screen.contactIdRequest;
                    // Both handlers are read when invoke runs, so the fragment must have them
                    // assigned by then.
                    ContactSelectedHandler onSelected = this.screen.onContactCreatedListener;
                    ContactSelectedHandler onActions = this.screen.onContactRemovedListener;
                    ContactsAdapter2 adapter = new ContactsAdapter2(onSelected, onActions, contactIdRequest);

                    return adapter;
                }
            }
            default: {
                ContactsListFragment frag = this.screen;

                FragmentActivity activity = frag.getActivity();
                Intent intent = new Intent(activity, ContactCreateActivity.class);
                // The flag both goes to the create screen under KeyContactIdRequest and picks the
                // launch path below.
                intent.putExtra("KeyContactIdRequest", frag.contactIdRequest);

                // In picker mode the launcher must be registered; if it is null,
                // UninitializedPropertyAccessException naming resultLauncher is thrown.
                if (frag.contactIdRequest) {
                    ActivityResultLauncher launcher = frag.activityLauncher;
                    if (launcher != null) {
                        launcher.launch(intent);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("resultLauncher");
                    }
                } else {
                    // A detached fragment has no activity, and then nothing is started.
                    Context ctx = frag.getActivity();
                    if (ctx != null) {
                        ctx.startActivity(intent);
                    }
                }

                return Unit.INSTANCE;
            }
        }

    }

}
