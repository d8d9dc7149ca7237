/*
 * Handles a country choice from the search screen's picker. The choice is given as an integer,
 * where 0 means no country and n means element n-1 of the view model's region list. It writes or
 * removes the stored news feed country code in private shared preferences and sets the flag image
 * from the chosen code, or from the default code when cleared. It then posts a CountryChangedEvent
 * on the event bus, carrying the code or null.
 */
package com.vellalix.ui.feedlist.newsfeed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.datamodels.Country;
import android.content.ContextWrapper;
import app.shared.EventBus;

import functions.SuspendFunction1;

import kotlin.jvm.internal.Intrinsics;

import events.CountryChangedEvent;

import kotlin.Unit;

public final class CountryFlagClickLambda extends Lambda<Object> implements SuspendFunction1 {

    /**
     * Captures the fragment, the flag image view, the context used for the flag lookup, and the
     * code shown when no country is picked; super(1) declares a one-argument function.
     */
    public CountryFlagClickLambda(SearchFragment fragment, ImageView imageView, ContextWrapper imageContext, String str) {
        super(1);
        this.fragment = fragment;
        this.flagView = imageView;
        this.flags = imageContext;
        this.defaultCode = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number; 0 selects the default and any other value is shifted down
        // by one into the region list.
        int intValue = ((Number) obj).intValue();
        final ContextWrapper imageContext = this.flags;
        final ImageView imageView = this.flagView;
        final SearchFragment fragment = this.fragment;
        if (intValue == 0) {
            Context context = fragment.getContext();
            if (context != null) {
                // Mode 0 is MODE_PRIVATE. With no fragment context, nothing is stored, but the
                // flag and event still update.
                SharedPreferences sharedPreferences = context.getSharedPreferences("VellalixAppSharedPref", 0);
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    if (editor != null) {
                        // Removing the key, rather than storing the default code, leaves no saved
                        // country at all.
                        editor.remove("NewsFeedCountryCode");
                        editor.apply();
                    }
                }
            }
            final String defaultCode = this.defaultCode;
            Intrinsics.checkNotNullExpressionValue(imageContext, "$flags");
            imageView.setImageDrawable(com.bumptech.glide.e_2.O(imageContext, defaultCode));
            EventBus.getDefault().post(new CountryChangedEvent(null));
        } else {
            int defaultIndex = SearchFragment.defaultIndex;
            List list = (List) fragment.getViewModel().getRegions().getValue();
            // If the region list has not loaded, the choice is ignored: nothing is stored, shown
            // or posted.
            if (list != null) {
                // Entry 0 of the picker is the default, so regions start at 1; for example, 3
                // reads list element 2. A value past the list's end makes List.get throw
                // IndexOutOfBoundsException.
                int position = intValue - 1;
                Country country = (Country) list.get(position);
                if (country != null) {
                    final String countryCode = country.twoLetterCode;
                    Context context = fragment.getContext();
                    if (context != null) {
                        SharedPreferences sharedPreferences2 = context.getSharedPreferences("VellalixAppSharedPref", 0);
                        if (sharedPreferences2 != null) {
                            SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                            if (editor2 != null) {
                                editor2.putString("NewsFeedCountryCode", countryCode);
                                editor2.apply();
                            }
                        }
                    }
                    Intrinsics.checkNotNull(imageContext);
                    imageView.setImageDrawable(com.bumptech.glide.e_2.O(imageContext, countryCode));
                    // Listeners receive the chosen two-letter code, whereas the default branch
                    // posts null.
                    EventBus.getDefault().post(new CountryChangedEvent(countryCode));
                }
            }
        }
        return Unit.INSTANCE;
    }

    public final SearchFragment fragment;
    public final ImageView flagView;
    public final ContextWrapper flags;
    public final String defaultCode;
}
