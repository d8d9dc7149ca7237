package app.util2

import aligns.AlignDefaults
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Process
import androidx.compose.ui.platform.b1_2
import androidx.emoji2.text.t_2
import cache.UserQuestionCache
import campaigns.CampaignFeed
import app.campaigns2.CampaignFeedItem
import com.google.android.material.datepicker.f_2
import com.vellalix.R
import common.Extensions
import config.DefaultConfigData
import datamodels.ApiResponse
import emptyresults.EmptyResultsRestarter
import encoding.StructureEncoder
import encoding.ValueEncoder
import foundation.ClipHelpers
import foundation.ListSemanticsBlock
import foundation.MaxScrollLambda
import foundation.ScrollByAction
import functions.ListContent
import functions.MeasureBlock
import gestures.FlingHandler
import gestures.ScrollOrientation
import gestures.ScrollToIndexAction
import gestures.ScrollableModifiers
import gestures.ValueSupplier
import java.io.File
import java.io.IOException
import json.JsonProvider
import kotlinsupport.KotlinSupport
import kotlinsupport.ProviderProperty
import lambdas.ComposableBlock
import layoutcore.LazyLayoutHost
import layoutparts.BoxPolicies
import layoutparts.ContentPadding
import layoutparts.HorizontalArrangement
import layoutparts.VerticalArrangement
import lazylayout.BeyondBoundsModifier
import lazylayout.IndexForKeyLambda
import lazylist.BeyondBoundsState
import lazylist.ItemProviderFactory
import lazylist.ItemProviderLambda
import lazylist.ItemScope
import lazylist.ListMeasurePolicy
import lazylist.ListSemanticState
import app.ui3.ListState
import lazylist.ScrollListRestarter
import netcontent.ErrorBody
import nethttp.RequestMethod
import nettype.BodyType
import overscroll.OverscrollFactory
import reflection.TypeArgument
import reporting.ErrorReporter
import runtime.ComposerHandle
import runtime.ComposerState
import runtime.CoroutineScopeHolder
import runtime.EqualityPolicy
import runtime.NodeApplier
import runtime.UpdaterScope
import scrollcallbacks.ScrollValueLambda
import semantics.CollectionShape
import semantics.ScrollRange
import semantics.SemanticsModifiers
import settings.ApiSettings
import app.util.SharedHelpers
import slots.SlotMarkers
import statehelpers.StateHelpers
import sync.SyncService
import text.TextHelpers
import textui.TextComponents
import time.Clock
import time.Timestamp
import usercontact.EmptyModifier
import usercontact.HorizontalAlign
import usercontact.UiModifier
import usercontact.VerticalAlign
import uinode.NodeFactories
import unit.LayoutDir

abstract class AppUtils : ValueEncoder, StructureEncoder {

  companion object {
    @JvmField
    val closedState: t_2 = t_2("CLOSED", 9, 0)

    @JvmField
    val EMPTY_STATE: DefaultConfigData = DefaultConfigData(null, null, null, 26)

    // Loads a page of admin campaigns and stores it; the first page (no timestamp) also drops stored future campaigns.
    @JvmStatic
    suspend fun fetchCampaigns(include: Int, service: SyncService, timestamp: Long?): List<CampaignFeedItem> {
      val client = service.req
      val builder = f_2.q((service.settings as ApiSettings).endpoint)
      Extensions.parameter(builder, "take", include.toString())
      // Without a timestamp this is the first page; a later page passes the timestamp to continue
      // from.
      if (timestamp != null) {
        Extensions.parameter(builder, "timestamp", Extensions.formatTimestamp(timestamp))
      }
      val statement = f_2.r(builder, RequestMethod.GET, builder, client)
      val result = statement.execute()
      val apiResponse: ApiResponse<CampaignFeed>
      // The body is decoded before the status is checked, so an error response must still decode
      // as ApiResponse<CampaignFeed>. Otherwise it ends up in the catch below.
      try {
        val call = result.call()
        val responseType = TypeFactory.typeOfWithArgument(
          ApiResponse::class.java,
          TypeArgument.of(TypeFactory.typeOf(CampaignFeed::class.java))
        )
        val responseJavaType = KotlinSupport.toJavaType(responseType, false)
        val responseClass = TypeFactory.classOf(ApiResponse::class.java)
        val body = call.body(BodyType(responseJavaType, responseClass, responseType))
        apiResponse = body as ApiResponse<CampaignFeed>
      } catch (e: Throwable) {
        ErrorReporter.getInstance().logError(e)
        // The original exception is only logged; callers see just the localized generic message.
        throw Throwable(Extensions.getString(R.string.Something_went_wrong))
      }
      val status = result.status().code
      // Any 4xx or 5xx status fails the call; only 5xx is also logged with request and response
      // details.
      if (400 <= status && status < 600) {
        // Server errors are reported together with the request and response details.
        if (result.status().code > 499) {
          val message = TextHelpers.builderOf("Status Code: \r\n")
          val requestBody = SharedHelpers.appendRequestDetails(
            message, result.status().code, "\r\nRequest Url: \r\n", result,
            "\r\nRequest Body: \r\n"
          )
          val errorBody = requestBody as? ErrorBody
          val bodyCall = f_2.y(message, errorBody?.text, "\r\nResponse Body: \r\n", result)
          val stringType = TypeFactory.typeOf(String::class.java)
          val stringJavaType = KotlinSupport.toJavaType(stringType, false)
          val stringClass = TypeFactory.classOf(String::class.java)
          val responseText = bodyCall.body(BodyType(stringJavaType, stringClass, stringType)) as String
          message.append(responseText)
          ErrorReporter.getInstance().logError(Throwable(message.toString()))
        }
        // The server's own message is preferred; the generic string is used only when it is null.
        throw Throwable(apiResponse.message ?: Extensions.getString(R.string.Something_went_wrong))
      }
      val feed = apiResponse.data as CampaignFeed
      val db = service.db
      val campaigns = feed.campaigns
      val isFirstPage = timestamp == null
      val cache = db as UserQuestionCache
      // The cache lock is held from here until after endTransaction, so other holders of this lock
      // cannot interleave writes with this page.
      cache.lock.lock()
      val queueInput = cache.api
      val database: SQLiteDatabase = queueInput.helper.database()
      database.beginTransaction()
      // Only the first page drops campaigns starting after now. Rows with a null startDate and
      // rows already started are kept.
      if (isFirstPage) {
        database.delete(
          "adminCampaigns", "startDate IS NOT NULL AND startDate > ?",
          arrayOf(Timestamp(Clock.now()).value.toString())
        )
      }
      // One ContentValues is reused for every item. This works because all three keys are
      // overwritten each iteration.
      val values = ContentValues()
      for (item in campaigns) {
        values.put("id", item.id)
        values.put("startDate", item.startDate)
        values.put("json", JsonProvider.json.encodeToString(CampaignFeedItem.serializer(), item))
        // replace inserts, or deletes and reinserts a row that conflicts on a unique key, so a
        // campaign seen again is overwritten.
        database.replace("adminCampaigns", null, values)
      }
      // Without setTransactionSuccessful, endTransaction rolls back every delete and replace
      // above.
      database.setTransactionSuccessful()
      database.endTransaction()
      cache.lock.unlock()
      // Returns the decoded list, not what was read back from the database.
      return feed.campaigns
    }

    @JvmStatic
    fun ScrollList(
      modifier: UiModifier,
      state: ListState,
      contentPadding: ContentPadding,
      reverseLayout: Boolean,
      isVertical: Boolean,
      flingBehavior: FlingHandler,
      scrollEnabled: Boolean,
      beyondBoundsCount: Int,
      horizontalAlignment: HorizontalAlign?,
      verticalArrangement: VerticalArrangement?,
      verticalAlignment: VerticalAlign?,
      horizontalArrangement: HorizontalArrangement?,
      content: ListContent,
      composer: ComposerHandle,
      changed: Int,
      changed1: Int,
      default: Int
    ) {
      var itemCount = beyondBoundsCount
      val composerState = composer as ComposerState
      composerState.startRestartGroup(620764179)
      // Change flags for every parameter, three bits each.
      var dirty: Int
      if ((default and 1) != 0) {
        // A defaulted parameter gets 6, which the skip test reads like "unchanged" (2), so
        // defaults alone never force a rerun.
        dirty = changed or 6
      } else if ((changed and 0xe) == 0) {
        dirty = (if (composerState.changed(modifier)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((default and 2) != 0) {
        dirty = dirty or 0x30
      } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerState.changed(state)) 32 else 16)
      }
      if ((default and 4) != 0) {
        dirty = dirty or 0x180
      } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerState.changed(contentPadding)) 256 else 128)
      }
      if ((default and 8) != 0) {
        dirty = dirty or 0xc00
      } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerState.changedBoolean(reverseLayout)) 2048 else 1024)
      }
      if ((default and 0x10) != 0) {
        dirty = dirty or 0x6000
      } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composerState.changedBoolean(isVertical)) 16384 else 8192)
      }
      if ((default and 0x20) != 0) {
        dirty = dirty or 196608
      } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composerState.changed(flingBehavior)) 131072 else 65536)
      }
      if ((default and 0x40) != 0) {
        dirty = dirty or 1572864
      } else if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (composerState.changedBoolean(scrollEnabled)) 1048576 else 524288)
      }
      val countDefault = default and 0x80
      if (countDefault != 0) {
        dirty = dirty or 0xc00000
      } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composerState.changedInt(itemCount)) 8388608 else 4194304)
      }
      val horizontalAlignmentDefault = default and 0x100
      if (horizontalAlignmentDefault != 0) {
        dirty = dirty or 0x6000000
      } else if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (composerState.changed(horizontalAlignment)) 67108864 else 33554432)
      }
      val verticalArrangementDefault = default and 0x200
      if (verticalArrangementDefault != 0) {
        dirty = dirty or 0x30000000
      } else if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (composerState.changed(verticalArrangement)) 536870912 else 268435456)
      }
      val verticalAlignmentDefault = default and 0x400
      var dirty1: Int
      if (verticalAlignmentDefault != 0) {
        dirty1 = changed1 or 6
      } else if ((changed1 and 0xe) == 0) {
        dirty1 = changed1 or (if (composerState.changed(verticalAlignment)) 4 else 2)
      } else {
        dirty1 = changed1
      }
      val horizontalArrangementDefault = default and 0x800
      if (horizontalArrangementDefault != 0) {
        dirty1 = dirty1 or 0x30
      } else if ((changed1 and 0x70) == 0) {
        dirty1 = dirty1 or (if (composerState.changed(horizontalArrangement)) 32 else 16)
      }
      if ((default and 0x1000) != 0) {
        dirty1 = dirty1 or 0x180
      } else if ((changed1 and 0x380) == 0) {
        dirty1 = dirty1 or (if (composerState.changedInstance(content)) 256 else 128)
      }
      val horizontalAlignment1: HorizontalAlign?
      val verticalArrangement1: VerticalArrangement?
      val verticalAlignment1: VerticalAlign?
      val horizontalArrangement1: HorizontalArrangement?
      if ((0x5b6db6db and dirty) == 306783378 && (dirty1 and 0x2db) == 146 && composerState.isSkipping()) {
        composerState.skipToGroupEnd()
        horizontalAlignment1 = horizontalAlignment
        verticalArrangement1 = verticalArrangement
        verticalAlignment1 = verticalAlignment
        horizontalArrangement1 = horizontalArrangement
      } else {
        // Defaults are resolved only on this path; when skipping, the values passed in are kept
        // and handed to the restarter unchanged.
        if (countDefault != 0) {
          itemCount = 0
        }
        horizontalAlignment1 = if (horizontalAlignmentDefault != 0) null else horizontalAlignment
        verticalArrangement1 = if (verticalArrangementDefault != 0) null else verticalArrangement
        verticalAlignment1 = if (verticalAlignmentDefault != 0) null else verticalAlignment
        horizontalArrangement1 = if (horizontalArrangementDefault != 0) null else horizontalArrangement

        composerState.startReplaceableGroup(-343736148)
        val latestContent = StateHelpers.rememberUpdated(content, composerState)
        composerState.startReplaceableGroup(1157296644)
        val stateChanged = composerState.changed(state)
        var providerValue = composerState.rememberedValue()
        val empty = SlotMarkers.EMPTY
        // The item provider is rebuilt only for a new state or first composition; content is read
        // through the rememberUpdated value, so a new content lambda alone does not rebuild it.
        if (stateChanged || providerValue === empty) {
          val itemScope = ItemScope()
          val policy = EqualityPolicy.DEFAULT
          val contentState = StateHelpers.derived(policy, ValueSupplier(latestContent, 1))
          val providerState = StateHelpers.derived(policy, ItemProviderFactory(contentState, state, itemScope, 0))
          providerValue = ItemProviderLambda(providerState, 0)
          composerState.updateRememberedValue(providerValue)
        }
        composerState.endGroup(false)
        val itemProvider = providerValue as ProviderProperty
        composerState.endGroup(false)

        composerState.startReplaceableGroup(596174919)
        composerState.startReplaceableGroup(511388516)
        val semanticStateChanged = composerState.changed(state)
        val semanticKeysChanged = composerState.changed(isVertical) or semanticStateChanged
        var semanticValue = composerState.rememberedValue()
        if (semanticKeysChanged || semanticValue === empty) {
          semanticValue = ListSemanticState(state, isVertical)
          composerState.updateRememberedValue(semanticValue)
        }
        composerState.endGroup(false)
        val semanticState = semanticValue as ListSemanticState
        composerState.endGroup(false)

        val stateFlags = dirty and 0x70
        composerState.startReplaceableGroup(183156450)
        // The measure policy is rebuilt when any of these eight keys changes; itemCount and
        // itemProvider are passed in but are not keys.
        val policyKeys = arrayOf<Any?>(
          state, contentPadding, reverseLayout, isVertical, horizontalAlignment1, verticalAlignment1,
          horizontalArrangement1, verticalArrangement1
        )
        composerState.startReplaceableGroup(-568225417)
        var policyKeysChanged = false
        for (index in 0 until 8) {
          policyKeysChanged = policyKeysChanged or composerState.changed(policyKeys[index])
        }
        var policyValue = composerState.rememberedValue()
        if (policyKeysChanged || policyValue === empty) {
          val measurePolicy = ListMeasurePolicy(
            isVertical, contentPadding, reverseLayout, state, itemProvider, verticalArrangement1,
            horizontalArrangement1, itemCount, horizontalAlignment1, verticalAlignment1
          )
          composerState.updateRememberedValue(measurePolicy)
          policyValue = measurePolicy
        }
        composerState.endGroup(false)
        val measureBlock = policyValue as MeasureBlock
        composerState.endGroup(false)

        // Passes the state's 3-bit change field so the callee can reuse it instead of comparing
        // state again.
        bindSortItems(itemProvider, state, composerState, stateFlags)
        val overscroll = OverscrollFactory.remember(composerState)
        val vertical = ScrollOrientation.Vertical
        val orientation: ScrollOrientation
        if (isVertical) {
          orientation = vertical
        } else {
          orientation = ScrollOrientation.Horizontal
        }
        val listModifier = modifier.then(state.measureModifier).then(state.placementModifier)

        composerState.startReplaceableGroup(1070136913)
        composerState.startReplaceableGroup(773894976)
        composerState.startReplaceableGroup(-492369756)
        var scopeValue = composerState.rememberedValue()
        // Remembered once with no keys, so the scope lives as long as this composition; the scroll
        // actions built below launch into it.
        if (scopeValue === empty) {
          val context = KotlinSupport.compositionContext(composerState)
          val holder = CoroutineScopeHolder(context)
          composerState.updateRememberedValue(holder)
          scopeValue = holder
        }
        composerState.endGroup(false)
        val scope = (scopeValue as CoroutineScopeHolder).scope
        composerState.endGroup(false)

        val semanticsKeys = arrayOf<Any?>(itemProvider, semanticState, orientation, scrollEnabled)
        composerState.startReplaceableGroup(-568225417)
        var semanticsKeysChanged = false
        for (index in 0 until 4) {
          semanticsKeysChanged = semanticsKeysChanged or composerState.changed(semanticsKeys[index])
        }
        var semanticsValue = composerState.rememberedValue()
        if (semanticsKeysChanged || semanticsValue === empty) {
          val verticalList: Boolean
          if (orientation == vertical) {
            verticalList = true
          } else {
            verticalList = false
          }
          val indexForKey = IndexForKeyLambda(itemProvider, 0)
          val scrollRange = ScrollRange(
            ScrollValueLambda(semanticState, 6), MaxScrollLambda(1, itemProvider, semanticState), reverseLayout
          )
          // With scrolling disabled, the scroll semantics actions are null, so accessibility
          // services get no scroll action either.
          val scrollBy = if (scrollEnabled) ScrollByAction(verticalList, scope, semanticState) else null
          val scrollToIndex = if (scrollEnabled) ScrollToIndexAction(itemProvider, scope, semanticState, 1) else null
          val collectionShape = if (semanticState.vertical) CollectionShape(-1, 1) else CollectionShape(1, -1)
          semanticsValue = SemanticsModifiers.semantics(
            EmptyModifier.INSTANCE, false,
            ListSemanticsBlock(indexForKey, verticalList, scrollRange, scrollBy, scrollToIndex, collectionShape)
          )
          composerState.updateRememberedValue(semanticsValue)
        }
        composerState.endGroup(false)
        val semanticsModifier = listModifier.then(semanticsValue as UiModifier)
        composerState.endGroup(false)

        val edgeSize = ClipHelpers.edgeSize
        val clippedModifier = semanticsModifier.then(
          if (orientation == vertical) ClipHelpers.verticalClip else ClipHelpers.horizontalClip
        )
        composerState.startReplaceableGroup(1452310458)
        val layoutDirection = composerState.consume(b1_2.k) as LayoutDir
        composerState.startReplaceableGroup(511388516)
        val boundsStateChanged = composerState.changed(state)
        val boundsKeysChanged = composerState.changed(itemCount) or boundsStateChanged
        var boundsValue = composerState.rememberedValue()
        if (boundsKeysChanged || boundsValue === empty) {
          boundsValue = BeyondBoundsState(state, itemCount)
          composerState.updateRememberedValue(boundsValue)
        }
        composerState.endGroup(false)
        val boundsState = boundsValue as BeyondBoundsState
        val boundsInfo = state.beyondBoundsInfo
        val boundsKeys = arrayOf<Any?>(boundsState, boundsInfo, reverseLayout, layoutDirection, orientation)
        composerState.startReplaceableGroup(-568225417)
        var boundsModifierKeysChanged = false
        for (index in 0 until 5) {
          boundsModifierKeysChanged = boundsModifierKeysChanged or composerState.changed(boundsKeys[index])
        }
        var boundsModifierValue = composerState.rememberedValue()
        if (boundsModifierKeysChanged || boundsModifierValue === empty) {
          boundsModifierValue = BeyondBoundsModifier(boundsState, boundsInfo, reverseLayout, layoutDirection, orientation)
          composerState.updateRememberedValue(boundsModifierValue)
        }
        composerState.endGroup(false)
        val boundsModifier = clippedModifier.then(boundsModifierValue as UiModifier)
        composerState.endGroup(false)

        val scrollModifier = boundsModifier.then(overscroll.effectModifier())
        val layoutDirection1 = composerState.consume(b1_2.k) as LayoutDir
        // Example: vertical list with reverseLayout false gives true here; a right-to-left
        // horizontal list with reverseLayout false passes false instead.
        val reverseScrolling = !reverseLayout
        // Right-to-left horizontal lists scroll the other way.
        LazyLayoutHost.render(
          itemProvider,
          ScrollableModifiers.scrollable(
            scrollModifier, state, orientation, overscroll, scrollEnabled,
            if (layoutDirection1 == LayoutDir.Rtl && orientation != vertical) !reverseScrolling else reverseScrolling,
            flingBehavior, state.interactionSource
          ),
          state.prefetchState, measureBlock, composerState, 0, 0
        )
      }
      val restartScope = composerState.endRestartGroup()
      if (restartScope != null) {
        // The restarter gets the resolved itemCount and layout values but the original changed and
        // default flags, so a restart resolves defaults the same way again.
        restartScope.block = ScrollListRestarter(
          modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, scrollEnabled, itemCount,
          horizontalAlignment1, verticalArrangement1, verticalAlignment1, horizontalArrangement1, content, changed,
          changed1, default
        )
      }
    }

    @JvmStatic
    fun createFontCacheFile(context: Context): File? {
      val cacheDir = context.cacheDir ?: return null
      // Names carry the process and thread id, so concurrent callers try different names, for
      // example ".font1234-5678-0".
      val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
      // createNewFile fails if the name already exists, so each returned file is newly created.
      // After 100 taken or failing names, the result is null, as it is when there is no cache
      // directory.
      for (index in 0 until 100) {
        val file = File(cacheDir, prefix + index)
        try {
          if (file.createNewFile()) {
            return file
          }
        } catch (e: IOException) {
          // Try the next name.
        }
      }
      return null
    }

    @JvmStatic
    fun EmptyResults(modifier: UiModifier?, composer: ComposerHandle, changed: Int, default: Int) {
      val composerState = composer as ComposerState
      composerState.startRestartGroup(562839336)
      val modifierDefault = default and 1
      var dirty: Int
      var modifier1: UiModifier?
      if (modifierDefault != 0) {
        dirty = changed or 6
        modifier1 = modifier
      } else if ((changed and 0xe) == 0) {
        modifier1 = modifier
        dirty = (if (composerState.changed(modifier)) 4 else 2) or changed
      } else {
        modifier1 = modifier
        dirty = changed
      }
      // Mask 0xb checks bit 0 and the low and high bits of the modifier field; 2 or 6 skips, 4
      // recomposes.
      if ((dirty and 0xb) == 2 && composerState.isSkipping()) {
        composerState.skipToGroupEnd()
      } else {
        if (modifierDefault != 0) {
          // A defaulted modifier becomes EmptyModifier only when not skipping. The restarter then
          // receives it with the original default flags.
          modifier1 = EmptyModifier.INSTANCE
        }
        val boxModifier = androidx.compose.foundation.layout.c_2.c(modifier1)
        val center = AlignDefaults.center
        composerState.startReplaceableGroup(733328855)
        val measurePolicy = BoxPolicies.rememberPolicy(center, false, composerState)
        composerState.startReplaceableGroup(-1323940314)
        val keyHash = composerState.compoundKeyHash
        val locals = composerState.currentLocalsMap()
        val factory = NodeFactories.factory
        val contentBlock = androidx.compose.ui.layout.a_2.l(boxModifier)
        // The box node can only be built through a NodeApplier; any other applier is reported and
        // the call throws.
        if (composerState.applier !is NodeApplier) {
          KotlinSupport.reportWrongApplier()
          throw NullPointerException()
        }
        composerState.startNode()
        // A node is created only while inserting; on recomposition the existing node is reused and
        // only updated.
        if (composerState.inserting) {
          composerState.createNode(factory)
        } else {
          composerState.useNode()
        }
        com.bumptech.glide.c_2.C0(composerState, measurePolicy, NodeFactories.setPolicy)
        com.bumptech.glide.c_2.C0(composerState, locals, NodeFactories.setLocals)
        val setHash = NodeFactories.setHash
        // The compound key hash is written on insert or when the stored value differs from the
        // current one.
        if (composerState.inserting || composerState.rememberedValue() != keyHash) {
          SharedHelpers.updateCompositeKeyHash(keyHash, composerState, keyHash, setHash)
        }
        val updaterScope = UpdaterScope(composerState)
        (contentBlock as ComposableBlock).call(updaterScope, composerState, 0)
        composerState.startReplaceableGroup(2058660585)
        val text = Extensions.getString(R.string.No_results)
        val fontSize = StateHelpers.textSize(18)
        val color = com.bumptech.glide.d_2.r(R.color.secondaryLabel, composerState)
        TextComponents.text(
          text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
          composerState, 3072, 0, 131058
        )
        f_2.A(composerState, false, true, false, false)
      }
      val restartScope = composerState.endRestartGroup()
      if (restartScope != null) {
        restartScope.block = EmptyResultsRestarter(modifier1, changed, default)
      }
    }
  }
}
