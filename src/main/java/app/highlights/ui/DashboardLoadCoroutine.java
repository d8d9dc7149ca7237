/*
 * Coroutine body that picks which collectors to start for a HighlightResultFragment and which of
 * two views to show. D builds a fresh instance through l, which stores the scope, and then runs q.
 * q reads the ordinal of the fragment's resultListener and passes a set of collector objects, with
 * that scope, to z0_2.m1. It then toggles the container and subtitle visibility to match.
 */
package app.highlights.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.MultiLayoutBinding;
import app.vellalix.codec.z0_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class DashboardLoadCoroutine extends cm.h_2 implements jm.e_2 {
    public Object scope;
    public final HighlightResultFragment fragment;

    public DashboardLoadCoroutine(HighlightResultFragment highlightResultFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = highlightResultFragment;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        // Each invocation works on a new instance from l, so the stored scope belongs to that run
        // only.
        DashboardLoadCoroutine dashboardLoadCoroutine = (DashboardLoadCoroutine) l((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dashboardLoadCoroutine.q(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object obj, kotlin.coroutines.Continuation continuation) {
        DashboardLoadCoroutine dashboardLoadCoroutine = new DashboardLoadCoroutine(this.fragment, continuation);
        dashboardLoadCoroutine.scope = obj;
        return dashboardLoadCoroutine;
    }

    @Override
    public final Object q(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before any work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        HighlightResultFragment highlightResultFragment = this.fragment;
        // Ordinals 0 and 1 choose the mode; any other ordinal starts nothing and leaves both views
        // as they are.
        int ordinal = highlightResultFragment.resultListener.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                // Mode 1 passes four collectors, three flow collectors and one state collector,
                // each built with the fragment.
                z0_2.m1(coroutineScope, null, 0, new ModelFlowCollector0(highlightResultFragment, null), 3);
                z0_2.m1(coroutineScope, null, 0, new ModelFlowCollector1(highlightResultFragment, null), 3);
                z0_2.m1(coroutineScope, null, 0, new ModelFlowCollector2(highlightResultFragment, null), 3);
                z0_2.m1(coroutineScope, null, 0, new ModelStateCollector3(highlightResultFragment, null), 3);
                MultiLayoutBinding multiLayoutBinding = highlightResultFragment.binding;
                View view = null;
                // The binding may be null, so each view is looked up and changed only when
                // present.
                View container = multiLayoutBinding != null ? (LinearLayout) multiLayoutBinding.container : null;
                if (container != null) {
                    // Mode 1 shows the container (0 is View.VISIBLE) and hides the subtitle (8 is
                    // View.GONE); mode 0 below does the reverse.
                    container.setVisibility(0);
                }
                MultiLayoutBinding multiLayoutBinding2 = highlightResultFragment.binding;
                if (multiLayoutBinding2 != null) {
                    view = (TextView) multiLayoutBinding2.subtitleText;
                }
                if (view != null) {
                    view.setVisibility(8);
                }
            }
        } else {
            // Mode 0 passes three collectors instead of four.
            z0_2.m1(coroutineScope, null, 0, new ModelFlowCollector4(highlightResultFragment, null), 3);
            z0_2.m1(coroutineScope, null, 0, new ModelFlowCollector5(highlightResultFragment, null), 3);
            z0_2.m1(coroutineScope, null, 0, new ModelStateCollector6(highlightResultFragment, null), 3);
            MultiLayoutBinding multiLayoutBinding3 = highlightResultFragment.binding;
            View view2 = multiLayoutBinding3 != null ? (TextView) multiLayoutBinding3.subtitleText : null;
            if (view2 != null) {
                view2.setVisibility(0);
            }
            MultiLayoutBinding multiLayoutBinding4 = highlightResultFragment.binding;
            View view3 = multiLayoutBinding4 != null ? (LinearLayout) multiLayoutBinding4.container : null;
            if (view3 != null) {
                view3.setVisibility(8);
            }
        }
        return Unit.INSTANCE;
    }
}
