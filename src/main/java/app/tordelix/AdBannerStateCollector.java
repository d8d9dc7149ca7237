/*
 * Flow collector that writes values from the details fragment's view model into that fragment's
 * views. classId 0 to 5 treat each emitted value as a String and put it into a text view chosen by
 * the id. Ids 3, 4 and 5 also show or hide a surrounding container depending on whether the text
 * is blank. Any other id treats the value as a Boolean that drives the swipe-refresh spinner and
 * the title's clickability. Every write checks the fragment's binding first and does nothing when
 * it is null, so values that arrive while no view exists are dropped.
 */
package app.tordelix;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.coroutines.Continuation;
import app.binding.ProfileBinding2;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class AdBannerStateCollector implements FlowCollector {
    /**
     * Picks both the expected value type and the target views.
     */
    public final int classId;
    public final AdBannerDetailsFragment fragment;

    public AdBannerStateCollector(AdBannerDetailsFragment adBannerDetailsFragment, int i) {
        this.classId = i;
        this.fragment = adBannerDetailsFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Ids 0 to 5 all go through bindText, which switches on classId again to choose the view.
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                bindText((String) obj);
                return unit;
            case 1:
                bindText((String) obj);
                return unit;
            case 2:
                bindText((String) obj);
                return unit;
            case 3:
                bindText((String) obj);
                return unit;
            case 4:
                bindText((String) obj);
                return unit;
            case 5:
                bindText((String) obj);
                return unit;
            default:
                // Unboxing throws if the flow emits null for this id.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AdBannerDetailsFragment adBannerDetailsFragment = this.fragment;
                ProfileBinding2 profileBinding = adBannerDetailsFragment.binding;
                if (profileBinding != null) {
                    ((SwipeRefreshLayout) profileBinding.headerView).setRefreshing(booleanValue);
                    // The title is not clickable while refreshing: true disables clicks and false
                    // enables them.
                    profileBinding.titleText.setClickable(!booleanValue);
                }
                return unit;
        }
    }

    /**
     * Always returns Unit; the return value carries no result.
     */
    public final Object bindText(String text) {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        AdBannerDetailsFragment adBannerDetailsFragment = this.fragment;
        switch (i) {
            case 0:
                ProfileBinding2 profileBinding = adBannerDetailsFragment.binding;
                // footerView, itemA and itemB are cast to TextView, so each of those binding
                // fields must hold a TextView.
                TextView textView = profileBinding != null ? (TextView) profileBinding.footerView : null;
                if (textView != null) {
                    // Null text is passed straight to setText, which clears the view.
                    textView.setText(text);
                }
                return unit;
            case 1:
                ProfileBinding2 profileBinding2 = adBannerDetailsFragment.binding;
                TextView textView2 = profileBinding2 != null ? (TextView) profileBinding2.itemA : null;
                if (textView2 != null) {
                    textView2.setText(text);
                }
                return unit;
            case 2:
                ProfileBinding2 profileBinding3 = adBannerDetailsFragment.binding;
                TextView textView3 = profileBinding3 != null ? (TextView) profileBinding3.itemB : null;
                if (textView3 != null) {
                    textView3.setText(text);
                }
                return unit;
            case 3:
                ProfileBinding2 profileBinding4 = adBannerDetailsFragment.binding;
                View view = profileBinding4 != null ? profileBinding4.bodyLayout : null;
                if (view != null) {
                    // Null or blank text gives 1, XOR 1 is 0, so visibility is 8 (View.GONE). For
                    // "abc" it gives 0, XOR 1 is 1, so visibility is 0 (View.VISIBLE).
                    view.setVisibility((((text == null || StringsKt.isBlank(text)) ? 1 : 0) ^ 1) == 0 ? 8 : 0);
                }
                // The binding is read again rather than reused; both reads see the same value,
                // since nothing between them changes it.
                ProfileBinding2 profileBinding5 = adBannerDetailsFragment.binding;
                TextView textView4 = profileBinding5 != null ? profileBinding5.labelI : null;
                if (textView4 != null) {
                    // The label is set even when its container has just been hidden, so it holds
                    // the latest text if the container is shown later.
                    textView4.setText(text);
                }
                return unit;
            case 4:
                ProfileBinding2 profileBinding6 = adBannerDetailsFragment.binding;
                View view2 = profileBinding6 != null ? profileBinding6.listLayout : null;
                if (view2 != null) {
                    // The same blank test as id 3, applied to listLayout.
                    view2.setVisibility((((text == null || StringsKt.isBlank(text)) ? 1 : 0) ^ 1) == 0 ? 8 : 0);
                }
                ProfileBinding2 profileBinding7 = adBannerDetailsFragment.binding;
                TextView textView5 = profileBinding7 != null ? profileBinding7.labelL : null;
                if (textView5 != null) {
                    textView5.setText(text);
                }
                return unit;
            default:
                ProfileBinding2 profileBinding8 = adBannerDetailsFragment.binding;
                // For any id above 4 the container is bannerLayout and the text goes to itemC.
                LinearLayout linearLayout = profileBinding8 != null ? (LinearLayout) profileBinding8.bannerLayout : null;
                if (linearLayout != null) {
                    linearLayout.setVisibility((((text == null || StringsKt.isBlank(text)) ? 1 : 0) ^ 1) == 0 ? 8 : 0);
                }
                ProfileBinding2 profileBinding9 = adBannerDetailsFragment.binding;
                TextView textView6 = profileBinding9 != null ? (TextView) profileBinding9.itemC : null;
                if (textView6 != null) {
                    textView6.setText(text);
                }
                return unit;
        }
    }
}
