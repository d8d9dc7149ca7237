/*
 * One-argument callback whose variant picks the job. Variant 0 rebuilds the profile radio list
 * from a list of CommunityLevel, 1 shows a message on the activity, and any other value starts a
 * CardLoader coroutine for the view model with the given VaptSyncService. It returns Unit in every
 * case.
 */
package app.widget;

import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.vellalix.widget.WidgetConfigActivity;

import java.util.Iterator;
import java.util.List;

import com.vellalix.databinding.ActivityWidgetConfigBinding;
import app.common.CommonUtils;
import app.config.VaptSyncService;
import app.coroutines.AppContextHolder;
import app.datamodels.CommunityLevel;
import app.functions.SuspendFunction1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WidgetConfigListLambda extends Lambda<Object> implements SuspendFunction1 {
    public final int variant;
    public final WidgetConfigActivity activity;

    public WidgetConfigListLambda(WidgetConfigActivity widgetConfigActivity, int variant) {
        super(1);
        this.variant = variant;
        this.activity = widgetConfigActivity;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        WidgetConfigActivity widgetConfigActivity = this.activity;
        switch (variant) {
            case 0:
                List list = (List) argument;
                // A null list leaves the screen unchanged.
                if (list != null) {
                    ActivityWidgetConfigBinding headerBinding = widgetConfigActivity.binding;
                    FrameLayout frameLayout = headerBinding != null ? (FrameLayout) headerBinding.badgeView : null;
                    if (frameLayout != null) {
                        // badgeView is the container that receives the radio list, and it is made
                        // visible before the list is filled.
                        frameLayout.setVisibility(0);
                    }
                    // The old selection is cleared because its buttons are about to be replaced,
                    // so a save click stores nothing until a new button is checked.
                    widgetConfigActivity.selectedProfileName = null;
                    ActivityWidgetConfigBinding headerBinding2 = widgetConfigActivity.binding;
                    TextView textView = headerBinding2 != null ? headerBinding2.subtitleText : null;
                    if (textView != null) {
                        // The subtitle is disabled together with the cleared selection.
                        textView.setEnabled(false);
                    }
                    // One radio button per profile, listed vertically
                    RadioGroup radioGroup = new RadioGroup(widgetConfigActivity);
                    radioGroup.setOrientation(1);
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        RadioButton radioButton = new RadioButton(widgetConfigActivity);
                        radioButton.setText(((CommunityLevel) it.next()).displayValue);
                        // The activity is the check-change listener for every button, so the
                        // current selection is handled in one place.
                        radioButton.setOnCheckedChangeListener(widgetConfigActivity);
                        radioGroup.addView(radioButton);
                    }
                    ActivityWidgetConfigBinding headerBinding3 = widgetConfigActivity.binding;
                    FrameLayout frameLayout2 = headerBinding3 != null ? (FrameLayout) headerBinding3.badgeView : null;
                    if (frameLayout2 != null) {
                        // Walks backwards so that removing a child does not shift indexes still to
                        // be visited; older RadioGroups are dropped so repeated lists do not stack
                        // up.
                        for (int i = frameLayout2.getChildCount() - 1; i >= 0; i--) {
                            if (frameLayout2.getChildAt(i) instanceof RadioGroup) {
                                frameLayout2.removeViewAt(i);
                            }
                        }
                        // If badgeView is absent, the new group is built but never attached.
                        frameLayout2.addView(radioGroup);
                    }
                }
                break;
            case 1:
                WidgetConfigActivity.showMessage(widgetConfigActivity, (String) argument);
                break;
            default:
                VaptSyncService vaptSyncService = (VaptSyncService) argument;
                // A null service throws before any coroutine starts.
                Intrinsics.checkNotNullParameter(vaptSyncService, "vapt");
                WidgetConfigViewModel viewModel = widgetConfigActivity.getViewModel();
                // The coroutine is launched in the scope obtained for the view model, with the
                // service handed to CardLoader.
                CommonUtils.createCoroutineWithDefaults(AppContextHolder.scopeOf(viewModel), null, 0, new CardLoader(viewModel, vaptSyncService, null), 3);
                break;
        }
        return unit;
    }
}
