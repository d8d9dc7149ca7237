/*
 * Flow collector for MyWebsitesFragment whose kind selects how each emitted value is handled. Kind
 * 0 turns a WebsitesResult into the adapter's list, kind 1 shows or hides the refresh indicator,
 * and any other kind opens an emitted URL. emit does all its work at once and returns Unit without
 * suspending.
 */
package app.async;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.CountryRegionRowHolder;
import app.datamodels.WebsitesLink;
import app.datamodels.WebsitesMarket;
import app.datamodels.WebsitesResult;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.UrlHelpers;
import com.vellalix.R;
import com.vellalix.ui.fragments.MyWebsitesFragment;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.List;

public final class WebsitesUpdateHandler implements FlowCollector {
    public final int kind;
    public final MyWebsitesFragment fragment;

    public WebsitesUpdateHandler(MyWebsitesFragment myWebsitesFragment, int i) {
        this.kind = i;
        this.fragment = myWebsitesFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        MyWebsitesFragment myWebsitesFragment = this.fragment;
        switch (i) {
            case 0:
                WebsitesResult websitesResult = (WebsitesResult) obj;
                // A null result is ignored and the adapter keeps its previous list.
                if (websitesResult != null) {
                    ArrayList arrayList = new ArrayList();
                    int i2 = MyWebsitesFragment.defaultCode;
                    // The fragment's showOthers flag picks the layout: either every available
                    // market with its links, or only the selected market plus an entry leading to
                    // the others.
                    boolean showOthers = ((MyWebsitesFragmentArgs) myWebsitesFragment.websiteState.getValue()).showOthers;
                    List availableMarkets = websitesResult.availableMarkets;
                    // Example: market A with one link and market B with two give header A, one
                    // website, header B and two websites, five items in all.
                    if (showOthers) {
                        for (WebsitesMarket websitesMarket : (List<WebsitesMarket>) availableMarkets) {
                            arrayList.add(new HeaderItem(websitesMarket.title));
                            for (WebsitesLink websiteItem : (List<WebsitesLink>) websitesMarket.links) {
                                arrayList.add(new WebsiteItem(websiteItem));
                            }
                        }
                    } else {
                        // Example: a selected market with two links and a non-empty
                        // availableMarkets give the header, two websites, the other-countries
                        // title and an OtherCountriesHeaderItem, five items in all. With no other
                        // markets, only the first three remain.
                        WebsitesMarket websitesMarket2 = websitesResult.selectedMarket;
                        arrayList.add(new HeaderItem(websitesMarket2.title));
                        for (WebsitesLink websiteItem2 : (List<WebsitesLink>) websitesMarket2.links) {
                            arrayList.add(new WebsiteItem(websiteItem2));
                        }
                        if (!availableMarkets.isEmpty()) {
                            String string = myWebsitesFragment.getString(R.string.WebsitesScreen_otherCountries);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            arrayList.add(new HeaderItem(string));
                            arrayList.add(new OtherCountriesHeaderItem());
                        }
                    }
                    // The new list replaces the old one as a whole, and every row is redrawn.
                    WebsitesAdapter websitesAdapter = myWebsitesFragment.adapter;
                    websitesAdapter.getClass();
                    websitesAdapter.items = arrayList;
                    websitesAdapter.notifyDataSetChanged();
                }
                return unit;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CountryRegionRowHolder countryRegionRowHolder = myWebsitesFragment.binding;
                // The binding is null while the fragment has no view, and the value is then
                // dropped.
                SwipeRefreshLayout swipeRefreshLayout = countryRegionRowHolder != null ? countryRegionRowHolder.getSwipeRefreshLayout() : null;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(booleanValue);
                }
                return unit;
            default:
                String str = (String) obj;
                // Nothing happens for a null URL, or when the fragment is not attached to a
                // context.
                if (str != null) {
                    Context context = myWebsitesFragment.getContext();
                    if (context != null) {
                        UrlHelpers.openUrl(context, str);
                    }
                }
                return unit;
        }
    }
}
