/*
 * Shows a contacts list in a RecyclerView. onCreateView inflates the layout, checks that the list
 * view exists, wraps the root and the list in a binding and attaches an adapter supplied from
 * outside. onDestroyView detaches the adapter and drops the binding, so the next onCreateView
 * builds everything fresh.
 */
package app.engage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.contacts.ContactsAdapter2;

import app.binding.ConstraintListBinding;

import com.vellalix.R;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsListFragment extends Fragment {
    /**
     * Must be assigned before the view is created; otherwise the list is attached with a null
     * adapter and shows nothing.
     */
    public ContactsAdapter2 adapter;
    public ConstraintListBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_contacts_list, container, false);
        int i = R.id.contacts_list_view;
        RecyclerView listView = (RecyclerView) com.bumptech.glide.e_2.C(view, i);
        // A null here means the inflated layout lacks contacts_list_view, so creation fails at
        // once with the resource name in the message instead of failing later at setAdapter.
        if (listView == null) {
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new ConstraintListBinding((ConstraintLayout) view, listView, 0);
        listView.setAdapter(this.adapter);
        ConstraintListBinding constraintListBinding = this.binding;
        if (constraintListBinding != null) {
            return constraintListBinding.getLayout();
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // The adapter outlives the view, so the list is detached from it here.
        if (this.binding != null) {
            this.binding.list.setAdapter(null);
        }
        // Dropping the binding releases the old view tree; any code reaching binding between views
        // must handle null.
        this.binding = null;
    }
}
