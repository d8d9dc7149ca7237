/*
 * A no-argument Kotlin lambda that starts an activity from the contacts fragment. Kind 0 opens the
 * contact creation screen and every other kind opens the contacts screen. invoke runs navigate and
 * returns Unit, so the object fits wherever a Function0 callback is expected.
 */
package app.async;

import android.content.Context;
import android.content.Intent;

import com.vellalix.ui.ContactCreateActivity;
import com.vellalix.ui.ContactsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContactNavigation extends Lambda implements Function0 {
    public final int kind;
    public final ContactsNewFragment fragment;

    public ContactNavigation(ContactsNewFragment fragment, int kind) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void navigate() {
        int kind = this.kind;
        ContactsNewFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                Intent intent = new Intent(fragment.getActivity(), ContactCreateActivity.class);
                Context context = fragment.getContext();
                // The intent is built with getActivity but started through getContext. The start
                // is skipped when getContext returns null.
                if (context != null) {
                    context.startActivity(intent);
                }
                return;
            }
            default: {
                Intent intent = new Intent(fragment.getActivity(), ContactsActivity.class);
                Context context = fragment.getContext();
                if (context != null) {
                    context.startActivity(intent);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                navigate();
                return unit;
            default:
                navigate();
                return unit;
        }
    }
}
