/*
 * Flow collector for the compose fragment that reacts to each emitted value according to kind and
 * returns Unit without suspending. Kind 0 ignores the value and calls refreshLanguage. Kind 1
 * passes the emitted String with the host activity to c_2.G0, but only while an activity is
 * attached. Any other kind treats the value as a Locale and shows its display name in the label.
 * It then calls refreshLanguage when the messages map already has a group for that locale.
 * Otherwise it only makes sure that the view model's selected locale has a group, adding an empty
 * one if needed.
 */
package app.startup;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.binding.ScreenBinding;
import com.vellalix.ui.posting.composemessage.ComposeMessageViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.coroutines.Continuation;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class StateCollector implements FlowCollector {
    public final int kind;
    public final ComposeMessageFragment owner;

    public StateCollector(ComposeMessageFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ComposeMessageFragment fragment = owner;
        switch (kind) {
            case 0:
                ComposeMessageFragment.refreshLanguage(fragment);
                break;
            case 1:
                String str = (String) value;
                // getActivity is null when the fragment is detached, and the value is then
                // dropped.
                FragmentActivity activity = fragment.getActivity();

                if (activity != null) {
                    com.bumptech.glide.c_2.G0(activity, str);
                }
                return unit;
            default:
                Locale locale = (Locale) value;
                // When the binding is null the label is skipped, but the map handling below still
                // runs.
                ScreenBinding screenBinding = fragment.binding;
                TextView text = null;
                if (screenBinding != null) {
                    text = (TextView)screenBinding.labelS;
                }
                if (text != null) {
                    // The display name uses the default locale. Locale.FRANCE, for example, shows
                    // "French (France)" under an English default.
                    text.setText(locale.getDisplayName());
                }

                // The lookup uses the emitted locale's tag, while the else branch works with the
                // view model's selected locale, which may differ.
                if (((Map) fragment.getViewModel().getMessagesByLocale().getValue()).get(locale.toLanguageTag()) != null) {
                    ComposeMessageFragment.refreshLanguage(fragment);
                } else {
                    ComposeMessageViewModel viewModel = fragment.getViewModel();
                    String tag = ((Locale)viewModel.getSelectedLocale().getValue()).toLanguageTag();
                    MutableStateFlow messagesMap = viewModel.getMessagesByLocale();
                    ItemGroup item = (ItemGroup)((Map)messagesMap.getValue()).get(tag);
                    // An existing group is never replaced. The map is swapped for a new copy with
                    // the extra entry rather than changed in place, so the state flow gets a new
                    // value.
                    if (item == null) {
                        // Start an empty message group for the selected language
                        messagesMap.setValue(MapsKt.plus((Map)messagesMap.getValue(), new Pair((Object)tag, (Object)(new ItemGroup(null, (List)CollectionsKt.emptyList())))));
                    }
                }

                return unit;
        }
        return unit;
    }
}
