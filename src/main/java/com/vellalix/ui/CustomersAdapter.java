/*
 * Feeds the customer search list. Rows come from the customers view model's customersFlow, and
 * while its loadingFlow is true one extra row is appended at the end as a loading row.
 * getItemCount and getItemViewType read the same two flows, so they agree that the trailing row is
 * view type 0 and each customer row is type 1. onCreateViewHolder builds a holder for each type
 * and makes the fragment the click listener of every customer row. onBindViewHolder picks a
 * rounded background from the row's position, highlights the contacts view model's search query in
 * the name, and shows the referrer code when it matches.
 */
package com.vellalix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgressBinding;
import app.binding.SkuOptionBinding;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.vellalix.R;
import com.vellalix.ui.fragments.CustomersFragmentViewModel;

import app.ui.handlers.BindingViewHolder2;
import app.ui.handlers.ItemViewHolder;

import app.helpers.AppUtils;

import java.util.List;

import app.datamodels.UserRecord;

import scope.AppContextHolder;

import kotlin.text.StringsKt;


public final class CustomersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CustomersFragment fragment;
    public int selectedPosition;

    public CustomersAdapter(CustomersFragment customersFragment) {
        this.fragment = customersFragment;
    }

    /** Every row is bound again: the list, its loading row or its empty state changed. */
    public final void showEmptyState() {
        notifyDataSetChanged();
    }

    /** The row at position is bound again. */
    public final void refreshSelected(int position) {
        notifyItemChanged(position);
    }

    @Override
    public final int getItemCount() {
        CustomersFragment customersFragment = this.fragment;
        int size = ((List) CustomersFragment.getCustomersViewModel(customersFragment).customersFlow.getValue()).size();
        // Example: 5 customers while loading gives 6 rows, the sixth being the loading row; when
        // not loading the count is 5. Both reads resolve the same lazy view model, since the
        // static accessor returns the delegate's value.
        return ((Boolean) ((CustomersFragmentViewModel) customersFragment.customersViewModel$delegate.getValue()).loadingFlow.getValue()).booleanValue() ? size + 1 : size;
    }

    @Override
    public final int getItemViewType(int position) {
        CustomersFragment customersFragment = this.fragment;
        if (((Boolean) CustomersFragment.getCustomersViewModel(customersFragment).loadingFlow.getValue()).booleanValue()) {
            if (position == ((List) ((CustomersFragmentViewModel) customersFragment.customersViewModel$delegate.getValue()).customersFlow.getValue()).size()) {
                // The loading row sits at the index equal to the list size. With 5 customers and
                // loading on, position 5 is type 0 and positions 0 to 4 are type 1.
                return 0;
            }
        }
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int shape;
        CustomersFragment customersFragment = this.fragment;
        // The loading row, at index size, is skipped here, so its holder keeps the content it was
        // inflated with.
        if (position != ((List) CustomersFragment.getCustomersViewModel(customersFragment).customersFlow.getValue()).size()) {
            ViewModelLazy customersViewModel = customersFragment.customersViewModel$delegate;
            // shape records the row's place in the group: 3 for a lone row, 0 for the first, 2 for
            // the last and 1 for a middle row. With 3 customers, positions 0, 1 and 2 get shapes
            // 0, 1 and 2. With a single customer the lone-row check comes first, so that row gets
            // 3 and not 0.
            if (((List) ((CustomersFragmentViewModel) customersViewModel.getValue()).customersFlow.getValue()).size() == 1) {
                shape = 3;
            } else if (position == 0) {
                shape = 0;
            } else if (position == ((List) ((CustomersFragmentViewModel) customersViewModel.getValue()).customersFlow.getValue()).size() - 1) {
                shape = 2;
            } else {
                shape = 1;
            }
            UserRecord userRecord = (UserRecord) ((List) ((CustomersFragmentViewModel) customersViewModel.getValue()).customersFlow.getValue()).get(position);
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            String query = (String) ((ContactsActivity.ContactsActivityViewModel) customersFragment.contactsViewModel$delegate.getValue()).searchQuery.getValue();
            Intrinsics.checkNotNullParameter(userRecord, "record");
            int background;
            // Shape 0 maps to the rounded-top drawable, 1 to the rounded drawable, 2 to the
            // rounded-bottom drawable, and any other value (the lone row's 3) to the ripple
            // background.
            if (shape != 0) {
                if (shape != 1) {
                    if (shape != 2) {
                        background = R.drawable.ripple_effect_bg_actions;
                    } else {
                        background = R.drawable.user_profile_rounded_bottom_14;
                    }
                } else {
                    background = R.drawable.user_profile_rounded_14;
                }
            } else {
                background = R.drawable.user_profile_rounded_top_14;
            }
            SkuOptionBinding skuOptionBinding = itemViewHolder.binding;
            // The user id goes into the row's tag. The fragment's onClick reads it back as a
            // String to tell which user was tapped.
            skuOptionBinding.getRootRelativeLayout().setTag(userRecord.id);
            skuOptionBinding.getRootRelativeLayout().setBackgroundResource(background);
            View separator = skuOptionBinding.textPopular;
            Intrinsics.checkNotNullExpressionValue(separator, "separator");
            int matched = 0;
            int separatorVisibility = 8;
            // The separator is VISIBLE (0) under first and middle rows and GONE (8) under the last
            // or lone row, so no line trails the group.
            if (shape != 2 && shape != 3) {
                separatorVisibility = 0;
            }
            separator.setVisibility(separatorVisibility);
            LinearLayout linearLayout = (LinearLayout) skuOptionBinding.radioButton;
            // The matched-field block is hidden first so a recycled holder does not keep the
            // previous row's visibility. It is shown again below only on a referrer-code match.
            linearLayout.setVisibility(8);
            String displayName = userRecord.displayName;
            ((TextView) skuOptionBinding.rootView).setText(displayName != null ? AppUtils.highlightText(displayName, query) : null);
            String referrerCode = userRecord.referrerCode;
            // A null or blank query never matches. Otherwise the referrer code must contain the
            // query, ignoring case; for example, query "ab" matches code "XAB12".
            if (!(query == null || StringsKt.isBlank(query)) && referrerCode != null && StringsKt.contains(referrerCode, query, true)) {
                matched = 1;
            }
            if (matched != 0) {
                linearLayout.setVisibility(0);
                ((TextView) skuOptionBinding.price).setText(AppUtils.highlightText(referrerCode, query));
            }
            View picture = skuOptionBinding.skeletonLayout;
            String avatar = userRecord.avatar;
            Object loadTarget = null;
            // Non-blank avatars are loaded by Glide with the placeholder shown meanwhile. into
            // returns the target, so loadTarget becomes non-null on this path.
            if (avatar != null) {
                if (!StringsKt.isBlank(avatar)) {
                    loadTarget = ((RequestBuilder) Glide.with(skuOptionBinding.getRootRelativeLayout().getContext()).load(avatar).placeholder(R.drawable.friend_avatar_placeholder)).into((ShapeableImageView) picture);
                }
            }
            // loadTarget stays null only when the avatar is null or blank, and the placeholder
            // drawable is shown instead.
            if (loadTarget == null) {
                ShapeableImageView shapeableImageView = (ShapeableImageView) picture;
                shapeableImageView.setImageDrawable(AppContextHolder.getDrawableCompat(shapeableImageView.getContext(), R.drawable.friend_avatar_placeholder));
            }
        }
    }

    /**
     * View type 1 inflates a customer row and binds its six child views. Any other type gets a
     * progress-row holder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.row_user_search, parent, false);
            // missingId is set before each lookup, so when a lookup returns null the thrown
            // exception names the id that failed.
            int missingId = R.id.matched_field_name;
            TextView nameLabel = (TextView) com.bumptech.glide.e_2.C(view, R.id.matched_field_name);
            if (nameLabel != null) {
                missingId = R.id.matched_field_value;
                TextView valueLabel = (TextView) com.bumptech.glide.e_2.C(view, R.id.matched_field_value);
                if (valueLabel != null) {
                    missingId = R.id.matched_layout;
                    LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.e_2.C(view, R.id.matched_layout);
                    if (linearLayout != null) {
                        missingId = R.id.name;
                        TextView nameView = (TextView) com.bumptech.glide.e_2.C(view, R.id.name);
                        if (nameView != null) {
                            missingId = R.id.picture;
                            ShapeableImageView shapeableImageView = (ShapeableImageView) com.bumptech.glide.e_2.C(view, R.id.picture);
                            if (shapeableImageView != null) {
                                missingId = R.id.separator;
                                View separator = com.bumptech.glide.e_2.C(view, R.id.separator);
                                if (separator != null) {
                                    SkuOptionBinding skuOptionBinding = new SkuOptionBinding((RelativeLayout) view, nameLabel, valueLabel, linearLayout, nameView, shapeableImageView, separator);
                                    // All customer rows share the fragment as their click
                                    // listener. The tag set at bind time is what tells the rows
                                    // apart.
                                    skuOptionBinding.getRootRelativeLayout().setOnClickListener(this.fragment);
                                    return new ItemViewHolder(skuOptionBinding);
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        return new BindingViewHolder2(ProgressBinding.inflate(inflater, (RecyclerView) parent));
    }
}
