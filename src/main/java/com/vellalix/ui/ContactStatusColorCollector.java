/*
 * Collects a flow whose values are maps of Status entries and fills the status popup menu from
 * them. Each status's translation becomes a menu item. When a status's value equals the value of
 * the current contact's status, that translation goes into the title and an oval badge in that
 * status's color goes behind the photo view. When there is no contact or the contact has no
 * status, the entry whose value is "Not Contacted" supplies the title and badge instead. Views are
 * reached through the activity's binding, so collection must start only after the activity has set
 * it.
 */
package com.vellalix.ui;

import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.widget.ImageView;
import androidx.appcompat.widget.PopupMenu;

import app.binding.FormBinding;
import contact.Contact;
import contact.Status;
import java.util.Iterator;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ContactStatusColorCollector implements kotlinx.coroutines.flow.FlowCollector {
    public ContactStatusColorCollector(PopupMenu map, ContactCreateActivity contactCreateActivity) {
        this.contactStatusMap = map;
        this.contactActivity = contactCreateActivity;
    }

    @Override
    public final Object emit(Object any, kotlin.coroutines.Continuation continuation) {
        Status status;
        // Only the map's values are read and its keys are ignored. Entries are handled in the
        // map's iteration order, so a later matching entry overwrites the title and badge set by
        // an earlier one.
        Iterator it = ((Map) any).values().iterator();
        while (it.hasNext()) {
            Status status2 = (Status) it.next();
            // The menu item is added before any matching, so the menu lists every status whatever
            // the contact's state.
            this.contactStatusMap.getMenu().add(status2.translation);

            int defaultCode = ContactCreateActivity.DEFAULT_CODE;
            ContactCreateActivity contactCreateActivity = this.contactActivity;
            ContactCreateActivity.ContactCreateActivityViewModel createActivityViewModel = contactCreateActivity.getViewModel();
            // contact2 is read here only to decide which of the two branches below can apply; the
            // match branch re-reads the contact from the view model.
            Contact contact2 = createActivityViewModel.contact;

            String statusId = status2.value;
            String colorName = status2.color;
            if (contact2 != null) {
                ContactCreateActivity.ContactCreateActivityViewModel createActivityViewModel2 = contactCreateActivity.getViewModel();
                Contact selectedContact = createActivityViewModel2.contact;

                // A null contact or null status gives null here, which is compared with statusId
                // through Intrinsics.areEqual. On a match the title gets the translation and the badge gets
                // that status's color, and the "Not Contacted" check is skipped for this entry.
                if (Intrinsics.areEqual(selectedContact != null && (status = selectedContact.status) != null ? status.value : null, statusId)) {
                    ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
                    // Color.parseColor throws IllegalArgumentException for a color string it
                    // cannot parse, which ends the whole emit mid-loop with only some menu items
                    // added.
                    drawable.getPaint().setColor(Color.parseColor(colorName));
                    FormBinding binding = contactCreateActivity.binding;
                    // binding is a late-initialized property: if it is still null,
                    // UninitializedPropertyAccessException is thrown naming "binding".
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.titleText.setText(status2.translation);
                    FormBinding binding2 = contactCreateActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) binding2.photoView).setBackground(drawable);
                    // Skipping to the next entry keeps a matched status from also going through
                    // the "Not Contacted" fallback check.
                    continue;
                }
            }

            // Fallback for a new contact or one without a status. Here the title shows statusId,
            // the raw value, not its translation. Example: with no contact and statuses "Not
            // Contacted" and "Hot", the menu gets both translations and the title becomes "Not
            // Contacted".
            if ((contact2 == null || contact2.status == null) && Intrinsics.areEqual(statusId, "Not Contacted")) {
                ShapeDrawable dr = new ShapeDrawable(new OvalShape());
                dr.getPaint().setColor(Color.parseColor(colorName));
                FormBinding binding = contactCreateActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.titleText.setText(statusId);
                FormBinding binding2 = contactCreateActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) binding2.photoView).setBackground(dr);
            }
        }
        // Returning Unit directly means this emit never suspends.
        return Unit.INSTANCE;
    }

    public final ContactCreateActivity contactActivity;
    public final PopupMenu contactStatusMap;
}
