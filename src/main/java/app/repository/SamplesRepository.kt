package app.repository

import app.config.VaptSyncService
import app.db.AppDatabase
import app.vellalix.codec.AbstractDecoder
import datamodels.samples.GenerateSampleShareLinkRequest
import datamodels.samples.RecycleLinkPost
import datamodels.samples.SampleProduct
import datamodels.samples.SharedSample
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlin.concurrent.withLock
import models.BlitzLinkOption

/**
 * The trial products the user holds (GET vapt.v2.samplesGetSamples), stored in place of the ones
 * stored before, so the in-stock page shows them first next time.
 */
suspend fun VaptSyncService.fetchSamples(): List<SampleProduct> {
    val samples = AbstractDecoder.callApi<List<SampleProduct>>(this) {
        method = HttpMethod.Get
        url(AbstractDecoder.discovery(this@fetchSamples).vapt.v2.samplesGetSamples)
    }.result as List<SampleProduct>
    val database = vaptUserDatabase as AppDatabase
    database.lock.withLock {
        database.getDatabase().delete("sampleProduct", null, null)
        database.sampleProductDao.saveSampleProducts(samples)
    }
    return samples
}

/**
 * Recycles a shared trial's link (POST {contactsBaseUrl}/samples/recycle with RecycleLinkPost): the
 * link stops working and its credits go back to the product. True when the server did it.
 */
suspend fun VaptSyncService.deleteSample(linkId: String): Boolean =
    AbstractDecoder.callApi<Boolean>(this) {
        method = HttpMethod.Post
        url(config.contactsBaseUrl + "/samples/recycle")
        contentType(ContentType.Application.Json)
        setBody(RecycleLinkPost(linkId))
    }.isSuccess

/**
 * Creates the link that shares a trial product with a contact (POST {contactsBaseUrl}/samples/share
 * with GenerateSampleShareLinkRequest): the shared trial, with its link and expiry.
 */
suspend fun VaptSyncService.generateShareLink(request: GenerateSampleShareLinkRequest): SharedSample =
    AbstractDecoder.callApi<SharedSample>(this) {
        method = HttpMethod.Post
        url(config.contactsBaseUrl + "/samples/share")
        contentType(ContentType.Application.Json)
        setBody(request)
    }.result as SharedSample

/**
 * The blitz link settings saved for a trial product (GET {contactsBaseUrl}/samples/blitz-link with
 * productId): the chosen option and the credits it takes.
 */
suspend fun VaptSyncService.fetchBlitzLinkOption(productId: String): BlitzLinkOption =
    AbstractDecoder.callApi<BlitzLinkOption>(this) {
        method = HttpMethod.Get
        url(config.contactsBaseUrl + "/samples/blitz-link")
        parameter("productId", productId)
    }.result as BlitzLinkOption
