/*
 * Feeds a RecyclerView with sample products, or with one placeholder row when the list is empty.
 * The view type decides the row: type 0 inflates the no-samples layout into a NoSamplesViewHolder,
 * and type 1 inflates the sample layout into a SampleViewHolder. Binding checks emptiness again to
 * cast the holder the same way. Binding a sample sets its title, credit count and color, expiry
 * and image, and shows or hides the share, link and settings controls. It then attaches
 * SampleActionClickListener instances that route clicks to the listener. samples is a public field
 * that starts empty, and no method here changes it or notifies the view.
 */
package app.samples.list;

import app.async.ClickHandler;

import app.media.RelativePathUrl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DetailScreenBinding;
import app.binding.ProgressBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.ViewBindings;
import com.vellalix.R;

import analytics.Analytics;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import datamodels.samples.ProductType;
import datamodels.samples.SampleProduct;

public final class SamplesAdapter extends RecyclerView.Adapter {
    /**
     * Passed to every holder created, so clicks from all rows reach this one listener.
     */
    public final SamplesListener listener;

    public List samples;

    public SamplesAdapter(SamplesListener samplesListener) {
        Intrinsics.checkNotNullParameter(samplesListener, "listenerInterface");
        listener = samplesListener;
        samples = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        // An empty list still yields one row, the placeholder; e.g. 0 samples give 1 row, 3
        // samples give 3 rows.
        return samples.isEmpty() ? 1 : samples.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position gets the same type, so placeholder and sample rows never mix in one list.
        return !samples.isEmpty() ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Must agree with getItemViewType, since the holder is cast to the class created for that
        // type.
        if (!samples.isEmpty()) {
            SampleViewHolder sampleViewHolder = (SampleViewHolder) holder;
            SampleProduct sample = (SampleProduct) samples.get(position);
            Intrinsics.checkNotNullParameter(sample, "sample");
            DetailScreenBinding detailScreenBinding = sampleViewHolder.binding;
            // The label strings in the null checks name the views these binding fields hold; e.g.
            // progressItem is the share-sample text.
            TextView textView = (TextView) detailScreenBinding.progressItem;
            Intrinsics.checkNotNullExpressionValue(textView, "textShareSample");
            boolean personalOffersEnabled = sample.personalOffersEnabled;
            // Visibility 0 is VISIBLE and 8 is GONE, here and below.
            textView.setVisibility(personalOffersEnabled ? 0 : 8);
            TextView textView2 = (TextView) detailScreenBinding.headerView;
            Intrinsics.checkNotNullExpressionValue(textView2, "textSampleRemaining");
            boolean hasUnlimitedCredits = sample.hasUnlimitedCredits;
            // The remaining count is hidden for samples with unlimited credits.
            textView2.setVisibility(!hasUnlimitedCredits ? 0 : 8);
            detailScreenBinding.priceText.setText(sample.title);
            Long expiresAt = sample.expiresAt;
            // Expiry is a nullable Long; without it the expiry line is removed from the layout.
            if (expiresAt != null) {
                long expiresAtValue = expiresAt.longValue();
                TextView textView3 = detailScreenBinding.subtitleText;
                textView3.setVisibility(0);
                Context context = textView3.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Analytics.bindExpiresAt(context, textView3, expiresAtValue);
            } else {
                detailScreenBinding.subtitleText.setVisibility(8);
            }
            int remaining = sample.remainingCredits;
            // Zero or negative credits turn the count red; e.g. remaining 0 picks systemRed, while
            // remaining 2 picks secondaryLabel.
            int colorRes = remaining > 0 ? R.color.secondaryLabel : R.color.systemRed;
            textView2.setText(remaining + " " + textView2.getContext().getString(R.string.Remaining));
            Context context2 = textView2.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            textView2.setTextColor(ContextCompat.getColor(context2, colorRes));
            ImageView imageView = (ImageView) detailScreenBinding.appBar;
            String imageUrl = sample.image;
            // A null image uses the placeholder directly; otherwise Glide loads the relative path
            // and shows the placeholder while loading.
            if (imageUrl == null) {
                imageView.setImageResource(R.drawable.placeholder);
            } else {
                ((RequestBuilder) Glide.with(imageView.getContext()).load(new RelativePathUrl(imageUrl)).placeholder(R.drawable.placeholder)).into(imageView);
            }
            TextView textView4 = (TextView) detailScreenBinding.progressItem;
            // With credits left, the share text shares the sample; with none it gets a
            // ClickHandler in mode 16, and its label becomes the buy-more string further down.
            textView4.setOnClickListener(remaining > 0 ? new SampleActionClickListener(sampleViewHolder, sample, 0) : new ClickHandler(sampleViewHolder, 16));
            LinearLayout linearLayout = (LinearLayout) detailScreenBinding.recyclerView;
            // These listeners are set even when the link row later ends up disabled or the
            // settings view hidden.
            linearLayout.setOnClickListener(new SampleActionClickListener(sampleViewHolder, sample, 1));
            View view = detailScreenBinding.infoLayout;
            view.setOnClickListener(new SampleActionClickListener(sampleViewHolder, sample, 2));
            String blitzLink = sample.blitzLink;
            int minCredits = sample.minCreditsToUnlockBlitzLink;
            // Unlocked only if a link exists, a nonzero minimum is set and the credits reach it;
            // e.g. min 3 with 5 remaining unlocks, while min 3 with 2 remaining, or min 0, does
            // not.
            boolean linkUnlocked = blitzLink != null && minCredits != 0 && minCredits <= remaining;
            // A locked link row is dimmed to 30% alpha and disabled, and the next two lines swap
            // which of footerLayout and progressBar is shown.
            float alpha = linkUnlocked ? 1.0f : 0.3f;
            linearLayout.setEnabled(linkUnlocked);
            ((TextView) detailScreenBinding.footerLayout).setVisibility(!linkUnlocked ? 8 : 0);
            ((TextView) detailScreenBinding.progressBar).setVisibility(!linkUnlocked ? 0 : 8);
            linearLayout.setAlpha(alpha);
            boolean showSettings = false;
            // Settings appear only for products with SKUs whose link is unlocked, in line with the
            // share branch that sends products without SKUs elsewhere.
            if (sample.type != ProductType.product_without_skus && linkUnlocked) {
                showSettings = true;
            }
            view.setVisibility(showSettings ? 0 : 8);
            TextView textView5 = detailScreenBinding.titleText;
            // The unlock hint always gets the minimum credits as its format argument, even when it
            // ends up hidden.
            textView5.setText(textView5.getContext().getString(R.string.TrialsScreen_noBlitzLinkUnlockInfo_Android, Integer.valueOf(minCredits)));
            LinearLayout linearLayout2 = (LinearLayout) detailScreenBinding.imageView;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "textBlitzLinkWillBe");
            // Shown only while a nonzero minimum is still above the credits; e.g. min 3 with 2
            // remaining shows it, and with 3 it hides.
            linearLayout2.setVisibility((minCredits == 0 || minCredits <= remaining) ? 8 : 0);
            View view2 = (LinearLayout) detailScreenBinding.refreshLayout;
            Intrinsics.checkNotNullExpressionValue(view2, "textBlitzLinkNotAvailable");
            // Shown when the minimum is zero or less or the link is null; e.g. min 0 shows it
            // whether or not a link exists.
            view2.setVisibility((minCredits <= 0 || blitzLink == null) ? 0 : 8);
            Context context3 = ((TextView) detailScreenBinding.progressItem).getContext();
            // The label follows the same remaining > 0 test as the click handler chosen above, so
            // text and action stay in step.
            String string = context3.getString(remaining > 0 ? R.string.TrialsScreen_shareTrial : R.string.TrialsScreen_buyMoreTrials);
            Intrinsics.checkNotNull(string);
            textView4.setText(string);
            return;
        }
        // Empty list: only the placeholder's button gets a handler, a ClickHandler in mode 15.
        NoSamplesViewHolder noSamplesViewHolder = (NoSamplesViewHolder) holder;
        ((TextView) noSamplesViewHolder.binding.progressBar).setOnClickListener(new ClickHandler(noSamplesViewHolder, 15));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewInflate;
        Intrinsics.checkNotNullParameter(parent, "parent");
        SamplesListener samplesListener = listener;
        // Type 0 builds the placeholder row; its layout must contain buy_now_text, or creation
        // fails with a NullPointerException naming that resource.
        if (viewType == 0) {
            viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_no_samples_in_stock, parent, false);
            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.buy_now_text);
            if (textView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.buy_now_text)));
            }
            return new NoSamplesViewHolder(new ProgressBinding(7, textView, (LinearLayout) viewInflate), samplesListener);
        }
        viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_samples_in_stock, parent, false);
        // missingId is advanced before each lookup, so when a child is absent the exception at the
        // end names exactly that view's resource.
        int missingId = R.id.blitz_link_will_be_text;
        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.blitz_link_will_be_text);
        if (textView2 != null) {
            missingId = R.id.image_sample_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.image_sample_image);
            if (imageView != null) {
                missingId = R.id.layout_settings;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.layout_settings);
                if (linearLayout != null) {
                    missingId = R.id.text_blitz_link_not_available;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.text_blitz_link_not_available);
                    if (linearLayout2 != null) {
                        missingId = R.id.text_blitz_link_will_be;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.text_blitz_link_will_be);
                        if (linearLayout3 != null) {
                            missingId = R.id.text_expires_in;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.text_expires_in);
                            if (textView3 != null) {
                                missingId = R.id.text_sample_name;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.text_sample_name);
                                if (textView4 != null) {
                                    missingId = R.id.text_sample_remaining;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.text_sample_remaining);
                                    if (textView5 != null) {
                                        missingId = R.id.text_share_blitz_chain;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.text_share_blitz_chain);
                                        if (textView6 != null) {
                                            missingId = R.id.text_share_blitz_link;
                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.text_share_blitz_link);
                                            if (linearLayout4 != null) {
                                                missingId = R.id.text_share_blitz_lock;
                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.text_share_blitz_lock);
                                                if (textView7 != null) {
                                                    missingId = R.id.text_share_sample;
                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.text_share_sample);
                                                    if (textView8 != null) {
                                                        // Reached only when all twelve child views are
                                                        // found; they are passed after the root in the order
                                                        // they were looked up.
                                                        return new SampleViewHolder(new DetailScreenBinding((FrameLayout) viewInflate, textView2, imageView, linearLayout, linearLayout2, linearLayout3, textView3, textView4, textView5, textView6, linearLayout4, textView7, textView8), samplesListener);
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
        // Thrown from onCreateViewHolder itself, so a layout lacking any required child fails as
        // soon as the first sample row is created.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
