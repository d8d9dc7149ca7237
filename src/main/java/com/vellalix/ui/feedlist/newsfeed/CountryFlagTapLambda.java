/*
 * Reacts to a country picker selection, given as an integer index: 0 clears the saved news feed
 * country, and n picks element n-1 of the view model's region list. Each accepted choice updates
 * private shared preferences, redraws the flag image from the resulting code (the default code
 * when cleared), and posts a CountryChangedEvent on the event bus.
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

public final class CountryFlagTapLambda extends Lambda<Object> implements SuspendFunction1 {

  /**
   * Holds the fragment, target image view, lookup context and fallback code for later calls;
   * super(1) marks the lambda as taking one argument.
   */
  public CountryFlagTapLambda(SearchFragment fragment, ImageView imageView, ContextWrapper imageContext,
      String str) {
    super(1);
    this.fragment = fragment;
    this.flagView = imageView;
    this.flags = imageContext;
    this.defaultCode = str;
  }

  @Override
  public final Object invoke(Object obj) {
    int intValue = ((Number) obj).intValue();
    final ContextWrapper imageContext = this.flags;
    final ImageView imageView = this.flagView;
    final SearchFragment fragment = this.fragment;
    if (intValue == 0) {
      Context context = fragment.getContext();
      if (context != null) {
        // Mode 0 is MODE_PRIVATE; a detached fragment with no context skips the write but still
        // updates the flag.
        SharedPreferences sharedPreferences = context.getSharedPreferences("VellalixAppSharedPref", 0);
        if (sharedPreferences != null) {
          SharedPreferences.Editor editor = sharedPreferences.edit();
          if (editor != null) {
            editor.remove("NewsFeedCountryCode");
            editor.apply();
          }
        }
      }
      final String defaultCode = this.defaultCode;
      Intrinsics.checkNotNullExpressionValue(imageContext, "$flags");
      imageView.setImageDrawable(com.bumptech.glide.e_2.O(imageContext, defaultCode));
      // A null code in the event stands for the default selection.
      EventBus.getDefault().post(new CountryChangedEvent(null));
    } else {
      int defaultIndex = SearchFragment.defaultIndex;
      List list = (List) fragment.getViewModel().getRegions().getValue();
      // No region list yet means no change of any kind.
      if (list != null) {
        // Index 1 maps to list element 0, and index 4 to element 3; out-of-range values throw from
        // List.get.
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
                // Overwrites any code saved earlier under the same key.
                editor2.putString("NewsFeedCountryCode", countryCode);
                editor2.apply();
              }
            }
          }
          Intrinsics.checkNotNull(imageContext);
          imageView.setImageDrawable(com.bumptech.glide.e_2.O(imageContext, countryCode));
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
