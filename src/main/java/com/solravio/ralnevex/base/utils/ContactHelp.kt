/*
 * Keeps the signed-in user's friend list and a map from friend ids to their note names, and
 * mirrors changes into SharedPreferences. The cache and network observables supply the list,
 * either from disk or from the FriendList API, and fromNet records which one last ran. initMap
 * fills noteMap once from a list, after which the note lookups and updates read and change it.
 * Lookups and map updates lock the ContactHelp object. The list changes and saves run on the io
 * scheduler and work on the shared contacts list, which must be assigned first or they do nothing.
 */
package com.solravio.ralnevex.base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap

import com.google.gson.Gson
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.pojo.Contact
import com.solravio.ralnevex.base.sys.pojo.FriendListResponse
import com.dalvotor.lib.base.utils.GsonUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ContactHelp {
    var noteMap:ArrayMap<String, String>? = null
    var contacts:MutableList<Contact>? = null

    /**
     * Set to false when the cache found stored friends and to true when it found none, so callers
     * can tell which source supplied the list.
     */
    var fromNet = true

    // Emits the locally stored friend list, or completes when nothing is stored
    var cache: Observable<List<Contact>> = Observable.create<List<Contact>> {
        val list = getLocalContactData(BaseManager.context)
        if(list!=null &&list.isNotEmpty()){
            fromNet = false
            it.onNext(list)
        }else{
            fromNet = true
            it.onComplete()
        }
    }
    /**
     * Observable.create is lazy, so no request is sent here; each subscription sends its own
     * FriendList call.
     */
    var network: Observable<List<Contact>> = getNetContactData(BaseManager.context)

    @SuppressLint("CheckResult")
    fun getContactData(context: Context){
    }

    fun getNetContactData(context: Context): Observable<List<Contact>>{
        return Observable.create {
            // Emits the friends list only when the code is 0 and both the response and its friends
            // are non-null; any other result emits nothing and does not complete the stream.
            BaseApi.getInstance().FriendList(BaseManager.currentGagaInfo.gagaId, 0, object : ApiCallback<FriendListResponse>(){
                override fun onSuccess(code: Int, response: FriendListResponse?) {
                    if(code == 0 && response!=null){
                        if(response.friends!=null){
                            it.onNext( response.friends)
                        }
                    }
                }
            }
            )
        }
    }


    @SuppressLint("CheckResult")
    fun initMap(contacts: List<Contact>) {
        // Builds the map only while noteMap is null, so later calls do nothing until clearNoteMap
        // runs. For example, friends A with note "x" and B with note "" give {A: "x"}.
        Observable.create<String>{
            synchronized(ContactHelp) {
            if(noteMap == null) {
                noteMap = ArrayMap()
                if (contacts.isNotEmpty()) {
                    if (contacts.size > 0) {
                        for(i in contacts.indices ){
                            val note = contacts[i].noteName
                            if(note!=null && !TextUtils.isEmpty(note))
                                noteMap!!.put(contacts[i].gagaId, contacts[i].noteName)
                        }
                    }
                }
                it.onNext("1")
            }
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(){
        }
    }

    @Synchronized
    fun getNoteName(gagaId:String, nickName:String):String?{
        // Falls back to nickName when the map is null, lacks the id or holds an empty note, and
        // also when anything throws.
        return try {
            if(noteMap!=null){
                if(noteMap!!.containsKey(gagaId)){
                    if(!TextUtils.isEmpty(noteMap!![gagaId])){
                        noteMap!![gagaId]
                    }else{
                        nickName
                    }
                }else{
                    nickName
                }
            }else{
                nickName
            }
        }catch (e:Exception){
            e.printStackTrace()
            nickName
        }
    }

    @Synchronized
    fun isHaveNote(gagaId:String, nickName:String):Boolean{
        // True only for a non-empty note that differs from nickName ignoring case; note "Bob" with
        // nick "bob" gives false. A null map makes the !! throw, and the catch returns false.
        return try {
            if(noteMap!!.containsKey(gagaId)){
                !noteMap?.get(gagaId).equals(nickName, true)
                        && !TextUtils.isEmpty(noteMap!![gagaId])
            }else{
                false
            }
        }catch (e:Exception){
            e.printStackTrace()
            false
        }
    }

    fun changeNoteName(gagaId: String, noteName:String){
        if(!TextUtils.isEmpty(noteName)){
            updateNoteMap(gagaId, noteName)
        }else{
            removeNoteName(gagaId)
        }
        // The stored contact gets noteName as given, so an empty name is saved as "" while the map
        // entry is removed.
        upLocalData(gagaId, noteName)
    }

    fun removeNoteName(gagaId:String){
        updateNoteMap(gagaId,"")
    }

    @Synchronized
    fun updateNoteMap(gagaId:String, note:String){
        if(!TextUtils.isEmpty(note)){
            // Needs initMap to have run first; with a null map the !! throws.
            noteMap!![gagaId] = note
        }else{
            noteMap!!.remove(gagaId)
        }

    }

    @SuppressLint("CheckResult")
    fun upLocalData(contact: Contact){
        Observable.create<String>{
            val list = contacts
            if(list!=null && list.isNotEmpty()){
                // Adds the contact only when the list already has entries and does not contain it,
                // and saves only in that case.
                if(!list.contains(contact)){
                    list.add(contact)
                    saveContactData(list, BaseManager.context)
                }
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe{
            }
    }

    @SuppressLint("CheckResult")
    fun upLocalData(gagaId: String, noteName: String){
        Observable.create<String>{
            val list = contacts
            if(list!=null && list.isNotEmpty()){
                // Every entry with a matching id is changed, and the list is saved even when none
                // matched.
                for(g in list){
                    if(g.gagaId == gagaId){
                        g.noteName = noteName
                        it.onNext("1")
                    }
                }
                saveContactData(list, BaseManager.context)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe{
            }
    }

    @SuppressLint("CheckResult")
    fun saveContactData(contacts: List<Contact>, context: Context){
        Observable.create<String>{
            try{
                // One preferences file per user id, and within it one JSON entry per langId, the
                // same location that getLocalContactData reads.
                val shareConfig = context.getSharedPreferences("friend_list_" + BaseManager.currentGagaInfo.gagaId, Context.MODE_PRIVATE)
                var json = Gson().toJson(contacts)
                val myEdits = shareConfig.edit()
                myEdits.putString(BaseManager.currentGagaInfo.langId, json)
                myEdits.commit()
            }catch (e:Exception){
                e.printStackTrace()
            }
            it.onNext("1")
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
        }
    }

    @SuppressLint("CheckResult")
    fun deleteContact(gagaId: String?) {
        // A null id throws here before anything is changed. The note is removed at once, and the
        // list is changed later on the io thread.
        removeNoteName(gagaId!!)
        Observable.create<String>{
            val list = contacts
            if (list!=null && list.isNotEmpty()){
                // Saves only when at least one entry was removed.
                if(list.removeAll { con -> con.gagaId == gagaId }){
                    saveContactData(list, BaseManager.context)
                }
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe{
            }
    }

    @SuppressLint("CheckResult")
    fun getLocalContactData(context: Context): List<Contact>?{
        // Reads on the calling thread; through cache that is the subscribing thread. A missing or
        // empty entry returns null.
        val shareConfig = context.getSharedPreferences("friend_list_" + BaseManager.currentGagaInfo.gagaId, Context.MODE_PRIVATE)
        val contactList = shareConfig.getString(BaseManager.currentGagaInfo.langId, "")
        return if(contactList == null || contactList.length == 0){
            null
        }else {
            GsonUtils.jsonToList(contactList, Contact::class.java)
        }
    }

    /**
     * After this, getNoteName returns nickName and updateNoteMap throws until initMap builds a new
     * map.
     */
    fun clearNoteMap(){
        if(noteMap!= null){
            noteMap = null
        }
    }
}
