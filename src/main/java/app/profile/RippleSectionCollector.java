/*
 * Flow collector that renders one part of a RippleEffectFragment, chosen by kind. Kind 0 sets the
 * swipe-refresh spinner from a Boolean, and kinds 1 and 2 bind a UserProfile header through
 * bindHeader. Kind 3 rebuilds the ripple rows from a RippleEffect, and any other kind hands a
 * profileId String on when a Context is available. Views come from the fragment's binding, which
 * is read again before each use and skipped when null. Rows added above the header are tagged, so
 * the next kind 3 emission removes only them.
 */
package app.profile;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.media.RelativePathUrl;

import kotlin.coroutines.Continuation;

import com.google.android.material.imageview.ShapeableImageView;
import com.vellalix.R;
import com.vellalix.ui.user.RippleEffectFragment;

import app.campaigns.details.CampaignDetailsComparator;

import java.util.ArrayList;

import app.datamodels.Address;
import app.datamodels.RippleEffect;
import app.datamodels.RippleNode;
import app.datamodels.UserProfile;

import app.binding.FollowUpRowHolder;

import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class RippleSectionCollector implements FlowCollector {
    public final int kind;
    public final RippleEffectFragment fragment;
    /**
     * Marks rows this class inserts into binding.fourth. removeTopRows deletes children with this
     * tag and leaves the container's other children in place.
     */
    private static final String TOP_ROW_TAG = "rippleTopRow";

    public RippleSectionCollector(RippleEffectFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        View rowView;
        int level;
        RippleEffectFragment fragment;
        FollowUpRowHolder binding;
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0:
                Boolean isLoading = (Boolean) obj;

                binding = this.fragment.binding;
                SwipeRefreshLayout swipeLayout = null;
                if (binding != null) {
                    // A null binding or spinner leaves the refresh state as it is.
                    swipeLayout = (SwipeRefreshLayout) binding.sixth;
                }

                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(isLoading.booleanValue());
                }

                break;
            // bindHeader switches on kind again: kind 1 fills the name and avatar views, and kind
            // 2 goes to bindRippleHeader with no level.
            case 1: {
                UserProfile profile = (UserProfile) obj;
                return bindHeader(profile);
            }
            case 2: {
                UserProfile profile = (UserProfile) obj;
                return bindHeader(profile);
            }
            case 3: {
                RippleEffect ripple = (RippleEffect) obj;
                if (ripple == null) {
                    return unit;
                }

                int initialValue = RippleEffectFragment.INITIAL_VALUE;

                int RippleLevel = ripple.levels;
                RippleNode centralNode = ripple.bottom;

                fragment = this.fragment;
                if (centralNode != null) {
                    // The central node's level is passed along with its profile, while bindHeader
                    // passes null for the level.
                    fragment.bindRippleHeader(Integer.valueOf(centralNode.level), centralNode.profile);
                }

                binding = fragment.binding;
                LinearLayout shownTop = binding != null ? (LinearLayout) binding.fourth : null;
                if (shownTop != null) {
                    // Top rows from the previous emission are removed before new ones are added,
                    // so repeated emissions never stack them.
                    removeTopRows(shownTop);
                }

                // A missing central node and a levels value of 1 are independent. When both hold,
                // the directly-connected row is inserted at index 0 last and ends up above the
                // no-ripple row.
                if (centralNode == null) {
                    binding = fragment.binding;
                    LinearLayout topContainer = binding != null ? (LinearLayout) binding.fourth : null;
                    // Inflated against the container only for its layout params, not attached.
                    // addView at index 0 puts it before the container's existing children.
                    rowView = fragment.E().inflate(R.layout.row_ripple_no_ripple, topContainer, false);
                    rowView.setTag(TOP_ROW_TAG);
                    binding = fragment.binding;
                    topContainer = binding != null ? (LinearLayout) binding.fourth : null;
                    if (topContainer != null) {
                        topContainer.addView(rowView, 0);
                    }
                }

                if (RippleLevel == 1) {
                    binding = fragment.binding;
                    LinearLayout topContainer = binding != null ? (LinearLayout) binding.fourth : null;
                    rowView = fragment.E().inflate(R.layout.row_ripple_directly_connected, topContainer, false);
                    rowView.setTag(TOP_ROW_TAG);
                    binding = fragment.binding;
                    topContainer = binding != null ? (LinearLayout) binding.fourth : null;
                    if (topContainer != null) {
                        topContainer.addView(rowView, 0);
                    }
                }

                binding = fragment.binding;
                LinearLayout rowsContainer = binding != null ? (LinearLayout) binding.fifth : null;
                if (rowsContainer != null) {
                    // All node rows are rebuilt on each emission, so each row view is new and
                    // starts with its layout's default colours.
                    rowsContainer.removeAllViews();
                }

                ArrayList<RippleNode> nodeRows = ripple.nodes;

                if (nodeRows.size() > 1) {
                   // Sorts ripple.nodes in place, so the emitted RippleEffect's list order changes
                   // too. Lists of zero or one node are left as they are.
                   CollectionsKt.sortWith(nodeRows, new CampaignDetailsComparator(12));
                }

                for (RippleNode rippleRow : nodeRows) {
                    level = rippleRow.level;
                    binding = fragment.binding;
                    rowsContainer = binding != null ? (LinearLayout) binding.fifth : null;
                    // The rows container serves here only for layout params. The row is added at
                    // the end of the loop body, after binding is read again, and dropped if the
                    // container is gone.
                    rowView = fragment.E().inflate(R.layout.row_ripple, rowsContainer, false);

                    ImageView userIcon = (ImageView)rowView.findViewById(R.id.user_avatar_image);
                    TextView userLevel = (TextView)rowView.findViewById(R.id.user_level_text);
                    TextView userName = (TextView)rowView.findViewById(R.id.user_name_text);
                    TextView userCode = (TextView)rowView.findViewById(R.id.user_membership_text);
                    TextView userRank = (TextView)rowView.findViewById(R.id.user_rank_text);
                    TextView userLocation = (TextView)rowView.findViewById(R.id.user_location_text);

                    userLevel.setText(String.valueOf(level));

                    UserProfile user = rippleRow.profile;
                    if (user != null) {
                        // The row is tagged with the profileId and given the fragment's shared
                        // retryAction listener. Rows without a profile get neither.
                        rowView.setTag(user.profileId);
                        rowView.setOnClickListener(fragment.retryAction);

                        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> glideReq = com.bumptech.glide.Glide.with(fragment).load(user.picture);
                        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
                        requestOptions = requestOptions.centerCrop().placeholder(R.drawable.friend_avatar_placeholder);

                        // Loads the picture center-cropped at 200 by 200 pixels, showing the
                        // avatar placeholder meanwhile.
                        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> glideLoad = glideReq.apply(requestOptions.override(200, 200));
                        glideLoad.into(userIcon);

                        userName.setText(user.name);
                        userCode.setText(user.membershipStatus);
                        userRank.setText(user.rank);

                        // High ranks are highlighted in purple.
                        Integer rankValue = user.rankRaw;
                        // A rankRaw of 70 turns the rank text purple, while 69 or null keeps the
                        // layout's colour.
                        if (rankValue != null && rankValue.intValue() >= 70) {
                            Context context = userRank.getContext();
                            int purple = ContextCompat.getColor(context, R.color.systemPurple);
                            userRank.setTextColor(purple);
                        }

                        Address address = user.address;
                        // With no address the location text is set to null, which shows as empty.
                        userLocation.setText(address != null ? address.countryDisplay : null);
                    } else {
                        // Only the name field is filled here; the level text was already set
                        // above.
                        userName.setText(fragment.I(R.string.RippleScreen_infoMissing));
                    }

                    binding = fragment.binding;
                    rowsContainer = binding != null ? (LinearLayout) binding.fifth : null;
                    if (rowsContainer != null) {
                        rowsContainer.addView(rowView);
                    }
                }

                break;
            }
            default: {
                String profileId = (String) obj;
                fragment = this.fragment;
                // Without a Context the profileId is dropped.
                Context context = fragment.D();

                if (context != null) {
                    com.bumptech.glide.c_2.G0(context, profileId);
                }
            }
        }

        return unit;
    }

    /**
     * emit calls this for kinds 1 and 2. For kind 1 a null user does nothing, and any other kind
     * with a non-null user calls bindRippleHeader with a null level.
     */
    public final Object bindHeader(UserProfile user) {
        UserProfile parentRipple;

        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 1:
                parentRipple = user;
                if (parentRipple == null) {
                    return unit;
                }

                FollowUpRowHolder binding = this.fragment.binding;
                if (binding != null) {
                    ((TextView) binding.second).setText(parentRipple.name);

                    // The name is set even when picture is null; the avatar view then keeps what
                    // it showed before.
                    String avatarUrl = parentRipple.picture;
                    if (avatarUrl != null) {
                        ShapeableImageView avatarImg = (ShapeableImageView) binding.first;
                        // The picture string is wrapped in RelativePathUrl before Glide loads it,
                        // unlike the row avatars, which load user.picture directly.
                        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> glideReq = com.bumptech.glide.Glide.with(avatarImg).load(new RelativePathUrl(avatarUrl));
                        glideReq = glideReq.placeholder(R.drawable.friend_avatar_placeholder);
                        glideReq.into(avatarImg);
                    }
                }
                return unit;
            default:
                if (user != null) {
                    int initialValue = RippleEffectFragment.INITIAL_VALUE;
                    this.fragment.bindRippleHeader(null, user);
                }
        }

        return unit;
    }

    private static void removeTopRows(LinearLayout container) {
        // Walks from the last child down, so removing index i never shifts a child that has not
        // been checked yet.
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            if (TOP_ROW_TAG.equals(container.getChildAt(i).getTag())) {
                container.removeViewAt(i);
            }
        }
    }
}
