package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.vellalix.ui.CredentialsProviderActivity;
import com.vellalix.ui.SubmitIssueActivity;
import kotlin.text.StringsKt;

/**
 * The forms' text watchers (R8 merged them into one TextWatcher): kind 3, the sign-in form, re-checks
 * whether Sign in may be pressed; kind 4, the issue report, enables Submit only while the trimmed text
 * is not empty.
 */
public final class d3_2 implements TextWatcher {
    public final Object target;
    public final int kind;

    public d3_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (kind) {
            case 3:
                ((CredentialsProviderActivity) target).updateSignInButtonState();
                return;
            default:
                SubmitIssueActivity activity = (SubmitIssueActivity) target;
                Editable text = ((EditText) activity.getBinding().second).getText();
                ((Button) activity.getBinding().fourth).setEnabled(StringsKt.trim(text).length() > 0);
        }
    }
}
