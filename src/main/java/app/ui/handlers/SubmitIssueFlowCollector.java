/*
 * Flow collector for the submit-issue screen; its type picks the reaction to each value. Type 0
 * treats true as a finished submission and shows the success dialog. Type 1 passes a URL string
 * and the activity to a helper. Other types treat the value as a loading flag and update the
 * progress bar, the text input and the submit button together.
 */
package app.ui.handlers;

import android.text.Editable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import app.binding.CountryRegionRowHolder;
import app.media.DialogDismissListener;
import app.media.DialogUtilsKt;
import kotlin.text.StringsKt;
import com.vellalix.R;
import com.vellalix.ui.SubmitIssueActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class SubmitIssueFlowCollector implements FlowCollector {
    
    public final int type;
    public final SubmitIssueActivity activity;

    public SubmitIssueFlowCollector(SubmitIssueActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
       switch (type) {
           case 0: updateSubmitState(((Boolean) value).booleanValue());
               break;
           case 1: String url = (String) value;
               com.bumptech.glide.c_2.G0(activity, url);
               break;
           default: updateSubmitState(((Boolean) value).booleanValue());
               break;
       }
       return Unit.INSTANCE;
   }

    public final Object updateSubmitState(boolean isLoading) {
       Unit unit = Unit.INSTANCE;
       switch (type) {
           case 0: SubmitIssueActivity this_updateSubmitState = activity;
               // A false value does nothing. On true, the dialog gets the OK label and a
               // DialogDismissListener built with the activity and 3.
               if (isLoading) {
                   String successTitle = this_updateSubmitState.getString(R.string.Submit_an_issue_success_alert_title);
                   String successMessage = this_updateSubmitState.getString(R.string.Submit_an_issue_success_alert_message);
                   Intrinsics.checkNotNullExpressionValue(successMessage, "getString(...)");
                   String positiveLabel = this_updateSubmitState.getString(R.string.OK);
                   Intrinsics.checkNotNullExpressionValue(positiveLabel, "getString(...)");
                   DialogUtilsKt.showDialogWithListener(this_updateSubmitState, successTitle, successMessage, positiveLabel, new DialogDismissListener(this_updateSubmitState, 3));
               }
               break;
           default: SubmitIssueActivity submitIssueActivity = activity;
               CountryRegionRowHolder binding = submitIssueActivity.getBinding();
               // The binding's generic slots hold the progress bar (third), the input (second) and
               // the submit button (fourth).
               ProgressBar progressIndicator = (ProgressBar) binding.third;
               Intrinsics.checkNotNullExpressionValue(progressIndicator, "progressBar");
               boolean enableBtn = false;
               // The progress bar is VISIBLE (0) only while loading and GONE (8) otherwise. The
               // input is disabled while loading.
               progressIndicator.setVisibility(isLoading ? 0 : 8);
               EditText input = (EditText) binding.second;
               input.setEnabled(!isLoading);
               Button submitButton = (Button) binding.fourth;
               // The button is enabled only when not loading and the trimmed text is not empty.
               // Input made only of spaces leaves it disabled.
               if (!isLoading) {
                   Editable editable = input.getText();
                   Intrinsics.checkNotNullExpressionValue(editable, "getText(...)");
                   if (StringsKt.trim(editable).length() > 0) {
                       enableBtn = true;
                   }
               }
               submitButton.setEnabled(enableBtn);
               break;
       }
       return unit;
   }
}
