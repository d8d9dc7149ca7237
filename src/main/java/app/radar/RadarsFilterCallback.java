/*
 * Two-argument callback for RadarsActivity. Variant 0 applies chosen filters, and any other
 * variant opens the branch filter screen. The opening path turns a RadarsFilters value into
 * name-to-item maps for each filter type and picks a default user source that matches the
 * activity's level. It then seeds the activity's extras and action bar and shows a
 * BranchFilterFragment that is given a variant-0 instance of this class. The applying path stores
 * the filter list on the radar details fragment, reloads its view model, resets its compose
 * content, hides the action bar and pops the back stack. Variant 0 needs radarFragment, level and
 * highlightMeta set, and the other variant needs level once any user source exists.
 */
package app.radar;

import androidx.compose.ui.platform.ComposeView;

import com.vellalix.R;
import com.vellalix.ui.radar.RadarDetailsFragment;
import com.vellalix.ui.radar.RadarDetailsViewModel;
import com.vellalix.ui.radar.RadarsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.core.AutoLoginContinuation;
import app.databinding.FragmentComposeBinding;
import app.datamodels.FilterType;
import app.datamodels.ActivityFeedItem;
import app.datamodels.BroadcastFilters;
import androidx.appcompat.app.ActionBar;
import app.datamodels.CommunityLevel;
import app.datamodels.HighlightMeta;
import app.datamodels.radar.RadarsFilters;
import app.broadcast.BranchFilterFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RadarsFilterCallback extends Lambda<Object> implements jm.e_2 {
    public final int variant;
    public final RadarsActivity activity;

    public RadarsFilterCallback(RadarsActivity activity, int variant) {
        super(2);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object D(Object var1, Object var2) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        RadarsActivity activity = this.activity;
        String selectedName = null;
        // Variant 0 applies the chosen filters, any other variant opens the filter screen.
        switch (variant) {
            case 0:
                {
                    List filters = (List) var1;
                    HashMap displayFilters = (HashMap) var2;
                    // A null filter list or a null second argument throws here, before any state
                    // changes.
                    Intrinsics.checkNotNullParameter(filters, "filters");
                    Intrinsics.checkNotNullParameter(displayFilters, "<anonymous parameter 1>");
                    RadarDetailsFragment radarDetailsFragment = activity.radarFragment;
                    // If radarFragment, level or highlightMeta is unset, an
                    // UninitializedPropertyAccessException is thrown, so nothing is stored or
                    // reloaded.
                    if (radarDetailsFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("radarDetailsFragment");
                        throw null;
                    }
                    CommunityLevel level = activity.level;
                    if (level == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("level");
                        throw null;
                    }
                    HighlightMeta meta = activity.highlightMeta;
                    if (meta == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("highlightMeta");
                        throw null;
                    }
                    String levelId = level.value;
                    Intrinsics.checkNotNullParameter(levelId, "level");
                    // The filters are assigned to the fragment first and then read back, so load
                    // receives the list just stored.
                    radarDetailsFragment.filters = filters;
                    RadarDetailsViewModel model = radarDetailsFragment.getViewModel();
                    List fragmentFilters = radarDetailsFragment.filters;
                    // The third argument is null here, whereas LoadFiltersCoroutine passes the
                    // current value from valueState.
                    model.load(meta.highlightId, levelId, null, fragmentFilters);
                    FragmentComposeBinding binding = radarDetailsFragment.binding;
                    // If the binding or its content view is null, the reload has still been
                    // requested and only the content reset is skipped.
                    if (binding != null) {
                        ComposeView composeView = (ComposeView) binding.contentView;
                        if (composeView != null) {
                            // The new content is a composable lambda built around an
                            // AutoLoginContinuation with the fragment, meta, level id and the
                            // variant argument 4.
                            composeView.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(670402354, true,
                                    new AutoLoginContinuation(radarDetailsFragment, meta, levelId, 4)));
                        }
                    }
                    ActionBar controller = activity.getSupportActionBar();
                    if (controller != null) {
                        controller.hide();
                    }
                    // The back stack is popped only after the reload has been requested and the
                    // action bar hidden.
                    activity.getSupportFragmentManager().popBackStack();
                    return unit;
                }
            default:
                {
                    // var2 may be null. When it is present, it is only used to build the
                    // selected-filter map below.
                    RadarsFilters radarsFilters = (RadarsFilters) var1;
                    List list = (List) var2;
                    Intrinsics.checkNotNullParameter(radarsFilters, "radarsFilters");
                    // The four slots are filled in a fixed order: user source, account type,
                    // country, then region. Each slot is built in the same way from the matching
                    // RadarsFilters list.
                    kotlin.Pair[] filters = new kotlin.Pair[4];
                    FilterType userSource = FilterType.USERSOURCE;
                    Iterable userSources = radarsFilters.usersource;
                    // collectionSizeOrDefault returns the size of a Collection and 10 otherwise,
                    // and it is used only as the initial ArrayList capacity.
                    int userSourceCount = CollectionsKt.collectionSizeOrDefault(userSources, 10);
                    ArrayList userSourceEntries = new ArrayList<>(userSourceCount);
                    for (ActivityFeedItem item : (Iterable<ActivityFeedItem>) userSources) {
                        String name = item.name;
                        userSourceEntries.add(new kotlin.Pair(name, item));
                    }
                    // toMap keeps the last pair for a repeated key. For example, items named A, B
                    // and A give two entries, with A mapped to the third item.
                    Map userSourceMap = MapsKt.toMap((Iterable<kotlin.Pair<Object, Object>>) userSourceEntries);
                    // Copying into a HashMap means iteration no longer follows the order of the
                    // input list.
                    HashMap userSourceHashMap = new HashMap<>(userSourceMap);
                    filters[0] = new kotlin.Pair(userSource, userSourceHashMap);
                    FilterType accountType = FilterType.ACCOUNTTYPE;
                    Iterable accountTypes = radarsFilters.accounttype;
                    int accountTypeCount = CollectionsKt.collectionSizeOrDefault(accountTypes, 10);
                    ArrayList accountTypeEntries = new ArrayList<>(accountTypeCount);
                    for (ActivityFeedItem item : (Iterable<ActivityFeedItem>) accountTypes) {
                        String name = item.name;
                        accountTypeEntries.add(new kotlin.Pair(name, item));
                    }
                    Map accountTypeMap = MapsKt.toMap((Iterable<kotlin.Pair<Object, Object>>) accountTypeEntries);
                    HashMap accountTypeHashMap = new HashMap<>(accountTypeMap);
                    filters[1] = new kotlin.Pair(accountType, accountTypeHashMap);
                    FilterType country = FilterType.COUNTRY;
                    Iterable countries = radarsFilters.country;
                    int countryCount = CollectionsKt.collectionSizeOrDefault(countries, 10);
                    ArrayList countryEntries = new ArrayList<>(countryCount);
                    for (ActivityFeedItem item : (Iterable<ActivityFeedItem>) countries) {
                        String name = item.name;
                        countryEntries.add(new kotlin.Pair(name, item));
                    }
                    Map countryMap = MapsKt.toMap((Iterable<kotlin.Pair<Object, Object>>) countryEntries);
                    HashMap countryHashMap = new HashMap<>(countryMap);
                    filters[2] = new kotlin.Pair(country, countryHashMap);
                    FilterType region = FilterType.REGION;
                    Iterable regions = radarsFilters.region;
                    int regionCount = CollectionsKt.collectionSizeOrDefault(regions, 10);
                    ArrayList regionEntries = new ArrayList<>(regionCount);
                    for (ActivityFeedItem item : (Iterable<ActivityFeedItem>) regions) {
                        String name = item.name;
                        regionEntries.add(new kotlin.Pair(name, item));
                    }
                    Map regionMap = MapsKt.toMap((Iterable<kotlin.Pair<Object, Object>>) regionEntries);
                    HashMap regionHashMap = new HashMap<>(regionMap);
                    filters[3] = new kotlin.Pair(region, regionHashMap);
                    // hashMapOf keys the four maps by FilterType. filterMap is passed to
                    // BroadcastFilters and is also read directly just below.
                    HashMap filterMap = MapsKt.hashMapOf(filters);
                    BroadcastFilters broadcastFilters = new BroadcastFilters(filterMap);
                    // The default source is the first user-source item, in HashMap iteration
                    // order, whose title equals the activity level's value. When several items
                    // match, that order decides which one is chosen.
                    Map sourceMap = (Map) filterMap.get(FilterType.USERSOURCE);
                    ActivityFeedItem defAdmin;
                    if (sourceMap != null) {
                        Iterator iterator = ((Iterable) sourceMap.values()).iterator();
                        while (true) {
                            Object item;
                            if (iterator.hasNext()) {
                                item = iterator.next();
                                String sourceLevel = ((ActivityFeedItem) item).title;
                                // level is checked only when at least one item is left to examine,
                                // so an empty user-source map never throws here.
                                CommunityLevel level = activity.level;
                                if (level == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("level");
                                    throw null;
                                }
                                // A title that does not match continues the loop. A match breaks
                                // out with that item, and an exhausted iterator breaks out with
                                // null.
                                if (!Intrinsics.areEqual(sourceLevel, level.value)) {
                                    continue;
                                }
                            } else {
                                item = null;
                            }
                            defAdmin = (ActivityFeedItem) item;
                            break;
                        }
                    } else {
                        defAdmin = null;
                    }
                    // With a null list, extras keeps its earlier value and the default source is
                    // not added.
                    if (list != null) {
                        // The mapped selection replaces activity.extras, and the default source is
                        // then put under its name, overwriting any entry that already uses that
                        // key.
                        HashMap selectedFilters = activity.extras = y3.y_2.mapFiltersByName(list, broadcastFilters);
                        if (defAdmin != null) {
                            selectedFilters.put(defAdmin.name, defAdmin);
                        }
                    }
                    ActionBar controller = activity.getSupportActionBar();
                    if (controller != null) {
                        // Without a default source the title is set to selectedName, which is null
                        // at this point.
                        controller.setTitle(defAdmin != null ? defAdmin.summary : selectedName);
                    }
                    ActionBar controller2 = activity.getSupportActionBar();
                    if (controller2 != null) {
                        controller2.show();
                    }
                    String string = activity.getString(R.string.filter);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    HashMap extras = activity.extras;
                    // A variant-0 instance is passed to the fragment as its Function2, so any call
                    // the fragment makes on it runs the first branch above.
                    RadarsFilterCallback callback = new RadarsFilterCallback(activity, 0);
                    // extras is read after the update above, so the fragment gets the new map when
                    // list was given and the earlier map otherwise.
                    activity.showFilters(new BranchFilterFragment(string, broadcastFilters, extras, defAdmin, true, (kotlin.jvm.functions.Function2) callback));
                    return unit;
                }
        }
    }
}
