/*
 * Builds the profile screen around a pull-to-refresh root. onCreateView inflates the layout,
 * checks that every required child view is present, wraps the ones it keeps in a
 * FragmentProfileBinding, logs a "profile" analytics event and styles the refresh indicator. The
 * ProfileViewModel is reached through getViewModel, backed by a ViewModelLazy built in the
 * constructor, so it is created or fetched only on first use. onCreate launches a
 * CollectWhileStarted coroutine that belongs to the fragment rather than to any one view. The
 * binding is non-null only between onCreateView and onDestroyView; onDestroyView clears it and
 * repeats the d_2.Y call with a different color.
 */
package com.vellalix.ui.fragments.internal.user.profile;

import app.async.BaseFragment;
import app.async.ProviderLambda;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.profile.CollectWhileStarted;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.messaging.d0_2;
import com.vellalix.R;

import producers.ViewModelInitializer;

import app.vellalix.codec.AbstractDecoder;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import net.renvanix.ActivityUtils;

import databinding.FragmentProfileBinding;

import viewmodels.FragmentViewModelUtil;

import app.ui.handlers.ViewModelStoreProducer;
import app.ui.handlers.ViewModelFactoryProducer;
import app.ui.handlers.ViewModelCreationExtrasProducer;

import androidx.core.content.res.ResourcesCompat;

import kotlin.LazyThreadSafetyMode;
import lazy.LazyViewModelHolder;

import analytics.Analytics;

public final class ProfileFragment extends BaseFragment {
    public static final int NO_FLAGS = 0;

    /**
     * Set in onCreateView and reset to null in onDestroyView, so it is null before the first view
     * exists and while the fragment has no view, for example on the back stack. Any code outside
     * onCreateView must check it before use.
     */
    public FragmentProfileBinding binding;
    /**
     * Built once in the constructor and not resolved there; the first getValue, through
     * getViewModel, creates or retrieves the ProfileViewModel.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Checks each required child in a fixed order and stops at the first one that is missing.
     * Before every lookup it writes that view's ID into id, so when a check fails id names the
     * view that caused it and the code after the nested blocks throws with its resource name. A
     * layout edit that removes or renames any of these IDs makes every view creation throw.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment host attaches the returned view itself;
        // attaching here as well would add it to the container twice.
        View rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        // id starts at the first required view so that a null on this first lookup is reported
        // under the right name.
        int id = R.id.app_version_text;
        TextView textView = (TextView) e_2.C(rootView, R.id.app_version_text);
        if (textView != null) {
            id = R.id.cloud_office_container;
            ConstraintLayout cloud_office_container = (ConstraintLayout) e_2.C(rootView, R.id.cloud_office_container);
            if (cloud_office_container != null) {
                id = R.id.cloud_office_text_view;
                // Some views, such as this text view, are only checked for presence and are not
                // passed to the binding; removing one from the layout still makes onCreateView
                // throw.
                if ((TextView) e_2.C(rootView, R.id.cloud_office_text_view) != null) {
                    id = R.id.help_container;
                    ConstraintLayout constraintLayout = (ConstraintLayout) e_2.C(rootView, R.id.help_container);
                    if (constraintLayout != null) {
                        id = R.id.help_text_view;
                        if ((TextView) e_2.C(rootView, R.id.help_text_view) != null) {
                            id = R.id.icon_cloud_office;
                            // The icon views from here to the settings icon are likewise only
                            // checked for presence and are not stored.
                            if ((ShapeableImageView) e_2.C(rootView, R.id.icon_cloud_office) != null) {
                                id = R.id.icon_help;
                                if ((ImageView) e_2.C(rootView, R.id.icon_help) != null) {
                                    id = R.id.icon_logo;
                                    if ((ImageView) e_2.C(rootView, R.id.icon_logo) != null) {
                                        id = R.id.icon_logout;
                                        if ((ImageView) e_2.C(rootView, R.id.icon_logout) != null) {
                                            id = R.id.icon_order_history;
                                            if ((ImageView) e_2.C(rootView, R.id.icon_order_history) != null) {
                                                id = R.id.icon_resource_center;
                                                if ((ImageView) e_2.C(rootView, R.id.icon_resource_center) != null) {
                                                    id = R.id.icon_rewards;
                                                    if ((ImageView) e_2.C(rootView, R.id.icon_rewards) != null) {
                                                        id = R.id.icon_settings;
                                                        if ((ImageView) e_2.C(rootView, R.id.icon_settings) != null) {
                                                            id = R.id.logout_container;
                                                            ConstraintLayout logout_container = (ConstraintLayout) e_2.C(rootView, R.id.logout_container);
                                                            if (logout_container != null) {
                                                                id = R.id.order_history_container;
                                                                ConstraintLayout order_history_container = (ConstraintLayout) e_2.C(rootView, R.id.order_history_container);
                                                                if (order_history_container != null) {
                                                                    id = R.id.order_history_text_view;
                                                                    if ((TextView) e_2.C(rootView, R.id.order_history_text_view) != null) {
                                                                        id = R.id.pro_badge;
                                                                        // Kept, and passed to the binding in the seventh
                                                                        // argument position.
                                                                        TextView pro_badge = (TextView) e_2.C(rootView, R.id.pro_badge);
                                                                        if (pro_badge != null) {
                                                                            id = R.id.resource_center_container;
                                                                            ConstraintLayout resource_center_container = (ConstraintLayout) e_2.C(rootView, R.id.resource_center_container);
                                                                            if (resource_center_container != null) {
                                                                                id = R.id.resource_center_text_view;
                                                                                if ((TextView) e_2.C(rootView, R.id.resource_center_text_view) != null) {
                                                                                    id = R.id.reward_text_view;
                                                                                    if ((TextView) e_2.C(rootView, R.id.reward_text_view) != null) {
                                                                                        id = R.id.rewards_container;
                                                                                        ConstraintLayout rewards_container = (ConstraintLayout) e_2.C(rootView, R.id.rewards_container);
                                                                                        if (rewards_container != null) {
                                                                                            id = R.id.settings_container;
                                                                                            ConstraintLayout settings_container = (ConstraintLayout) e_2.C(rootView, R.id.settings_container);
                                                                                            if (settings_container != null) {
                                                                                                id = R.id.settings_text_view;
                                                                                                if ((TextView) e_2.C(rootView, R.id.settings_text_view) != null) {
                                                                                                    id = R.id.shop_container;
                                                                                                    ConstraintLayout shop_container = (ConstraintLayout) e_2.C(rootView, R.id.shop_container);
                                                                                                    if (shop_container != null) {
                                                                                                        id = R.id.shop_rewards;
                                                                                                        if ((ImageView) e_2.C(rootView, R.id.shop_rewards) != null) {
                                                                                                            id = R.id.shop_text_view;
                                                                                                            if ((TextView) e_2.C(rootView, R.id.shop_text_view) != null) {
                                                                                                                id = R.id.shortcutsLayout;
                                                                                                                // Both shortcut layouts are kept in the binding, in
                                                                                                                // the order shortcutsLayout and then
                                                                                                                // shortcutsListLayout.
                                                                                                                LinearLayout shortcutsLayout = (LinearLayout) e_2.C(rootView, R.id.shortcutsLayout);
                                                                                                                if (shortcutsLayout != null) {
                                                                                                                    id = R.id.shortcutsListLayout;
                                                                                                                    LinearLayout shortcutsListLayout = (LinearLayout) e_2.C(rootView, R.id.shortcutsListLayout);
                                                                                                                    if (shortcutsListLayout != null) {
                                                                                                                        id = R.id.user_avatar_image_view;
                                                                                                                        // The avatar and the four user text views that
                                                                                                                        // follow are kept. They are the last five binding
                                                                                                                        // arguments, in the same order as these lookups.
                                                                                                                        ShapeableImageView user_avatar_image_view = (ShapeableImageView) e_2.C(rootView, R.id.user_avatar_image_view);
                                                                                                                        if (user_avatar_image_view != null) {
                                                                                                                            id = R.id.user_location_text;
                                                                                                                            TextView user_location_text = (TextView) e_2.C(rootView, R.id.user_location_text);
                                                                                                                            if (user_location_text != null) {
                                                                                                                                id = R.id.user_name_text_view;
                                                                                                                                TextView user_name_text_view = (TextView) e_2.C(rootView, R.id.user_name_text_view);
                                                                                                                                if (user_name_text_view != null) {
                                                                                                                                    id = R.id.user_rank_location_text_view;
                                                                                                                                    TextView user_rank_location_text_view = (TextView) e_2.C(rootView, R.id.user_rank_location_text_view);
                                                                                                                                    if (user_rank_location_text_view != null) {
                                                                                                                                        id = R.id.user_referrer_code;
                                                                                                                                        TextView user_referrer_code = (TextView) e_2.C(rootView, R.id.user_referrer_code);
                                                                                                                                        if (user_referrer_code != null) {
                                                                                                                                            // The cast requires the layout's root element to be
                                                                                                                                            // a SwipeRefreshLayout; any other root type throws
                                                                                                                                            // ClassCastException here even when every child
                                                                                                                                            // check passed. The argument order must match the
                                                                                                                                            // binding constructor, because several arguments
                                                                                                                                            // share the types ConstraintLayout and TextView, and
                                                                                                                                            // the compiler cannot catch two of them swapped.
                                                                                                                                            this.binding = new FragmentProfileBinding((SwipeRefreshLayout) rootView, textView, cloud_office_container, constraintLayout, logout_container, order_history_container, pro_badge, resource_center_container, rewards_container, settings_container, shop_container, shortcutsLayout, shortcutsListLayout, user_avatar_image_view, user_location_text, user_name_text_view, user_rank_location_text_view, user_referrer_code);
                                                                                                                                            // Logged on every view creation, so returning from
                                                                                                                                            // the back stack, which recreates the view, logs
                                                                                                                                            // another "profile" event.
                                                                                                                                            Analytics.getInstance().log("profile");
                                                                                                                                            // Called with the hosting activity and the profile
                                                                                                                                            // background color. onDestroyView makes the same
                                                                                                                                            // call with systemBackgroundFirst, so the two calls
                                                                                                                                            // bracket the lifetime of this view and should
                                                                                                                                            // change together.
                                                                                                                                            d_2.Y(requireActivity(), R.color.systemBackgroundNewStyleBackground);
                                                                                                                                            // Read back through a local so that the refresh
                                                                                                                                            // setup below uses the binding just assigned.
                                                                                                                                            FragmentProfileBinding profileBinding = this.binding;
                                                                                                                                            if (profileBinding != null) {
                                                                                                                                                SwipeRefreshLayout refreshLayout = profileBinding.rootView;
                                                                                                                                                if (refreshLayout != null) {
                                                                                                                                                    // The brand color is passed twice, so the refresh
                                                                                                                                                    // spinner shows a single color throughout its
                                                                                                                                                    // animation. A null theme means colors are resolved
                                                                                                                                                    // from resources alone, without theme attributes.
                                                                                                                                                    refreshLayout.setColorSchemeColors(ResourcesCompat.getColor(refreshLayout.getResources(), R.color.main_brand_color, null), ResourcesCompat.getColor(refreshLayout.getResources(), R.color.main_brand_color, null));
                                                                                                                                                    // The spinner's disc uses the same background color
                                                                                                                                                    // that was passed to d_2.Y above.
                                                                                                                                                    refreshLayout.setProgressBackgroundColorSchemeColor(ResourcesCompat.getColor(refreshLayout.getResources(), R.color.systemBackgroundNewStyleBackground, null));
                                                                                                                                                    // SwipeRefreshLayout calls this listener each time
                                                                                                                                                    // the user completes a pull-down gesture. The
                                                                                                                                                    // listener object receives this fragment.
                                                                                                                                                    refreshLayout.setOnRefreshListener(new d0_2(this, 13));
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                            FragmentProfileBinding param_value = this.binding;
                                                                                                                                            if (param_value != null) {
                                                                                                                                                // Returns the SwipeRefreshLayout root, which the
                                                                                                                                                // host then attaches to the container.
                                                                                                                                                return param_value.rootView;
                                                                                                                                            }
                                                                                                                                            return null;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last required view that was looked up, i.e. the missing one
        String resourceName = rootView.getResources().getResourceName(id);
        // This is reached only when a lookup above returned null. The message carries the full
        // resource name, for example "com.vellalix:id/pro_badge".
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs before onCreateView and once per fragment creation, not on each view recreation.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The CollectWhileStarted coroutine receives this fragment and runs in the scope that
        // ActivityUtils.lifecycleScope returns for the fragment. Because it is started here rather
        // than in onCreateView, destroying and recreating the view does not start a second copy.
        AbstractDecoder.createCoroutineWithDefaults(ActivityUtils.lifecycleScope(this), null, 0, new CollectWhileStarted(this, null), 3);
    }

    /**
     * Undoes the view-scoped setup from onCreateView.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pairs with the d_2.Y call in onCreateView, passing systemBackgroundFirst instead of the
        // profile background color.
        d_2.Y(requireActivity(), R.color.systemBackgroundFirst);
        // Drops the references to the destroyed view tree, so a fragment that lives on without a
        // view does not keep it. From here until the next onCreateView, binding is null.
        this.binding = null;
    }

    /**
     * The first call creates or retrieves the ProfileViewModel, and later calls return the same
     * instance. The lazy behind the view model's owner uses LazyThreadSafetyMode.NONE, which does
     * no locking, so calls should come from one thread.
     */
    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) viewModelLazy.getValue();
    }

    public ProfileFragment() {
        super(3);
        // Supplies the object whose lazily resolved value is handed, as ownerLazy, to the store,
        // creation-extras and factory producers below.
        ProviderLambda ownerProducer = new ProviderLambda(8, this);
        // With LazyThreadSafetyMode.NONE, the owner is computed on first access without
        // synchronization and then cached.
        LazyViewModelHolder ownerLazy = AbstractDecoder.createLazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(ownerProducer, 25));
        // All three producers read ownerLazy, so the view model store, its creation extras and its
        // factory come from one owner. ProfileViewModel is named through its Kotlin class so that
        // the helper can request that type.
        viewModelLazy = FragmentViewModelUtil.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), new ViewModelStoreProducer(ownerLazy, 24), new ViewModelCreationExtrasProducer(ownerLazy, 20), new ViewModelFactoryProducer(this, ownerLazy, 22));
    }
}
