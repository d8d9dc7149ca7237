/*
 * Opens a region picker from a tap. It builds a list of label-and-flag pairs, with the default
 * entry drawn using the flag for the stored country code, and asks the fragment to show that list
 * on its activity. Kind 0 and every other kind run the same steps. They differ only in the lambda
 * handed to showRegionPicker: CountryFlagClickLambda for 0 and CountryFlagTapLambda otherwise,
 * both built from the same fragment, image view, context and code. The list is rebuilt on each tap
 * from the view model's current regions, so countries loaded later show up on the next tap.
 */
package app.feed.items;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.vellalix.R;
import com.vellalix.ui.feedlist.newsfeed.CountryFlagClickLambda;
import com.vellalix.ui.feedlist.newsfeed.CountryFlagTapLambda;
import com.vellalix.ui.feedlist.newsfeed.SearchFragment;

import java.util.ArrayList;
import java.util.List;

import app.vellalix.codec.AbstractDecoder;

import app.datamodels.Country;

import android.content.ContextWrapper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class RegionSelectListener implements View.OnClickListener {

    public final /* synthetic */ int kind;

    /**
     * Both branches check this with Intrinsics.checkNotNull before the first flag is made, so a
     * null context throws there, before any flag is built.
     */
    public final /* synthetic */ ContextWrapper context;
    public final /* synthetic */ String countryCode;
    public final /* synthetic */ SearchFragment fragment;
    /**
     * This is the image view passed to the picker's lambda; onClick's own view argument is not
     * used.
     */
    public final /* synthetic */ ImageView view;

    public /* synthetic */ RegionSelectListener(ContextWrapper context, String countryCode, SearchFragment fragment, ImageView view, int kind) {
        this.kind = kind;

        this.context = context;
        this.countryCode = countryCode;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The default region comes first, followed by every loaded country.
                ArrayList items = new ArrayList<>();
                String defaultLabel = AbstractDecoder.getAppString(R.string.NewsFeedScreen_SelectRegion_default);
                Intrinsics.checkNotNull(this.context);
                BitmapDrawable defaultFlag = com.bumptech.glide.e_2.O(this.context, this.countryCode);
                items.add(new Pair(defaultLabel, defaultFlag));
                // Reads the current value once without observing it. A null value, before regions
                // load, leaves the list with just the default entry, and an empty list gives the
                // same result.
                List countries = (List) this.fragment.getViewModel().getRegions().getValue();
                if (countries != null) {
                    for (Country country : (Iterable<Country>) countries) {
                        String name = country.displayName;
                        BitmapDrawable flag = com.bumptech.glide.e_2.O(this.context, country.twoLetterCode);
                        items.add(new Pair(name, flag));
                    }
                }
                androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
                // getActivity returns null when the fragment has no activity; the picker is then
                // skipped and the built list dropped.
                if (activity != null) {
                    this.fragment.showRegionPicker(activity, items,
                            (kotlin.jvm.functions.Function1) new CountryFlagClickLambda(this.fragment, this.view, this.context, this.countryCode));
                }
                break;
            }
            default: {
                ArrayList items = new ArrayList<>();
                String defaultLabel = AbstractDecoder.getAppString(R.string.NewsFeedScreen_SelectRegion_default);
                Intrinsics.checkNotNull(this.context);
                BitmapDrawable defaultFlag = com.bumptech.glide.e_2.O(this.context, this.countryCode);
                items.add(new Pair(defaultLabel, defaultFlag));
                List countries = (List) this.fragment.getViewModel().getRegions().getValue();
                if (countries != null) {
                    for (Country country : (Iterable<Country>) countries) {
                        String name = country.displayName;
                        BitmapDrawable flag = com.bumptech.glide.e_2.O(this.context, country.twoLetterCode);
                        items.add(new Pair(name, flag));
                    }
                }
                androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    this.fragment.showRegionPicker(activity, items,
                            (kotlin.jvm.functions.Function1) new CountryFlagTapLambda(this.fragment, this.view, this.context, this.countryCode));
                }
                break;
            }
        }
    }
}
