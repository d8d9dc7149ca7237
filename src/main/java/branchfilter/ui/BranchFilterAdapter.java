/*
 * Backs the branch-filter RecyclerView: each ListItem's getType picks one of six row layouts,
 * binding stores the item as the row's tag, and a click on a branch row toggles that branch in the
 * fragment's BranchFilterViewModel selection. The selection is a map keyed by userId; clicks add
 * to it only while it holds fewer than 10 entries, and the edit runs while holding the view
 * model's monitor, followed by rebuildItems. The item list is replaced from outside
 * (BranchFilterUpdateCallback assigns items and then dispatches a diff), and this class only reads
 * it. After each handled click the host activity's action bar title is rewritten with the new
 * count out of 10.
 */
package branchfilter.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChipBinding;
import app.binding.ImageRowHolder;
import app.binding.ListScreenBinding;
import app.binding.ProgressBinding;
import app.binding.SingleLayoutRowHolder;
import app.ui.holders.BannerItemHolder;
import app.ui.holders.BaseItemHolder;
import app.ui.holders.EmptyItemHolder;
import app.ui.holders.PlaceholderItemHolder;
import app.ui.holders.PromoItemHolder;
import app.ui.holders.SpacerItemHolder;
import app.ui.holders.UserItemHolder;

import branches.DefaultUserBranch;
import branches.FirstUserBranch;
import branches.ListItem;
import branches.UserBranchItem;

import com.google.android.material.imageview.ShapeableImageView;
import com.vellalix.R;
import com.vellalix.ui.branchfilter.BranchFilterViewModel;

import androidx.appcompat.app.AppCompatActivity;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

/**
 * One adapter instance is the click listener for every clickable row it creates, so onClick has to
 * work from the clicked view's tag rather than from an adapter position.
 */
public final class BranchFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Owning fragment; onClick reaches the view model, isInclude and the host activity through it.
     */
    public final BranchFilterFragment fragment;
    /**
     * Raw list of ListItem that starts empty, so getItemCount is 0 before the first emission; it
     * is swapped whole rather than edited in place.
     */
    public List items = CollectionsKt.emptyList();

    public BranchFilterAdapter(BranchFilterFragment branchFilterFragment) {
        this.fragment = branchFilterFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // The value returned here is what onCreateViewHolder switches on, so it must be 0 to 5;
        // any other value reaches the NoWhenBranchMatchedException there.
        return ((ListItem) this.items.get(i)).getType();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BaseItemHolder baseItemHolder = (BaseItemHolder) holder;
        ListItem listItem = (ListItem) this.items.get(i);
        // Tagging the root with the current item is how onClick learns which branch was tapped;
        // rebinding a recycled holder overwrites the tag, so a click reflects the item the row
        // shows now.
        baseItemHolder.binding.getRoot().setTag(listItem);
        baseItemHolder.bind(listItem);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        ChipBinding chipBinding;
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(recyclerView.getContext());
        // i2 names the child reported as missing. It starts at picture and is overwritten with
        // name or check_image by whichever earlier lookup failed, so each throw below names the
        // first absent child; for example a layout lacking name leaves i2 = R.id.name.
        int i2 = R.id.picture;
        BaseItemHolder somethingWentWrong;
        // Type 0: included-branch row with check image, name and picture, made clickable and
        // wrapped in BannerItemHolder.
        if (i == 0) {
            View branch_filter_included = layoutInflaterFrom.inflate(R.layout.row_branch_filter_included, recyclerView, false);
            ImageView imageView = (ImageView)com.bumptech.glide.e_2.C(branch_filter_included, R.id.check_image);
            if (imageView != null) {
                TextView textView = (TextView)com.bumptech.glide.e_2.C(branch_filter_included, R.id.name);
                if (textView != null) {
                    ShapeableImageView imageView2 = (ShapeableImageView)com.bumptech.glide.e_2.C(branch_filter_included, R.id.picture);
                    if (imageView2 != null) {
                        ImageRowHolder itemBranchSimpleBinding = new ImageRowHolder((RelativeLayout)branch_filter_included, textView, imageView2, 1);
                        ((RelativeLayout)branch_filter_included).setOnClickListener(this);
                        return new BannerItemHolder(itemBranchSimpleBinding);
                    }
                } else {
                    i2 = R.id.name;
                }
            } else {
                i2 = R.id.check_image;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(branch_filter_included.getResources().getResourceName(i2)));
        } else if (i == 1) {
            View branch_filter_excluded = layoutInflaterFrom.inflate(R.layout.row_branch_filter_excluded, recyclerView, false);
            ImageView imageView = (ImageView)com.bumptech.glide.e_2.C(branch_filter_excluded, R.id.check_image);
            if (imageView != null) {
                TextView textView = (TextView)com.bumptech.glide.e_2.C(branch_filter_excluded, R.id.name);
                if (textView != null) {
                    ShapeableImageView imageView2 = (ShapeableImageView)com.bumptech.glide.e_2.C(branch_filter_excluded, R.id.picture);
                    if (imageView2 != null) {
                        ImageRowHolder itemBranchFilterExcludedBinding = new ImageRowHolder((RelativeLayout)branch_filter_excluded, textView, imageView2, 0);
                        ((RelativeLayout)branch_filter_excluded).setOnClickListener(this);
                        return new PromoItemHolder(itemBranchFilterExcludedBinding);
                    }
                } else {
                    i2 = R.id.name;
                }
            } else {
                i2 = R.id.check_image;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(branch_filter_excluded.getResources().getResourceName(i2)));
        } else if (i == 2) {
            View rootView = layoutInflaterFrom.inflate(R.layout.row_branch_filter_divider, recyclerView, false);
            if (rootView != null) {
                RelativeLayout relativeLayout = (RelativeLayout)rootView;
                return new EmptyItemHolder(new SingleLayoutRowHolder(relativeLayout, 2));
            }
            throw new NullPointerException("rootView");
        } else if (i != 3) {
            if (i != 4) {
                if (i != 5) {
                    throw new kotlin.NoWhenBranchMatchedException();
                } else {
                    // Type 5 is the nothing-to-show row, also without a click listener.
                    View rootView = layoutInflaterFrom.inflate(R.layout.row_nothing_to_show, recyclerView, false);
                    if (rootView != null) {
                        chipBinding = new ChipBinding((LinearLayout)rootView, 1);

                        somethingWentWrong = new SpacerItemHolder(chipBinding);
                    } else {
                        throw new NullPointerException("rootView");
                    }
                }
            } else {
                // The parent is cast to RecyclerView, which holds because RecyclerView passes
                // itself as the parent when creating holders.
                ProgressBinding progressBinding = ProgressBinding.inflate(layoutInflaterFrom, (RecyclerView) recyclerView);
                somethingWentWrong = new PlaceholderItemHolder(progressBinding);
            }
        } else {
            // Type 3 is the plain branch row: it has no check image, so only name and picture are
            // required, and a missing picture is reported through i2's initial value.
            View branch_filter = layoutInflaterFrom.inflate(R.layout.row_branch_filter, recyclerView, false);
            TextView textView = (TextView)com.bumptech.glide.e_2.C(branch_filter, R.id.name);
            if (textView != null) {
                ShapeableImageView imageView2 = (ShapeableImageView)com.bumptech.glide.e_2.C(branch_filter, R.id.picture);
                if (imageView2 != null) {
                    ListScreenBinding binding = new ListScreenBinding((RelativeLayout)branch_filter, textView, imageView2, 6);
                    binding.getRootRelativeLayout().setOnClickListener(this);
                    return new UserItemHolder(binding);
                }
            } else {
                i2 = R.id.name;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(branch_filter.getResources().getResourceName(i2)));
        }
        return somethingWentWrong;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        Object tag = view.getTag();
        // Rows whose tag is null or not a UserBranchItem are ignored entirely, title update
        // included.
        UserBranchItem userBranch = tag instanceof UserBranchItem ? (UserBranchItem) tag : null;
        if (userBranch != null) {
            BranchFilterFragment fragment = this.fragment;
            BranchFilterViewModel viewModel = fragment.getViewModel();
            // The lookup, the size test, the insert and rebuildItems run as one block under the
            // view model's monitor, so other code synchronizing on the same view model sees them
            // as a single step.
            synchronized (viewModel) {
                String str = userBranch.userBranch.userId;
                // A branch already in the map is toggled off; removal happens regardless of the
                // count, even with 10 selected.
                if (viewModel.selectedBranches.get(str) != null) {
                    viewModel.selectedBranches.remove(str);
                } else if (viewModel.selectedBranches.size() < 10) {
                    Map selected;
                    if (viewModel.ready) {
                        selected = viewModel.selectedBranches;
                        UserBranchItem userBranchCopy;
                        userBranchCopy = new DefaultUserBranch(userBranch.userBranch);
                        selected.put(str, userBranchCopy);
                    } else {
                        selected = viewModel.selectedBranches;
                        UserBranchItem firstUseBranchCopy;
                        firstUseBranchCopy = new FirstUserBranch(userBranch.userBranch);
                        selected.put(str, firstUseBranchCopy);
                    }
                }
                // Runs for every tagged click, including the case at the cap where the map did not
                // change.
                viewModel.rebuildItems();
            }
            // The title is rebuilt after the lock is released and reads the size afresh; for
            // example include mode with 3 selected shows the include label followed by " (3/10)".
            // Nothing is shown when the activity is not an AppCompatActivity or has no support
            // action bar.
            FragmentActivity activity = fragment.getActivity();
            AppCompatActivity hostActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
            if (hostActivity != null) {
                androidx.appcompat.app.ActionBar actionBar = hostActivity.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setTitle(hostActivity.getString(fragment.isInclude ? R.string.ComposeBroadcastScreen_include : R.string.ComposeBroadcastScreen_exclude) + " (" + fragment.getViewModel().selectedBranches.size() + "/10)");
                }
            }
        }
    }
}
