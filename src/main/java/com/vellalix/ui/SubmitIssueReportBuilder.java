/*
 * When passed true, builds a plain-text issue report and starts sending it; false does nothing.
 * The report begins with a fixed header and the message typed into the activity's text field.
 * Technical details follow: the app label, the version name and code, the device, the OS and, on
 * API 24 or later, the locales. Last come the current user's details and a line for each other
 * user loaded from the logged-in user store. The finished builder is passed to
 * SubmitIssueCoroutine, launched in the view model's scope.
 */
package com.vellalix.ui;

import app.core.LoggedInUser;
import app.core.PlatformConstants;
import app.core.LoggedInUserStore;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.EditText;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.vellalix.codec.AbstractDecoder;

import functions.SuspendFunction1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.datamodels.UserProfile;

import scope.AppContextHolder;

import text.StringUtils;

import app.media.DialogUtilsKt;

public final class SubmitIssueReportBuilder extends Lambda<Object> implements SuspendFunction1 {
    public final SubmitIssueActivity activity;

    public SubmitIssueReportBuilder(SubmitIssueActivity submitIssueActivity) {
        super(1);
        this.activity = submitIssueActivity;
    }

    @Override
    public final Object invoke(Object result) {
        // Unboxing throws NullPointerException if the argument is null.
        if ((Boolean) result) {
            SubmitIssueActivity activity = this.activity;
            SubmitIssueActivity.SubmitIssueActivityViewModel viewModel = (SubmitIssueActivity.SubmitIssueActivityViewModel) activity.viewModel.getValue();
            String message = ((EditText) activity.getBinding().second).getText().toString();
            Intrinsics.checkNotNullParameter(message, "string");
            PackageInfo info = null;
            try {
                PackageManager packageManager = activity.getPackageManager();
                Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                String packageName = activity.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                // If this lookup fails, info stays null and both version fields print as "null".
                info = DialogUtilsKt.getPackageInfoCompat(packageManager, packageName, 0);
            } catch (Exception e) {
                // The report is still sent without package details
            }
            StringBuilder builder = StringUtils.createBuilder("The following message was sent using the \u2018Shake phone to report\u2019 feature.");
            // Lines are joined with the platform line separator, not a fixed newline character.
            String separator = PlatformConstants.LINE_SEPARATOR;
            builder.append(separator);
            builder.append(separator);
            builder.append("# Issue description:");
            builder.append(separator);
            builder.append(message);
            builder.append(separator);
            builder.append(separator);
            builder.append("# Technical details:");
            builder.append(separator);
            builder.append("App name: " + AbstractDecoder.getAppContext().getApplicationInfo().loadLabel(AbstractDecoder.getAppContext().getPackageManager()));
            builder.append(separator);
            String versionName = info != null ? info.versionName : null;
            int sdkInt = Build.VERSION.SDK_INT;
            Number versionCode;
            // From API 28, getLongVersionCode supplies the version code; older releases read the
            // int versionCode field. Both fit in the Number variable, giving for example "App
            // info: 1.2.0, 42", or "App info: null, null" when the package lookup failed.
            if (sdkInt >= 28) {
                if (info != null) {
                    versionCode = info.getLongVersionCode();
                } else {
                    versionCode = null;
                }
            } else if (info != null) {
                versionCode = info.versionCode;
            } else {
                versionCode = null;
            }
            builder.append("App info: " + versionName + ", " + versionCode);
            builder.append(separator);
            builder.append("Device info: " + Build.MANUFACTURER + "  " + Build.MODEL);
            builder.append(separator);
            builder.append("OS info: Android " + Build.VERSION.RELEASE + ", API " + sdkInt);
            builder.append(separator);
            // getLocales exists only from API 24, so older devices get no Languages line.
            if (sdkInt >= 24) {
                builder.append("Languages: " + AbstractDecoder.getAppContext().getResources().getConfiguration().getLocales());
                builder.append(separator);
            }
            // User details are gathered in a separate builder and appended to the report in one
            // step at the end.
            StringBuilder userDetails = new StringBuilder();
            LoggedInUserStore coordinator = viewModel.loggedInUserCoordinator;
            // currentUser is asked again for each field. A missing user, profile or value prints
            // "Not provided" for name, email and user id, while a missing cloud id prints "null".
            LoggedInUser nameUser = coordinator.currentUser();
            String userId = "Not provided";
            UserProfile nameProfile;
            String name;
            if (nameUser == null || (nameProfile = nameUser.userProfile) == null || (name = nameProfile.name) == null) {
                name = "Not provided";
            }
            userDetails.append("Name: ".concat(name));
            userDetails.append(separator);
            LoggedInUser emailUser = coordinator.currentUser();
            UserProfile emailProfile;
            String email;
            if (emailUser == null || (emailProfile = emailUser.userProfile) == null || (email = emailProfile.email) == null) {
                email = "Not provided";
            }
            userDetails.append("Public email: ".concat(email));
            userDetails.append(separator);
            LoggedInUser cloudUser = coordinator.currentUser();
            UserProfile cloudProfile;
            Integer cloudId;
            if (cloudUser != null && (cloudProfile = cloudUser.userProfile) != null) {
                cloudId = cloudProfile.getProfileNumber();
            } else {
                cloudId = null;
            }
            userDetails.append("Cloud ID: " + cloudId);
            userDetails.append(separator);
            LoggedInUser idUser = coordinator.currentUser();
            if (idUser != null) {
                UserProfile idProfile = idUser.userProfile;
                if (idProfile != null) {
                    String profileId = idProfile.profileId;
                    if (profileId != null) {
                        userId = profileId;
                    }
                }
            }
            userDetails.append("User ID: ".concat(userId));
            userDetails.append(separator);
            userDetails.append("Other users: ");
            userDetails.append(separator);
            // A stored user is listed when its profile differs from the current user's under
            // equals. With no current user, only stored users that have a profile are listed. With
            // a current user, a stored user with no profile is listed as "null null null null".
            // Each line gives profile id, name, email and cloud id separated by spaces.
            for (LoggedInUser otherUser : (List<LoggedInUser>) coordinator.loadUsers()) {
                LoggedInUser activeUser = coordinator.currentUser();
                if (!Intrinsics.areEqual(activeUser != null ? activeUser.userProfile : null, otherUser.userProfile)) {
                    UserProfile otherProfile = otherUser.userProfile;
                    String otherId = otherProfile != null ? otherProfile.profileId : null;
                    Integer otherCloudId = otherProfile != null ? otherProfile.getProfileNumber() : null;
                    userDetails.append(StringUtils.concatToBuilder(otherId, " ").append(otherProfile != null ? otherProfile.name : null).append(" ")
                            .append(otherProfile != null ? otherProfile.email : null).append(" ")
                            .append(otherCloudId).toString());
                    userDetails.append(PlatformConstants.LINE_SEPARATOR);
                }
            }
            String userDetailsText = userDetails.toString();
            Intrinsics.checkNotNullExpressionValue(userDetailsText, "toString(...)");
            StringBuilder report = builder.append(userDetailsText);
            viewModel.sendingState.k(Boolean.TRUE);
            // The callback returns without waiting; the report is sent inside
            // SubmitIssueCoroutine.
            AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.viewModelScope(viewModel), null, 0, new SubmitIssueCoroutine(viewModel, report, null), 3);
        }
        return Unit.INSTANCE;
    }
}
