package com.vellalix.ui.campaigns.upsert

/*
 * The editor's recipient summaries: texts that describe an existing campaign's message filters
 * (SummaryUpdateCoroutine fills them from the session's broadcast filters; NorneDorCollector shows them).
 */
typealias CampaignPreviewState = String
typealias CampaignThumbnailState = String
typealias CoverImageState = String
typealias VideoUploadingState = String
typealias NorneDorError = String
typealias CampaignDraftState = String

/** A message for the editor's user (an error's text), shown as a toast. */
typealias ViewModelEvent = String?
