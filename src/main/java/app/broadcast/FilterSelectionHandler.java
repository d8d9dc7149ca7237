/*
 * A one-argument callback whose behaviour depends on kind. Kind 1 handles a filter picked on a
 * BranchFilterFragment: it resets the branch view model and opens the next filter screen. Any
 * other kind calls dispatchSelection. The kind 1 branch creates a kind 2 instance as the next
 * screen's result callback, so picking a filter and later reporting the selection are chained.
 */
package app.broadcast;

import app.datamodels.ActivityFeedItem;
import app.screens.FilterScreenFactory;

import com.vellalix.ui.branchfilter.BranchFilterViewModel;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterSelectionHandler extends Lambda implements Function1 {
   public final int kind;
   public final BranchFilterFragment fragment;

   public FilterSelectionHandler(BranchFilterFragment fragment, int kind) {
      super(1);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      BranchFilterFragment fragment = this.fragment;
      switch (this.kind) {
         case 1: {
            ActivityFeedItem filter = (ActivityFeedItem) value;
            HashMap selectedFilters = fragment.selectedFilters;
            String fullId = filter.fullId;
            // Choosing a filter that is not selected yet starts a new selection
            if (selectedFilters.get(fullId) == null) {
               // Picking a filter that is already selected keeps the other entries. Picking a new
               // one leaves it as the only entry.
               selectedFilters.clear();
            }

            BranchFilterViewModel viewModel = fragment.getFilterViewModel();
            // Previously chosen and filtered branches are cleared, so the next screen starts from
            // an empty branch selection.
            viewModel.selectedBranches.clear();
            viewModel.filteredBranches = CollectionsKt.emptyList();
            // This runs after any clear, so the picked filter is always in the map passed to the
            // next screen.
            selectedFilters.put(fullId, filter);
            // Kind 2 falls to the default branch, so when the next screen calls back, the fragment
            // dispatches its selection.
            FilterSelectionHandler onResult = new FilterSelectionHandler(fragment, 2);
            fragment.replaceRootFragment(FilterScreenFactory.create(fragment, filter, selectedFilters, fragment.branchData, onResult));
            return Unit.INSTANCE;
         }
         default:
            fragment.dispatchSelection();
            return Unit.INSTANCE;
      }
   }
}
