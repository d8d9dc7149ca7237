/*
 * Lets the user type a name for a new audience and confirm it from a Done toolbar item. The view
 * and its binding are made once and reused while binding is set; onDestroyView drops the binding
 * so the next onCreateView inflates afresh. The menu is registered in onStart for the view's
 * lifecycle. onPrepareMenu enables Done only for non-blank text, choosing Done passes the trimmed
 * text to onDone and hides the keyboard, and Home pops the back stack.
 */
package app.audiences;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import app.binding.ProgressBinding;
import app.font.FontActionHandler;
import app.media.DialogUtilsKt;
import app.ui.handlers.BaseFragment;

import com.bumptech.glide.ViewHelpers;
import com.vellalix.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import androidx.core.view.MenuProvider;

public final class ComposeAudienceFragment extends BaseFragment implements MenuProvider {
    public ProgressBinding binding;
    /**
     * Callback invoked with the trimmed audience name, a String, when Done is chosen.
     */
    public final Function1 onDone;

    public ComposeAudienceFragment(FontActionHandler fontActionHandler) {
        super(7);
        this.onDone = fontActionHandler;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LinearLayout root;
        ProgressBinding progressBinding = this.binding;
        if (progressBinding != null) {
            Intrinsics.checkNotNull(progressBinding);
            root = progressBinding.getRootLinearLayout();
        } else {
            View view = inflater.inflate(R.layout.fragment_compose_audience, container, false);
            int editTextId = R.id.editText;
            EditText editText = (EditText) ViewHelpers.findChildViewById(view, editTextId);
            if (editText == null) {
                String resourceName = view.getResources().getResourceName(editTextId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The binding's progressBar field holds this EditText; onMenuItemSelected and
            // onPrepareMenu read the text back from it.
            this.binding = new ProgressBinding(6, editText, (LinearLayout) view);
            editText.addTextChangedListener(new IndexedTextWatcher(this, 5));
            ProgressBinding createdBinding = this.binding;
            Intrinsics.checkNotNull(createdBinding);
            root = createdBinding.getRootLinearLayout();
        }
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Removing first keeps repeated onStart calls from adding this provider twice, and tying
        // it to the view lifecycle owner removes it again when the view is destroyed.
        requireActivity().removeMenuProvider(this);
        requireActivity().addMenuProvider(this, getViewLifecycleOwner());
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        ProgressBinding progressBinding;
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            FragmentManager fragmentManager;
            // The step goes back to the filter screen it was opened over.
            if ((fragmentManager = getParentFragmentManager()) != null) {
                fragmentManager.popBackStack();
            }
        } else if (itemId != R.id.menu_action_done) {
            return false;
        } else if ((progressBinding = this.binding) != null) {
            EditText editText = (EditText) progressBinding.progressBar;
            if (editText != null) {
                // Leading and trailing whitespace is dropped, e.g. "  Fans  " becomes "Fans".
                String audienceName = StringsKt.trim(editText.getText()).toString();
                this.onDone.invoke(audienceName);
                DialogUtilsKt.hideKeyboard(requireActivity(), editText);
            }
        }
        // Home and Done count as handled even when the binding is already gone.
        return true;
    }

    @Override
    public void onMenuClosed(Menu menu) {
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        menuInflater.inflate(R.menu.button_done_menu, menu);
    }

    @Override
    public void onPrepareMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuItem doneItem = menu.findItem(R.id.menu_action_done);
        if (doneItem != null) {
            ProgressBinding progressBinding = this.binding;
            boolean blank = false;
            Editable text = null;
            if (progressBinding != null && ((EditText) progressBinding.progressBar) != null) {
                text = ((EditText) progressBinding.progressBar).getText();
            }
            // Whitespace-only text counts as blank, matching the trim on Done, so "   " disables
            // Done instead of producing an empty name.
            if (text == null || StringsKt.isBlank(text)) {
                blank = true;
            }
            doneItem.setEnabled(!blank);
        }
    }
}
