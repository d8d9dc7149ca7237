/*
 * Shows the create audience screen by hosting a filter fragment inside its own root_view. The view
 * is inflated once and cached until onDestroy. On that first build, the filters from the vapt
 * service's sync result, a cleared shared field map and a callback into this fragment are handed
 * to the filter fragment.
 */
package com.vellalix.ui.audiences;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.a_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.broadcast.BranchFilterFragment;
import app.datamodels.BroadcastFilters;
import fragments.BaseFragment;

import app.callbacks.DispatchLambda;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.config.VaptSyncService;

/**
 * Hosts the recipient filter screen used to create an audience.
 */
public final class CreateAudienceFragment extends BaseFragment {
    public static final int DEFAULT_ID = 0;
    public VaptSyncService vapt;
    public View cachedView;
    /**
     * Passed by reference to the filter fragment; it is cleared before each new filter screen and
     * again in onDestroy.
     */
    public final HashMap fieldValues = new HashMap<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = this.cachedView;
        if (view != null) {
            // A cached view may still sit in its old container, and Android does not allow adding
            // a view that already has a parent, so it is detached first.
            ViewParent parent = view.getParent();
            ViewGroup parentViewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (parentViewGroup != null) {
                parentViewGroup.removeView(this.cachedView);
            }
            return this.cachedView;
        } else {
            // The filters come from the vapt service...
            VaptSyncService vaptSyncService = vapt;
            if (vaptSyncService == null) {
                // vapt must be set before the first view is built, or this throws
                // UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("vapt");
                throw null;
            }
            BroadcastFilters broadcastFilters = vaptSyncService.syncResult;

            // With no sync result the child screen is skipped, yet the layout is still inflated
            // and cached. Later calls then return that view without trying again until onDestroy.
            if (broadcastFilters != null) {
                // Clear the fieldValues map...
                fieldValues.clear();

                String string = getString(com.vellalix.R.string.RecipientsScreen_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

                // Callback handed to the filter screen...
                Function2 audienceConfigLambdaDispatcher = new DispatchLambda(this, 19);
                BranchFilterFragment sdkFlowFragment = new BranchFilterFragment(
                        string,
                        broadcastFilters,
                        fieldValues,
                        audienceConfigLambdaDispatcher);

                replaceFragment(sdkFlowFragment, false);
            }
            View createView = inflater.inflate(com.vellalix.R.layout.fragment_create_audience, viewGroup, false);
            this.cachedView = createView;
            return createView;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.cachedView = null;
        fieldValues.clear();
    }

    /**
     * Each call builds a transaction on the child fragment manager aimed at root_view. The
     * "create_audience" string is given to it only when z is true, and the call above passes
     * false.
     */
    public final void replaceFragment(Fragment fragment, boolean z) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        a_2 seatbeltTransaction = new a_2(childFragmentManager);
        if (z) {
            seatbeltTransaction.c("create_audience");
        }
        seatbeltTransaction.f = 4097;
        seatbeltTransaction.j(com.vellalix.R.id.root_view, fragment, null);
        seatbeltTransaction.e(true);
    }

    public CreateAudienceFragment() {
        super(8);
    }
}
