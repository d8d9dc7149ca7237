/*
 * Runs one of two UI updates on the contact details screen with a list fixed at construction. Kind
 * 0 builds a status dialog from it, and any other kind replaces the detail adapter's rows with it.
 * The activity's current contact and adapter are read only when run executes.
 */
package app.ui.handlers;

import app.contacts.ContactProfileAdapter;
import app.contacts.status.ContactStatusDialog;
import com.vellalix.ui.ContactDetailsActivity;
import contact.Contact;
import contact.Status;

import java.util.List;

/**
 * Задача для UI-потока экрана контакта: при kind 0 открывает диалог статусов,
 * иначе заменяет элементы адаптера переданным списком.
 */
public final class RefreshRunnable implements Runnable {
    public final int kind;
    public final ContactDetailsActivity activity;
    public final List items;

    public RefreshRunnable(
            ContactDetailsActivity activity,
            List items,
            int kind
    ) {
        this.kind = kind;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ContactDetailsActivity contactDetailsActivity =
                        (ContactDetailsActivity) activity;
                List statuses = (List) items;

                Contact contact = contactDetailsActivity.contact;
                // With no contact loaded, the dialog gets null as the current status.
                Status string = contact != null ? contact.status : null;

                // The activity fills both the first and the last argument, and the new instance is
                // not kept or used further here.
                new ContactStatusDialog(
                        contactDetailsActivity,
                        string,
                        statuses,
                        contactDetailsActivity
                );

                break;
            }
            default: {
                ContactDetailsActivity contactDetailsActivity =
                        (ContactDetailsActivity) activity;
                List someList = (List) items;

                // Получаем адаптер
                ContactProfileAdapter adapter = contactDetailsActivity.getViewModel();

                // Очищаем список и добавляем новые данные
                adapter.items.clear();
                // addAll after the clear replaces the rows rather than appending to them. A null
                // list throws here, after the rows have already been cleared.
                adapter.items.addAll(someList);
                adapter.notifyDataSetChanged();

                break;
            }
        }
    }
}
