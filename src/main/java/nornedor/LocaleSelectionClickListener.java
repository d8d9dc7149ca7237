/*
 * A click handler for a language entry that adds and selects that language when type is 0 and
 * removes it otherwise. Both paths need the fragment's viewModel to be set and the stored tag to
 * be non-null. Adding updates locales, localeOptions and selectedLocale, then calls
 * ensureLocaleContent. Removing also drops the tag's entry from contentByLocale and moves the
 * selection off a removed selected locale. A tag equal to the default locale's takes a separate
 * path through AwaitEnglishLocale.
 */
package nornedor;

import android.view.View;

import app.media.ValueHolder;
import com.vellalix.ui.campaigns.upsert.NorneDorViewModel;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleSelectionClickListener implements View.OnClickListener {
    public final int type;
    public final NorneDorFragment fragment;
    public final String languageTag;

    public LocaleSelectionClickListener(NorneDorFragment norneDorFragment, String str, int type) {
        this.type = type;
        this.fragment = norneDorFragment;
        this.languageTag = str;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        String str = this.languageTag;
        NorneDorFragment norneDorFragment = this.fragment;
        Object found = null;
        switch (type) {
            case 0: {
                int initialFlag = NorneDorFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(norneDorFragment, "this$0");
                NorneDorViewModel norneDorViewModel = norneDorFragment.viewModel;
                // An unset viewModel throws through throwUninitializedPropertyAccessException
                // before anything changes.
                if (norneDorViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.checkNotNull(str);
                Locale parseLocaleTag = com.bumptech.glide.d_2.K(str);
                // Finds the first pair whose Locale equals the one derived from the tag; display
                // names are not compared here.
                Iterator iterator = norneDorViewModel.locales.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (Intrinsics.areEqual(((Pair) next).getSecond(), parseLocaleTag)) {
                        found = next;
                        break;
                    }
                }
                // add the language if it is not offered yet
                if ((Pair) found == null) {
                    List list = norneDorViewModel.locales;
                    String displayName = parseLocaleTag.getDisplayName();
                    // plus returns a new list, so locales is replaced rather than changed in
                    // place, and a locale already present is not added twice.
                    norneDorViewModel.locales = CollectionsKt.plus(list, new Pair(displayName, parseLocaleTag));
                }
                List list2 = norneDorViewModel.locales;
                // The list is wrapped after any append, so localeOptions receives the updated
                // list. selectedLocale follows, and ensureLocaleContent runs last.
                ValueHolder valueHolder = new ValueHolder(list2);
                norneDorViewModel.localeOptions.k(valueHolder);
                norneDorViewModel.selectedLocale.k(parseLocaleTag);
                norneDorViewModel.ensureLocaleContent();
                return;
            }
            default: {
                int initialFlag = NorneDorFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(norneDorFragment, "this$0");
                NorneDorViewModel norneDorViewModel2 = norneDorFragment.viewModel;
                if (norneDorViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.checkNotNull(str);
                // Compares the raw tag with the default locale's language tag. On a match,
                // AwaitEnglishLocale is passed to jc.z0_2.m1 with the view model's scope, and no
                // list, map or selection is changed here.
                if (Intrinsics.areEqual(str, norneDorViewModel2.defaultLocale.toLanguageTag())) {
                    jc.z0_2.m1(androidx.lifecycle.ViewModelKt.getViewModelScope(norneDorViewModel2), null, 0, new AwaitEnglishLocale(norneDorViewModel2, null), 3);
                } else {
                    Locale parseLocaleTag2 = com.bumptech.glide.d_2.K(str);
                    List list3 = norneDorViewModel2.locales;
                    String displayName2 = parseLocaleTag2.getDisplayName();
                    // minus matches on both display name and Locale, so the name computed now must
                    // equal the one stored in the pair, or nothing is removed.
                    norneDorViewModel2.locales = CollectionsKt.minus(list3, new Pair(displayName2, parseLocaleTag2));
                    xm.q0_2 resultChannel = norneDorViewModel2.contentByLocale;
                    Map map = ((LocaleMapState) resultChannel.getValue()).locales;
                    Intrinsics.checkNotNullParameter(map, "<this>");
                    Map mutableCopy = MapsKt.toMutableMap(map);
                    // Removes by the raw tag string, so map keys must use the same tag form as
                    // str.
                    mutableCopy.remove(str);
                    // keep the remaining map read-only in its smallest form
                    int size = mutableCopy.size();
                    if (size == 0) {
                        mutableCopy = MapsKt.emptyMap();
                    } else if (size == 1) {
                        mutableCopy = MapsKt.toMap(mutableCopy);
                    }
                    resultChannel.k(new LocaleMapState(mutableCopy));
                    List list4 = norneDorViewModel2.locales;
                    ValueHolder valueHolder2 = new ValueHolder(list4);
                    norneDorViewModel2.localeOptions.k(valueHolder2);
                    xm.q0_2 resultChannel2 = norneDorViewModel2.selectedLocale;
                    // Selection moves to the first remaining pair's Locale. With two pairs,
                    // removing the selected one selects the other; if no pairs remain, first
                    // throws NoSuchElementException.
                    if (Intrinsics.areEqual(resultChannel2.getValue(), parseLocaleTag2)) {
                        resultChannel2.k(((Pair) CollectionsKt.first(norneDorViewModel2.locales)).getSecond());
                    }
                }
                return;
            }
        }
    }
}
