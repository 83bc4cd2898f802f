/*
 * Reads the device's last known position and reverse-geocodes it on a background thread into
 * country, province and city. The results go into this object's shared fields. They are reported
 * to the one registered callback on the main thread through a handler message: what 1 means
 * success and any other value means failure. startLocation stores the callback before any lookup
 * starts, so a later call replaces the receiver of a geocode that is still running.
 */
package com.solravio.ralnevex.base.help

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.core.content.ContextCompat

import com.solravio.ralnevex.base.sys.location.LocationCallBack

import java.util.Locale

object AndroidLocationHelper  {

    /**
     * Replaced on every startLocation call; a queued result goes to whichever callback is set when
     * the message is handled.
     */
    var callback: LocationCallBack? = null

    var latitude:Double = 0.0
    var longitude:Double = 0.0
    var country = ""
    var province = ""
    var city = ""

    /**
     * Runs on the main looper, so the callback is invoked on the UI thread; the joined string
     * keeps empty parts, e.g. a missing city gives "A,B,".
     */
    var handler = Handler(Looper.getMainLooper(),Handler.Callback {
        if (it.what == 1){
            callback?.locationSuccess(country +","+ province +","+ city,latitude,longitude,country, province, city)
        }else{
            callback?.locationFail()
        }
        true
    })

    fun startLocation(mContext: Context, mCallback: LocationCallBack?){
        callback = mCallback
        val locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Fails only when neither fine nor coarse permission is granted; either one is enough.
        if (ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            callback?.locationFail()
            return
        }
        //获取所有可用的位置提供器
        val providers = locationManager.getProviders(true)
        // The network provider is preferred over GPS when both are enabled.
        var locationProvider :String?
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是网络定位
            locationProvider = LocationManager.NETWORK_PROVIDER
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果是GPS定位
            locationProvider = LocationManager.GPS_PROVIDER
        } else {
            callback?.locationFail()
            return
        }
        // Returns a cached fix without requesting a new one, so it is null when the provider has
        // no fix yet.
        val location = locationManager.getLastKnownLocation(locationProvider)
        if (location != null) {
            //不为空,显示地理位置经纬度
            updateLocation(mContext,location)
        } else {
            callback?.locationFail()
        }
    }

    fun updateLocation(context: Context,location: Location){
        // Coordinates are updated before geocoding, so they hold the new values even if geocoding
        // fails, while country, province and city keep their previous values.
        latitude = location.latitude
        longitude = location.longitude
        try {
            // 反向地理编码在子线程中进行，结果通过handler回到主线程
            Thread(Runnable {
                val geocoder = Geocoder(context, Locale.getDefault())

                var result = try {
                    geocoder.getFromLocation(location.latitude, location.longitude, 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // An exception and an empty result both end in a what -1 failure message.
                if (!result.isNullOrEmpty()){
                    country = result[0].countryName ?: ""
                    province = result[0].adminArea ?: ""
                    city = result[0].locality ?: ""
                    val msg = Message()
                    msg.what = 1
                    handler.sendMessage(msg)
                }else{
                    val msg = Message()
                    msg.what = -1
                    handler.sendMessage(msg)
                }
            }).start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopLocation(){
    }

}
