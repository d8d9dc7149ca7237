/*
 * Flow collector for the customers fragment; its type picks the reaction to each emitted value.
 * Type 0 restarts loading for a new query string. Type 1 reacts to a loading flag by notifying the
 * adapter. Type 2 shows or hides the empty text for a contact list. Other types pass the string
 * and the activity to a helper. Type 1 compares the view model's current customer count with
 * adapter.selectedPosition and rewrites that position after each update, so the next update starts
 * from the last known size.
 */
package app.ui.handlers;

import android.widget.TextView;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import app.async.LoadCustomersJob;
import app.binding.ListScreenBinding;
import app.vellalix.codec.AbstractDecoder;
import com.vellalix.ui.CustomersAdapter;
import com.vellalix.ui.CustomersFragment;
import com.vellalix.ui.fragments.CustomersFragmentViewModel;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class CustomersSuspendFunction implements FlowCollector {
   public final int type;
     public final CustomersFragment fragment;

    public CustomersSuspendFunction(CustomersFragment fragment, int id) {
        this.type = id;
        this.fragment = fragment;
    }

   @Override
   public final Object emit(Object value, Continuation continuation) {
       Unit unit = Unit.INSTANCE;
       switch (type) {
           case 0: requestCustomers((String) value);
               break;
           // The value must be a Boolean; the loading state is then read again from the view model
           // rather than taken from the argument.
           case 1: ((Boolean) value).booleanValue();
               CustomersAdapter adapter = fragment.adapter;
               CustomersFragment adapterFragment = adapter.fragment;
               boolean isLoading = (Boolean) CustomersFragment.getCustomersViewModel(adapterFragment).loadingFlow.getValue();
               RecyclerView.Adapter<?> this_updateLoading = adapter;
               Lazy customersViewModel$delegate = adapterFragment.customersViewModel$delegate;
               // While loading with customers present, one row is inserted at the end. With 20
               // customers it goes in at index 20. With no customers, the empty state is shown
               // instead.
               if (isLoading) {
                   if (!((List) ((CustomersFragmentViewModel) customersViewModel$delegate.getValue()).customersFlow.getValue()).isEmpty()) {
                       this_updateLoading.notifyItemRangeInserted(((List) ((CustomersFragmentViewModel) customersViewModel$delegate.getValue()).customersFlow.getValue()).size(), 1);
                   } else {
                       adapter.showEmptyState();
                   }
               } else if (((List) ((CustomersFragmentViewModel) customersViewModel$delegate.getValue()).customersFlow.getValue()).size() > 40) {
                   if (((List) ((CustomersFragmentViewModel) customersViewModel$delegate.getValue()).customersFlow.getValue()).size() > adapter.selectedPosition) {
                       this_updateLoading.notifyItemRangeChanged(adapter.selectedPosition, ((List) ((CustomersFragmentViewModel) customersViewModel$delegate.getValue()).customersFlow.getValue()).size() - adapter.selectedPosition);
                   } else if (((List) ((CustomersFragmentViewModel) customersViewModel$delegate.getValue()).customersFlow.getValue()).size() == adapter.selectedPosition) {
                       adapter.refreshSelected(adapter.selectedPosition);
                   }
               } else {
                   // Reached when loading has ended with 40 or fewer customers.
                   adapter.showEmptyState();
               }
               // Records the current size as the starting point for the next loading update.
               adapter.selectedPosition = ((List) ((CustomersFragmentViewModel) customersViewModel$delegate.getValue()).customersFlow.getValue()).size();
               break;
           case 2: List contacts = (List) value;
               ListScreenBinding listScreenBinding = fragment.binding;
               // A null binding skips the text toggle, but showEmptyState still runs on the
               // adapter.
               TextView textView = listScreenBinding != null ? (TextView) listScreenBinding.emptyText : null;
               if (textView != null) {
                   // 0 is View.VISIBLE and 8 is View.GONE, so the text appears only for an empty
                   // list.
                   textView.setVisibility(contacts.isEmpty() ? 0 : 8);
               }
               fragment.adapter.showEmptyState();
               break;
           default: requestCustomers((String) value);
               break;
       }
       return unit;
   }

    /**
     * Type 0 clears the list and resets the count before launching LoadCustomersJob, so old rows
     * are dropped while the new query loads. The job receives the query and the fragment's
     * pendingUserId.
     */
    public final Object requestCustomers(String query) {
       Unit unit = Unit.INSTANCE;
      switch (type) {
         case 0:
            CustomersFragmentViewModel model = CustomersFragment.getCustomersViewModel(fragment);
            String customerType = fragment.pendingUserId;
            EmptyList emptyList = EmptyList.INSTANCE;
            model.customersFlow.setValue(emptyList);
            model.customerCount = 0;
            // Started in the view model's scope, so the load is tied to the view model's lifetime
            // rather than to this collector.
            AbstractDecoder.createCoroutineWithDefaults(ViewModelKt.getViewModelScope(model), null, 0, new LoadCustomersJob(model, query, customerType, null), 3);
            break;
         default:
            com.bumptech.glide.c_2.G0(fragment.requireActivity(), query);
            break;
      }
       return unit;
   }

}
