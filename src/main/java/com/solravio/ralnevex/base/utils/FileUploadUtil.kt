/*
 * Posts a list of files under the form field "image", plus optional text params, to /upload
 * through EasyHttp. Progress is forwarded to the companion's onUploadProgress as current, total
 * and done values.
 */
package com.solravio.ralnevex.base.utils

import http.EasyHttp
import http.callback.CallBack
import http.exception.ApiException
import java.io.File

class FileUploadUtil {

    fun uploadWithParams(imageFile: List<File>, map: Map<String, String>?) {
        val request = EasyHttp
            .post("/upload")
            .params(map)
            .addFileParams("image", imageFile) { current, total, done -> onUploadProgress(current, total, done) }
        // execute starts the request; the callback receives start, completion, the String body or
        // an ApiException.
        request.execute(object : CallBack<String>() {
            override fun onStart() {
            }

            override fun onCompleted() {
            }

            override fun onSuccess(result: String?) {
            }

            override fun onError(exception: ApiException?) {
            }
        })
    }

    companion object {
        fun onUploadProgress(current: Long, total: Long, done: Boolean) {

        }
    }

}
