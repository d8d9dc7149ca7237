package com.vellalix.ui.radar;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.core.AutoLoginContinuation;
import app.databinding.FragmentComposeBinding;
import app.datamodels.HighlightMeta;
import app.radar.RadarsFilterCallback;

import com.vellalix.ui.UserProfileActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The radar of one highlight at one community level, drawn by Compose (AutoLoginContinuation's
 * details branch): its profiles page by page, the time period menu, the sort order and the
 * filters button, which hands the radar filters to filtersListener.
 */
public final class RadarDetailsFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    public HighlightMeta highlightMeta;

    /** The community level value the radar is shown for. */
    public String level;

    /** The request filters chosen on the filters screen. */
    public List filters = new ArrayList();

    /** Told (radar filters, current filters) when the filters button is tapped. */
    public jm.e_2 filtersListener;

    public FragmentComposeBinding binding;

    private RadarDetailsViewModel viewModel;

    public RadarDetailsFragment() {
        super();
    }

    /** The view model is the host activity's, built by its factory of the app's view models. */
    public final RadarDetailsViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(requireActivity()).get(RadarDetailsViewModel.class);
        }
        return viewModel;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (highlightMeta == null) {
            // Recreated by the fragment manager: the radar is the host's.
            RadarsActivity host = (RadarsActivity) requireActivity();
            host.radarFragment = this;
            highlightMeta = host.highlightMeta;
            level = host.level.value;
            filtersListener = new RadarsFilterCallback(host, 1);
        }
        binding = FragmentComposeBinding.inflate(inflater, container);
        getViewModel().start(highlightMeta.highlightId, level, filters);
        binding.contentView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(670402354, true, new AutoLoginContinuation(this, highlightMeta, level, 4)));
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** Opens a profile of the radar. */
    public static final void openUserProfile(RadarDetailsFragment fragment, String profileId) {
        Intent intent = new Intent(fragment.requireActivity(), UserProfileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("KeyUserProfileId", profileId);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
