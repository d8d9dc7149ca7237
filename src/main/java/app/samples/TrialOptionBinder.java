/*
 * Fills one selectable trial-option row from a SamplePaidOption. bind tags the row with the option
 * and attaches the shared click listener. It writes a title and profit line scaled by minCount,
 * checks the radio button when selectedId matches the option's ID, and shows the badge for popular
 * options.
 */
package app.samples;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellalix.databinding.RowShareSampleSettingBinding;

import app.vellalix.codec.AbstractDecoder;

import app.helpers.AppUtils;

import com.vellalix.R;

import datamodels.samples.Price;
import datamodels.samples.SamplePaidOption;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class TrialOptionBinder {
    public final SamplePaidOption option;
    public final RowShareSampleSettingBinding binding;
    public final View.OnClickListener clickListener;

    public TrialOptionBinder(RowShareSampleSettingBinding binding, SamplePaidOption option, View.OnClickListener clickListener) {
        // Both option and listener are checked for null here, so bind reads the option without
        // further checks.
        Intrinsics.checkNotNullParameter(option, "option");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.binding = binding;
        this.option = option;
        this.clickListener = clickListener;
    }

    public final void bind(int minCount, String selectedId) {
        RowShareSampleSettingBinding binding = this.binding;
        View relativeLayout = (RelativeLayout) binding.relativeLayout;
        SamplePaidOption option = this.option;
        relativeLayout.setTag(option);
        relativeLayout.setOnClickListener(this.clickListener);
        TextView titleText = (TextView) binding.titleText;
        boolean isPaid = option.isPaid;
        Price price = option.price;
        // Paid options show minCount times the price in the option's currency, followed by the
        // trial label. For example, a price of 4 at minCount 2 passes 8 to formatCurrency. Free
        // options show the free-trial text.
        titleText.setText(isPaid
                ? com.google.android.material.datepicker.f_2.v(AppUtils.formatCurrency(price.currencyCode, price.priceAmount * minCount), " ",
                AbstractDecoder.getAppString(R.string.trial)) : AbstractDecoder.getAppString(R.string.TrialsScreen_freeTrial));
        TextView subtitleText = (TextView) binding.subtitleText;
        String profit = String.format(AbstractDecoder.getAppString(R.string.TrialsScreen_optionProfit),
                Arrays.copyOf(new Object[]{AppUtils.formatCurrency(price.currencyCode, price.profitAmount * minCount)}, 1));
        Intrinsics.checkNotNullExpressionValue(profit, "format(...)");
        // After the subtitle, the radio button is set by a null-safe comparison: a null selectedId
        // checks it only when optionId is also null.
        subtitleText.setText(profit);
        ((RadioButton) binding.radioButton).setChecked(Intrinsics.areEqual(selectedId, option.optionId));
        if (option.isPopular) {
            ((TextView) binding.badge).setVisibility(0);
        }
    }
}
