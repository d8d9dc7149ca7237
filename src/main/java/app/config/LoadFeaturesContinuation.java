/*
 * Saved coroutine state for FeatureManager.loadFeatures: the manager in L$0, a Function3 in L$1,
 * two objects in L$2 and L$3, a boolean in Z$0, plus the step reached and the last resumed value.
 */
package app.config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function3;

public final class LoadFeaturesContinuation extends ContinuationImpl {
    public FeatureManager L$0;
    public Function3 L$1;
    public Object L$2;
    public Object L$3;
    public boolean Z$0;
    public final /* synthetic */ FeatureManager this$0;
    public int label;
    public Object result;

    public LoadFeaturesContinuation(FeatureManager featureManager, Continuation continuation) {
        super(continuation);
        this.this$0 = featureManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the sign bit keeps the step number in label while marking this call into
        // loadFeatures as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadFeatures(false, null, this);
    }
}
