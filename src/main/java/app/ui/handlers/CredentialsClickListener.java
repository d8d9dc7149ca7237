/*
 * Click handler for the credentials screen. Type 0 opens the account's forgotten-password URL with
 * an ACTION_VIEW intent; any other type calls the activity's signIn.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import app.eventmodels.ImportantLinks;
import com.vellalix.ui.CredentialsProviderActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CredentialsClickListener implements View.OnClickListener {
    
    public final int type;
    public final CredentialsProviderActivity activity;

    public CredentialsClickListener(CredentialsProviderActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                int value = CredentialsProviderActivity.ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ImportantLinks importantLinks = activity.getAccount().settings;
                // Nothing happens when the settings or their forgotten-password URL are null.
                if ((importantLinks != null ? importantLinks.forgottenPasswordUrl : null) != null) {
                    ImportantLinks importantLinks1 = activity.getAccount().settings;
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(importantLinks1 != null ? importantLinks1.forgottenPasswordUrl : null));
                    // The activity is started only if some installed app resolves the intent,
                    // which avoids ActivityNotFoundException. Otherwise the click is ignored.
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(intent);
                        break;
                    }
                }
                break;
            default:
                int defaultVal = CredentialsProviderActivity.ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Delegates entirely to the activity; no input is read here.
                activity.signIn();
                break;
        }
    }

}
