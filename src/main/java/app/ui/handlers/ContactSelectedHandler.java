/*
 * Handles a contact picked in the contacts list fragment. Kind 0 either returns the contact's ID
 * to the activity that asked for one or opens ContactDetailsActivity for it. Any other kind opens
 * the contact actions dialog with the fragment's VaptSyncService. invoke casts its argument to
 * Contact for every kind, so an argument of another type throws ClassCastException.
 */
package app.ui.handlers;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import app.analytics.Analytics;
import app.config.VaptSyncService;
import app.media.DialogUtilsKt;
import com.vellalix.ui.ContactDetailsActivity;
import com.vellalix.ui.ContactsListFragment;
import contact.Contact;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.renvanix.ActivityUtils;

/**
 * Обработчик кликов по строке контакта.
 * Определяет действие при выборе контакта в зависимости от режима:
 * возврат результата, переход к деталям или показ действий с контактом.
 */
public final class ContactSelectedHandler extends Lambda implements Function1 {
    public final int kind;
    public final ContactsListFragment screen;

    public ContactSelectedHandler(
            ContactsListFragment screen,
            int kind
    ) {
        super(1);
        this.kind = kind;
        this.screen = screen;
    }

    /**
     * При kind 0: если `contactIdRequest` - true, возвращает ID выбранного контакта вызывающей Activity,
     * иначе запускает {@link ContactDetailsActivity} для просмотра профиля контакта.
     * При другом kind показывает действия с контактом.
     *
     * @param contact Выбранная модель контакта.
     */
    public final void onContactSelected(
            Contact contact
    ) {
        switch (kind) {
            case 0: {

                final ContactsListFragment context = this.screen;

                Intent intent;
                // contactIdRequest is read from the fragment at click time, so one handler serves
                // both picking and browsing.
                if (context.contactIdRequest) {
                    intent = new Intent();
                    intent.putExtra("KeyContactId", contact.contactId);
                    // The result code -1 and the intent go to the hosting activity, which is then
                    // finished so its caller gets them. requireActivity throws if the fragment is
                    // detached.
                    context.requireActivity().setResult(-1, intent);
                    context.requireActivity().finish();
                } else {
                    intent = new Intent(context.requireActivity(), ContactDetailsActivity.class);
                    // The ID travels in a Bundle under KeyContactId, the same key the picker
                    // result uses.
                    final Bundle data = new Bundle();
                    data.putString("KeyContactId", contact.contactId);
                    intent.putExtras(data);
                    context.requireActivity().startActivity(intent);
                    // The event is logged only when the details screen opens, not when an ID is
                    // returned.
                    Analytics.logEvent(context.requireActivity(), "Community/Contact Selected");
                }

                return;
            }
            default: {

                ContactsListFragment context = this.screen;
                FragmentActivity activity = context.requireActivity();
                VaptSyncService account = context.vapt;
                // vapt must be assigned before a non-zero kind runs. Otherwise
                // UninitializedPropertyAccessException is thrown and no dialog appears.
                if (account == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vapt");
                    return;
                }
                VaptSyncService vapt = account;

                // A StatusChangeListener of kind 0 is bound to this fragment and contact and
                // handed to the dialog.
                final StatusChangeListener statusChangeListener =
                        new StatusChangeListener(context, contact, 0);

                // The dialog's work uses the fragment's lifecycle scope, not the activity's.
                DialogUtilsKt.showContactActions(
                        activity,
                        contact,
                        vapt,
                        statusChangeListener,
                        ActivityUtils.getLifecycleScope(context)
                );

                return;

            }
        }

    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0: {
                onContactSelected((Contact) p0);
                return Unit.INSTANCE;
            }
            default: {
                onContactSelected((Contact) p0);
                return Unit.INSTANCE;
            }
        }

    }

}
