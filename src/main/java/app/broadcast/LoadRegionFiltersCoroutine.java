/*
 * Background job that links each region to the filter it belongs to and then stores the result in
 * the fragment's filterParents. invoke builds a fresh instance through create and runs
 * invokeSuspend directly, always returning Unit. SelectLocationFilterFragment uses the finished
 * map for search results, region clicks and saving.
 */
package app.broadcast;

import app.vellalix.codec.AbstractDecoder;
import app.datamodels.ActivityFeedItem;
import app.datamodels.FilterType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadRegionFiltersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SelectLocationFilterFragment fragment;

   public LoadRegionFiltersCoroutine(SelectLocationFilterFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      LoadRegionFiltersCoroutine coroutine = (LoadRegionFiltersCoroutine) this.create(scope, (Continuation) completion);
      coroutine.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadRegionFiltersCoroutine(this.fragment, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Maps every region with a non-negative count to the filter it belongs to
      Map parents = new HashMap<>();
      SelectLocationFilterFragment fragment = this.fragment;
      for (ActivityFeedItem filter : (Iterable<ActivityFeedItem>) fragment.allowedFilters) {
         // The regions of one filter come from AbstractDecoder.filterFilterGroups with the REGION
         // type. If a region turns up under two filters, the later filter overwrites the earlier
         // one as its parent.
         for (ActivityFeedItem region : (ArrayList<ActivityFeedItem>) AbstractDecoder.filterFilterGroups(filter, FilterType.REGION, fragment.broadcastFilters)) {
            // Regions with a negative count get no entry, so they never appear in search and never
            // select or clear a parent.
            if (region.count >= 0) {
               parents.put(region, filter);
            }
         }
      }

      // The field is replaced only after the map is complete, not filled in place.
      fragment.filterParents = parents;
      return Unit.INSTANCE;
   }
}
