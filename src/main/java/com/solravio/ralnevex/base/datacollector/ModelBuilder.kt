/*
 * Fluent builder that collects the fields of one event and turns them into a DataCollectModel.
 * Property values are gathered through a nested ModelPropertiesBuilder, whose create() hands back
 * this builder, so one chain can set fields, add properties and call build().
 */
package com.solravio.ralnevex.base.datacollector

import com.solravio.ralnevex.base.datacollector.model.DataCollectModel

class ModelBuilder {
    private var event: String? = null
    private var eventAliasName: String? = null
    private var time: String? = null
    private var username: String? = null
    private var businessType: String? = null
    private var properties: ModelPropertiesBuilder? = null
    private var activityId: String? = null
    private var action: String? = null
    /**
     * Fixed to "android"; no setter changes it, so every built model carries this value.
     */
    private var terminal: String = "android"

    fun setEvent(event: String?): ModelBuilder {
        this.event = event
        return this
    }

    fun setEventAliasName(eventAliasName: String?): ModelBuilder {
        this.eventAliasName = eventAliasName
        return this
    }

    fun setTime(time: String): ModelBuilder {
        this.time = time
        return this
    }

    fun setUsername(username: String?): ModelBuilder {
        this.username = username
        return this
    }

    fun setBusinessType(businessType: String?): ModelBuilder {
        this.businessType = businessType
        return this
    }

    fun setActiveId(activityId: String): ModelBuilder {
        this.activityId = activityId
        return this
    }

    fun setAction(action: String): ModelBuilder {
        this.action = action
        return this
    }

    /**
     * Creates the properties builder on the first call and returns the same one afterwards, so
     * repeated calls add to one JSON object.
     */
    fun propertiesBuilder(): ModelPropertiesBuilder {
        if (properties == null)
            properties = ModelPropertiesBuilder(this)
        return properties!!
    }

    fun build(): DataCollectModel {
        return DataCollectModel().also {
            it.event = event
            it.eventAliasName = eventAliasName
            it.time = time
            it.username = username
            it.businessType = businessType
            // Properties become a JSON string, for example {"a":"1"} after setParam("a","1"). The
            // value stays null if propertiesBuilder() was never called.
            it.properties = properties?.toString()
            it.activeId = activityId
            it.action = action
            it.terminal = terminal
        }
    }
}
