/*
 * A no-argument callback that reads the fragment's branch filter view model on each call. It
 * returns a Pair of its ready flag and its filteredBranches list, so callers always get the
 * current values rather than a snapshot.
 */
package app.broadcast;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FilterStateProvider extends Lambda implements Function0 {
   public final int kind;
   public final SelectRecipientsFragment fragment;

   public FilterStateProvider(SelectRecipientsFragment fragment, int kind) {
      super(0);
      this.kind = kind;
      this.fragment = fragment;
   }

   public final Pair buildState() {
      Boolean ready = this.fragment.getBranchFilterViewModel().ready;
      List filteredBranches = this.fragment.getBranchFilterViewModel().filteredBranches;
      return new Pair(ready, filteredBranches);
   }

   @Override
   public final Object invoke() {
      return this.buildState();
   }
}
