/*
 * Coroutine body that walks a list of campaign holders, starts one RemoveMediaJob per media file
 * in the captured scope, and appends each holder to a caller-supplied list. q itself never
 * suspends and returns Unit once every holder has been visited. l builds a fresh instance for a
 * new continuation and keeps the scope argument in L$0, and D chains l and then q.
 */
package nornedor;

import app.campaigns2.CampaignCulturalHolder;
import app.campaigns2.MediaContent;
import com.vellalix.ui.campaigns.upsert.NorneDorViewModel;
import app.vellalix.codec.AbstractDecoder;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class CampaignLocalesCoroutine extends cm.h_2 implements jm.e_2 {
    public final List $campaigns;
    /**
     * Caller-supplied list; holders are added in the order of $campaigns, each after its media
     * jobs have been started.
     */
    public final ArrayList $collected;
    public Object L$0;
    public final NorneDorViewModel $viewModel;

    public CampaignLocalesCoroutine(List list, ArrayList arrayList, NorneDorViewModel norneDorViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$campaigns = list;
        this.$collected = arrayList;
        this.$viewModel = norneDorViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object obj, kotlin.coroutines.Continuation continuation) {
        CampaignLocalesCoroutine campaignLocalesCoroutine = new CampaignLocalesCoroutine(this.$campaigns, this.$collected, this.$viewModel, continuation);
        // The scope passed to l is stored here so q can start the child jobs in it.
        campaignLocalesCoroutine.L$0 = obj;
        return campaignLocalesCoroutine;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        return ((CampaignLocalesCoroutine) l((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).q(Unit.INSTANCE);
    }

    @Override
    public final Object q(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        for (CampaignCulturalHolder campaignCulturalHolder : (List<CampaignCulturalHolder>) this.$campaigns) {
            // A holder with an empty mediaFiles list starts no job but is still added to
            // $collected.
            for (MediaContent remote_file : (List<MediaContent>) campaignCulturalHolder.mediaFiles) {
                AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new RemoveMediaJob(this.$viewModel, remote_file, null), 3);
            }
            this.$collected.add(campaignCulturalHolder);
        }
        return Unit.INSTANCE;
    }
}
