package app.tordelix

import com.vellalix.ui.tordelix.AdScheduledViewModel

suspend fun AdScheduledViewModel.loadScheduled(){
    refreshState.value = true
    try {
        // Sorted in place, earliest sendTime first.
        data.value = fetchContactsSince(50, vapt, null).collection.apply { sortWith(compareBy { el -> el.sendTime }) }
    }
    catch (e: Throwable){
        eventChannel.send((e.message))
    }
    finally {
        // Clears refreshing whether loading succeeded or failed.
        refreshState.value = false
    }
}
