/*
 * Routes the home-screen jump through the service returned by mainService().
 */
package com.solravio.ralnevex.base.arouter.main

import android.app.Activity

import com.solravio.ralnevex.base.service.manager.mainService

object MainJumpUtils {
    fun toHome(context : Activity){
        mainService().toHome(context)
    }
}
