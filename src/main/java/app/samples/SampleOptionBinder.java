/*
 * Fills one paid-option row from a SamplePaidOption, scaling its price and profit by a chosen
 * quantity. bind sets the option as the row's tag, attaches the shared click listener, writes the
 * title and profit line, and shows the badge for popular options.
 */
package app.samples;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.RowShareSampleLoadingOptionBinding;

import app.vellalix.codec.AbstractDecoder;

import app.helpers.AppUtils;

import com.vellalix.R;

import datamodels.samples.Price;
import datamodels.samples.SamplePaidOption;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class SampleOptionBinder {
    public final SamplePaidOption option;
    public final RowShareSampleLoadingOptionBinding binding;
    public final View.OnClickListener clickListener;

    public SampleOptionBinder(RowShareSampleLoadingOptionBinding binding, SamplePaidOption option, View.OnClickListener clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.binding = binding;
        this.option = option;
        this.clickListener = clickListener;
    }

    public final void bind(int quantity) {
        RowShareSampleLoadingOptionBinding binding = this.binding;
        View relativeLayout = (RelativeLayout) binding.relativeLayout;
        SamplePaidOption option = this.option;
        // The tag lets the one shared listener read back which option was clicked.
        relativeLayout.setTag(option);
        relativeLayout.setOnClickListener(this.clickListener);
        TextView titleText = (TextView) binding.titleText;
        String title;
        if (option.isPaid) {
            Price price = option.price;
            // Paid title: price times quantity in the option's currency, a space, then the trial
            // label. For example, a price of 5 and a quantity of 3 pass 15 to formatCurrency.
            title = com.google.android.material.datepicker.f_2.v(AppUtils.formatCurrency(price.currencyCode, price.priceAmount * quantity), " ", AbstractDecoder.getAppString(R.string.trial));
        } else {
            title = AbstractDecoder.getAppString(R.string.TrialsScreen_freeTrial);
        }
        titleText.setText(title);
        TextView subtitleText = (TextView) binding.subtitleText;
        String profitFormat = AbstractDecoder.getAppString(R.string.TrialsScreen_optionProfit);
        Object[] args = new Object[1];
        Price price = option.price;
        // Profit is scaled the same way and placed into the profit format string; free options
        // show it too.
        args[0] = AppUtils.formatCurrency(price.currencyCode, price.profitAmount * quantity);
        String profit = String.format(profitFormat, Arrays.copyOf(args, 1));
        Intrinsics.checkNotNullExpressionValue(profit, "format(...)");
        subtitleText.setText(profit);
        // Popular options get the badge set to View.VISIBLE (0).
        if (option.isPopular) {
            ((TextView) binding.badge).setVisibility(0);
        }
    }
}
