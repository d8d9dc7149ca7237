package app.audiences;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.FragmentActivity;

/**
 * The audience name field's watcher (R8 merged the app's text watchers into one class chosen by
 * kind; 5 is this one): each change asks the menu again, so Done is enabled only for a name that
 * isn't blank.
 */
public final class IndexedTextWatcher implements TextWatcher {
    public final ComposeAudienceFragment fragment;
    public final int kind;

    public IndexedTextWatcher(ComposeAudienceFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.invalidateMenu();
        }
    }
}
