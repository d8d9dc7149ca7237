/*
 * Collects flow values from the notes screen and applies them to a UserNotesFragment's views. The
 * mode decides how each value is read: mode 0 treats it as a Boolean loading flag, and any other
 * mode treats it as the note text. Every step rereads the fragment's binding and skips itself when
 * the binding or the view is null. Values that arrive after the views are gone are therefore
 * dropped without error.
 */
package app.profile;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ProgressBinding;

import com.vellalix.ui.user.UserNotesFragment;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class NotesUiUpdater implements FlowCollector {
    /**
     * With 0, values must be Boolean; with any other value they must be String. A value of the
     * wrong type fails the cast in emit.
     */
    public final int mode;
    public final UserNotesFragment fragment;

    public NotesUiUpdater(UserNotesFragment userNotesFragment, int i) {
        this.mode = i;
        this.fragment = userNotesFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object systemService;
        int mode = this.mode;
        UserNotesFragment userNotesFragment = this.fragment;
        switch (mode) {
            case 0:
                // Loading state: toggle the refresh indicator and the note input, then focus the input
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SwipeRefreshLayout swipeRefreshLayout = null;
                ProgressBinding progressBinding = userNotesFragment.binding;
                if (progressBinding != null) {
                    swipeRefreshLayout = progressBinding.getRootSwipeRefreshLayout();
                }
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(booleanValue);
                }
                ProgressBinding progressBinding2 = userNotesFragment.binding;
                // Example: emit(true) turns refreshing on and disables the input so it cannot be
                // edited during a load. emit(false) turns refreshing off and enables the input
                // again.
                EditText editText = progressBinding2 != null ? (EditText) progressBinding2.progressBar : null;
                if (editText != null) {
                    editText.setEnabled(!booleanValue);
                }
                // Focus and the keyboard request run only when loading finishes, not while it is
                // in progress.
                ProgressBinding progressBinding4 = userNotesFragment.binding;
                if (!booleanValue && progressBinding4 != null) {
                    EditText editText2 = (EditText) progressBinding4.progressBar;
                    if (editText2 != null) {
                        editText2.requestFocus();
                        // Puts the cursor after the last character, so typing continues the loaded
                        // note instead of inserting at the start.
                        editText2.setSelection(editText2.getText().length());
                        Context context = editText2.getContext();
                        if (context != null) {
                            systemService = context.getSystemService("input_method");
                        } else {
                            systemService = null;
                        }
                        InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                        if (inputMethodManager != null) {
                            // Flag 1 is InputMethodManager.SHOW_IMPLICIT. The request is skipped
                            // when the view has no context or the service is not an
                            // InputMethodManager.
                            inputMethodManager.showSoftInput(editText2, 1);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // Note text: show it in the note input
                String str = (String) obj;
                ProgressBinding progressBinding3 = userNotesFragment.binding;
                if (progressBinding3 != null) {
                    EditText editText3 = (EditText) progressBinding3.progressBar;
                    if (editText3 != null) {
                        // Replaces the whole input contents without moving the cursor. The cursor
                        // is moved to the end only in mode 0, when a false loading value arrives.
                        editText3.setText(str);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
