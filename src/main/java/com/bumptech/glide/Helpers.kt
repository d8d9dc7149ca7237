package com.bumptech.glide

import android.content.Context
import app.config.VaptSyncService
import app.datamodels.ManageableStory
import app.invoice.InvoiceItem
import app.vellalix.codec.AbstractDecoder
import broadcast.BroadcastMessage
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

/** Shows a message in a plain dialog: see c_2.G0. */
fun Context.G0(message: String?) = c_2.G0(this, message)

/** The feed items for a page of broadcasts: see d_2.k. */
fun List<BroadcastMessage>?.toWrappedItems() = d_2.k(this)

/** One of the user's stories, as the server has it now. */
suspend fun VaptSyncService.U(storyId: String): ManageableStory =
    AbstractDecoder.callApi<ManageableStory>(this) {
        method = HttpMethod.Get
        url(config.contactsBaseUrl + "/stories/story")
        parameter("storyId", storyId)
    }.result as ManageableStory

/** A page of the user's invoices (for the shop account the token signs in to), older than [before]. */
suspend fun P(vapt: VaptSyncService, token: String, before: Long?): List<InvoiceItem> =
    AbstractDecoder.callApi<List<InvoiceItem>>(vapt) {
        method = HttpMethod.Get
        url(vapt.config.contactsBaseUrl + "/invoices")
        parameter("token", token)
        before?.let { parameter("timestamp", AbstractDecoder.formatTimestamp(it)) }
    }.result as List<InvoiceItem>
