/*
 * Single-argument callback that reacts to values for a SamplesSettingsFragment. Kind 0 forwards a
 * Boolean to the refresh indicator in the fragment's binding. Kind 1 and every other kind ignore
 * the value and make the fragment re-apply its state through applyState. Every kind returns Unit.
 */
package app.samples;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.MultiLayoutBinding;

import kotlin.jvm.internal.Lambda;

import datamodels.samples.SampleProductOptions;

import functions.SuspendFunction1;

import kotlin.jvm.internal.Intrinsics;

import models.BlitzLinkOption;

import kotlin.Unit;

public final class DataEventHandler extends Lambda<Object> implements SuspendFunction1 {
    public final int kind;
    public final SamplesSettingsFragment owner;

    public DataEventHandler(SamplesSettingsFragment samplesSettingsFragment, int i) {
        super(1);
        this.kind = i;
        this.owner = samplesSettingsFragment;
    }

    @Override // functions.SuspendFunction1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Boolean refreshing = (Boolean) obj;
                MultiLayoutBinding multiLayoutBinding = this.owner.binding;
                // Skipped when the binding is null, for example before the view exists, so such a
                // value is dropped rather than kept for later.
                SwipeRefreshLayout actionButton = multiLayoutBinding != null ? (SwipeRefreshLayout) multiLayoutBinding.actionButton : null;
                if (actionButton != null) {
                    // A null Boolean throws here, but only when the indicator exists.
                    Intrinsics.checkNotNull(refreshing);
                    actionButton.setRefreshing(refreshing);
                }
                break;
            case 1:
                SampleProductOptions sampleProductOptions = (SampleProductOptions) obj;
                SamplesSettingsFragment.applyState(this.owner);
                break;
            default:
                BlitzLinkOption blitzLinkOption = (BlitzLinkOption) obj;
                SamplesSettingsFragment.applyState(this.owner);
                break;
        }
        return unit;
    }
}
