/*
 * Groups three callbacks: a two-argument and a one-argument suspend lambda, both created without a
 * parent continuation and returning null without acting, plus the fallback shared from
 * ClientPluginSetup.
 */
package app.auth;

import app.config.ClientPluginSetup;
import functions.SuspendFunction1;
import kotlin.jvm.functions.Function2;

public final class SuspendActions {

    public Function2 suspendCallback;
    public SuspendFunction1 defaultCallback;
    public SuspendFunction1 fallbackCallback;

    public SuspendActions() {
        this.suspendCallback = new TwoArgSuspendLambda(null);
        this.defaultCallback = new NoArgSuspendLambda(null);
        this.fallbackCallback = ClientPluginSetup.fallbackCallback;
    }


}
