package com.solravio.ralnevex.base.datacollector.model

/**
 * One upload to /statistics/push: the business type, the payload version and the records.
 */
data class UploadModel(
    val businessType: String?,
    val version: String,
    val data: List<DataCollectModel>
)
