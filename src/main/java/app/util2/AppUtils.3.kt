package app.util2

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import api.ApiService
import cache.DataCache
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.vellalix.R
import config.ApiEnvironment
import datamodels.ApiResponse
import fn.ValueReader
import fn.ValueWriter
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.request
import io.ktor.http.content.TextContent
import kotlin.concurrent.withLock
import models.Product
import util.resourceString

abstract class AppUtils : ValueWriter, ValueReader {
    companion object {

        @JvmStatic
        @Composable
        fun <T> Transition<T>.AnimatedStateContent(
            modifier: Modifier = Modifier,
            animationSpec: FiniteAnimationSpec<Float> = tween(),
            contentKey: (T) -> Any? = { it },
            content: @Composable (T) -> Unit
        ) {
            val visibleStates = remember { mutableStateListOf<T>().apply { add(currentState) } }
            val contentMap = remember { mutableMapOf<T, @Composable () -> Unit>() }
            // Once the transition has settled, only the target state stays visible
            if (currentState == targetState && (visibleStates.size != 1 || visibleStates[0] != targetState)) {
                visibleStates.removeAll { it != targetState }
                contentMap.clear()
            }
            if (!contentMap.containsKey(targetState)) {
                // Reuse the slot of a visible state with the same content key, so key() below
                // never sees two entries with one key and that content keeps its composition.
                val replaceIndex = visibleStates.indexOfFirst { contentKey(it) == contentKey(targetState) }
                if (replaceIndex == -1) {
                    visibleStates.add(targetState)
                } else {
                    visibleStates[replaceIndex] = targetState
                }
                // Every visible state's lambda is rebuilt, since each captures its own state and
                // fades to 1 only while the transition targets that state, else to 0.
                contentMap.clear()
                for (i in 0 until visibleStates.size) {
                    val state = visibleStates[i]
                    contentMap[state] = {
                        val alpha by animateFloat(transitionSpec = { animationSpec }) {
                            if (it == state) 1f else 0f
                        }
                        Box(Modifier.graphicsLayer { this.alpha = alpha }) {
                            content(state)
                        }
                    }
                }
            }
            Box(modifier) {
                // Later entries draw on top, so the newest target covers the ones fading out.
                for (i in 0 until visibleStates.size) {
                    val state = visibleStates[i]
                    key(contentKey(state)) {
                        contentMap[state]?.invoke()
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun SortOptionsMenu(
            onSortOptionClicked: (String) -> Unit,
            selectedOption: String
        ) {
            // Fills the parent and pins the menu button to its top-end corner.
            Box(modifier = Modifier.fillMaxSize().wrapContentSize(Alignment.TopEnd)) {
                val expanded = remember { mutableStateOf(false) }
                IconButton(
                    onClick = { expanded.value = true }
                ) {
                    Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
                }
                DropdownMenu(
                    expanded = expanded.value,
                    onDismissRequest = { expanded.value = false },
                    modifier = Modifier
                        .semantics(mergeDescendants = false) { }
                        .background(colorResource(R.color.systemBackgroundSecond))
                ) {
                    // The menu lists only the selected option; choosing it reports that same
                    // option and closes the menu.
                    DropdownMenuItem(
                        text = { Text(selectedOption) },
                        onClick = {
                            onSortOptionClicked(selectedOption)
                            expanded.value = false
                        }
                    )
                }
            }
        }

        @JvmStatic
        suspend fun fetchProduct(apiService: ApiService, sampleId: String): Product {
            val response = apiService.httpClient.get {
                url((apiService.environment as ApiEnvironment).baseUrl)
                parameter("productId", sampleId)
            }
            // The body is decoded before the status check so an error response's message can be
            // thrown; a body that fails to decode throws the generic message here, before any
            // status handling or 5xx report.
            val apiResponse: ApiResponse<Product> = try {
                response.body()
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
                throw Throwable(resourceString(R.string.Something_went_wrong))
            }

            // Any 4xx or 5xx status throws; only statuses from 500 up are recorded below.
            if (response.status.value in 400..599) {
                // Server errors are reported with the request and response details
                if (response.status.value > 499) {
                    val report = StringBuilder("Status Code: \r\n")
                    report.append(response.status.value)
                    report.append("\r\nRequest Url: \r\n")
                    report.append(response.request.url)
                    report.append("\r\nRequest Body: \r\n")
                    // A request body that is not TextContent is written as "null".
                    report.append((response.request.content as? TextContent)?.text)
                    report.append("\r\nResponse Body: \r\n")
                    report.append(response.body<String>())
                    FirebaseCrashlytics.getInstance().recordException(Throwable(report.toString()))
                }
                throw Throwable(apiResponse.message ?: resourceString(R.string.Something_went_wrong))
            }

            val product = apiResponse.data
            // Only a successful response reaches the cache, and the entry for sampleId is replaced
            // while holding the cache lock.
            val cache = apiService.cache as DataCache
            cache.lock.withLock {
                cache.sampleProducts.put(sampleId, product)
            }
            return product
        }
    }
}
