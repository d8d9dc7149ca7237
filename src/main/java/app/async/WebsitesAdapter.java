/*
 * RecyclerView adapter for MyWebsitesFragment that shows a flat list of ListItem values.
 * WebsitesUpdateHandler replaces the whole list through the public items field and then calls
 * notifyDataSetChanged. Each item's getType picks the row: 1 gives a section title, 2 a website
 * row with a share image, and any other value the other-countries row. Rows are inflated with the
 * fragment's LayoutInflater and get their WebsitesClickListener instances when created. Binding
 * fills only titles and website rows, and tags the clickable views with their item.
 */
package app.async;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CountryRegionRowHolder;
import app.binding.NoFollowUpsRowHolder;
import app.binding.SearchTabsBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.bumptech.glide.ViewHelpers;
import com.vellalix.R;
import com.vellalix.ui.fragments.MyWebsitesFragment;

import java.util.List;

public final class WebsitesAdapter extends RecyclerView.Adapter {
    public final MyWebsitesFragment fragment;
    /**
     * Starts empty, so counting works before the first data arrives. The list is replaced, not
     * changed in place, when new data comes in.
     */
    public List items = CollectionsKt.emptyList();

    public WebsitesAdapter(MyWebsitesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The item's own type number is the view type, so onCreateViewHolder must handle every
        // value that items can report.
        return ((ListItem) items.get(i)).getType();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Matches on the item's class and checks the holder's class too, so a mismatched holder is
        // skipped rather than causing a cast error. The other-countries row has no branch because
        // nothing in it depends on the item.
        ListItem listItem = (ListItem) items.get(i);
        if (listItem instanceof HeaderItem) {
            TitleViewHolder titleViewHolder = holder instanceof TitleViewHolder ? (TitleViewHolder) holder : null;
            TextView textView = null;
            if (titleViewHolder != null) {
                NoFollowUpsRowHolder titleBinding = titleViewHolder.binding;
                if (titleBinding != null) {
                    textView = titleBinding.textView;
                }
            }
            if (textView != null) {
                textView.setText(((HeaderItem) listItem).title);
            }
        } else if (listItem instanceof WebsiteItem) {
            ButtonViewHolder buttonViewHolder = holder instanceof ButtonViewHolder ? (ButtonViewHolder) holder : null;
            if (buttonViewHolder != null) {
                SearchTabsBinding rowBinding = buttonViewHolder.binding;
                if (rowBinding != null) {
                    ((TextView) rowBinding.viewPager).setText(((WebsiteItem) listItem).websitesLink.displayValue);
                    // Rows are reused, so both clickable views are tagged again on every bind and
                    // always carry the item they currently show.
                    rowBinding.getRootRelativeLayout().setTag(listItem);
                    ((ImageView) rowBinding.tabLayout).setTag(listItem);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        MyWebsitesFragment myWebsitesFragment = fragment;
        // Type 1: the root of the inflated layout must itself be the TextView used as the title.
        if (i == 1) {
            View inflate = myWebsitesFragment.getLayoutInflater().inflate(R.layout.row_my_websites_section_header, null, false);
            if (inflate != null) {
                return new TitleViewHolder(new NoFollowUpsRowHolder((TextView) inflate, 0));
            }
            throw new NullPointerException("rootView");
        } else if (i != 2) {
            View inflate2 = myWebsitesFragment.getLayoutInflater().inflate(R.layout.row_my_websites_to_orher_countries, null, false);
            TextView textView = (TextView) ViewHelpers.findChildViewById(inflate2, R.id.displayName);
            if (textView != null) {
                ImageView imageView = (ImageView) ViewHelpers.findChildViewById(inflate2, R.id.imageChevron);
                if (imageView != null) {
                    // The whole row gets one listener, built from the fragment with kind 3. It is
                    // set once per holder, not on each bind.
                    OtherCountriesViewHolder otherCountriesViewHolder = new OtherCountriesViewHolder(new CountryRegionRowHolder((RelativeLayout) inflate2, textView, imageView, (RelativeLayout) inflate2, 16));
                    ((CountryRegionRowHolder) otherCountriesViewHolder.content).getRelativeLayout().setOnClickListener(new WebsitesClickListener(myWebsitesFragment, 3));
                    return otherCountriesViewHolder;
                }
                // The missing-view exceptions name the view by resource name, checking displayName
                // first and then imageChevron.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.imageChevron)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.displayName)));
        } else {
            // Type 2: the row root and the share image get WebsitesClickListener kinds 1 and 2.
            // displayName, imageShare and linearLayout must all be present.
            View inflate3 = myWebsitesFragment.getLayoutInflater().inflate(R.layout.row_my_websites, null, false);
            TextView textView2 = (TextView) ViewHelpers.findChildViewById(inflate3, R.id.displayName);
            if (textView2 != null) {
                ImageView imageView2 = (ImageView) ViewHelpers.findChildViewById(inflate3, R.id.imageShare);
                if (imageView2 != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) inflate3;
                    LinearLayout linearLayout = (LinearLayout) ViewHelpers.findChildViewById(inflate3, R.id.linearLayout);
                    if (linearLayout != null) {
                        SearchTabsBinding searchTabsBinding = new SearchTabsBinding(relativeLayout, textView2, imageView2, relativeLayout, linearLayout);
                        ButtonViewHolder buttonViewHolder = new ButtonViewHolder(searchTabsBinding);
                        SearchTabsBinding searchTabsBinding2 = buttonViewHolder.binding;
                        searchTabsBinding2.getRootRelativeLayout().setOnClickListener(new WebsitesClickListener(myWebsitesFragment, 1));
                        ((ImageView) searchTabsBinding2.tabLayout).setOnClickListener(new WebsitesClickListener(myWebsitesFragment, 2));
                        return buttonViewHolder;
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(R.id.linearLayout)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(R.id.imageShare)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(R.id.displayName)));
        }
    }
}
