/*
 * Turns app analytics events into data-collector uploads. startUpload builds one DataCollectModel
 * through ModelBuilder, wraps it in an UploadModel and hands both the JSON and the model to
 * DataCollectorUploader. paymentProcessUpload puts the payment fields into a map, with empty
 * strings for missing values, and passes it with BaseManager.activeId to
 * NewDataCollectorManager.creatModel, which builds the model.
 */
package com.solravio.ralnevex.base.utils

import androidx.collection.ArrayMap

import com.solravio.ralnevex.base.datacollector.DataCollectorUploader
import com.solravio.ralnevex.base.datacollector.ModelBuilder
import com.solravio.ralnevex.base.datacollector.NewDataCollectorManager
import com.solravio.ralnevex.base.datacollector.model.DataCollectModel
import com.solravio.ralnevex.base.datacollector.model.UploadModel
import com.solravio.ralnevex.base.manager.BaseManager
import com.dalvotor.lib.base.utils.GsonUtils

import java.util.ArrayList

object DataCollectorHelper {
    /**
     * Wraps one event in an UploadModel with business type "ralnevexAppEventStatistics" and version
     * "1.0", then uploads it as JSON. Any exception is printed and dropped.
     */
    fun startUpload(event: String, eventAliasName: String, time: String, map: ArrayMap<String, Any>){
        try {
            // The given map becomes the event's properties through the properties builder;
            // create() closes it and build() returns the model.
            val model = ModelBuilder().setEvent(event).setEventAliasName(eventAliasName)
                .setTime(time).setBusinessType("ralnevexAppEventStatistics").propertiesBuilder()
                .setParams(map).create().build()
            // The upload carries a list, but each call sends a single event.
            val b = ArrayList<DataCollectModel>()
            b.add(model)
            val m = UploadModel("ralnevexAppEventStatistics", "1.0", b)

            val result = GsonUtils.toJson(m)
            // The uploader gets both the serialized batch and the original model.
            DataCollectorUploader.uploadData("ralnevexAppEventStatistics", result, model)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun paySuccessUpload(event:String, eventAliasName:String, revenue:String, iosId:String, payWay:String, orderId:String, time:String){
        return

    }

    fun paymentProcessUpload(type:String, event:String, eventAliasName:String, remarks:String?, productId:String?, productName:String?, price:String?, time:String, action:String){
        // Every key is always present, so the payload keeps a fixed shape. For example, remarks
        // null and price "9.99" give remarks "" and price "9.99".
        val map = ArrayMap<String, Any>()
        map.put("action", action)
        if (remarks!=null && remarks!!.isNotEmpty()){
            map.put("remarks", remarks)
        }else{
            map.put("remarks", "")
        }
        if (productId!=null && productId!!.isNotEmpty()){
            map.put("productId", productId)
        }else{
            map.put("productId", "")
        }
        if (productName!=null && productName!!.isNotEmpty()){
            map.put("productName", productName)
        }else{
            map.put("productName", "")
        }
        if (price!=null && price!!.isNotEmpty()){
            map.put("price", price)
        }else{
            map.put("price", "")
        }
        // Unlike startUpload, this step does not catch exceptions.
        NewDataCollectorManager.creatModel(type, event, eventAliasName, time, BaseManager.activeId, map)


    }
}
