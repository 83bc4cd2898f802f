/*
 * Loads the current user's friend list either from a per-user SharedPreferences cache or from the
 * server. getLocalContactList reads a JSON array stored under the current language id and turns it
 * into Contact objects with Gson, falling back to an empty list. getNetContactList requests the
 * list from BaseApi and reports to an OnCompleteListener on every outcome. It passes an empty list
 * on failure and caches non-empty results through ContactHelp.
 */
package com.solravio.ralnevex.chat.real.contact.action;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseAction;
import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.solravio.ralnevex.base.sys.pojo.FriendListResponse;
import com.solravio.ralnevex.base.utils.ContactHelp;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ContactAction extends BaseAction
{
	/**
	 * Receives the result of getNetContactList; the list is empty on failure and may be null on
	 * success, since getFriends() is passed on unchecked.
	 */
	public static interface OnCompleteListener{
		public void onComplete(List<Contact> contactList);
	}
	public ContactAction(Activity mContext){
		super(mContext);
		this.mContext = mContext;
	}

	@SuppressWarnings("unchecked")
	public List<Contact> getLocalContactList(String gagaId){
		try{
			// Each user id has its own preferences file, and inside it the list is keyed by the
			// current language id, so a different language reads a different cached list.
			SharedPreferences preferences = mContext.getSharedPreferences("friend_list_" + gagaId, 0);
			String json = preferences.getString(BaseManager.INSTANCE.getCurrentGagaInfo().getLangId(), "");
			Type type = new TypeToken<List<Contact>>(){}.getType();
			List<Contact> contactList = new ArrayList<Contact>();
			// A missing key yields the empty default, which skips Gson and returns an empty list.
			if(!TextUtils.isEmpty(json)){
				contactList = new Gson().fromJson(json, type);
			}
			return contactList;
		}catch(Exception e){
			e.printStackTrace();
			return new ArrayList<Contact>();
		}
	}

	public void getNetContactList(final OnCompleteListener listener){
		//获取普通朋友列表
		String selfId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
		BaseApi.getInstance().FriendList(selfId, 0L, new ApiCallback<FriendListResponse>(){
			public void onFailure(int resultType, String errorMsg){
				super.onFailure(resultType, errorMsg);
				listener.onComplete(new ArrayList<Contact>());
			}

			public void onSuccess(int resultType, FriendListResponse data){
				if(resultType == 0){
					List<Contact> normalList = data.getFriends();
					// The listener gets the list before caching, even when it is null or empty;
					// only a non-empty list replaces ContactHelp's contacts and is saved.
					listener.onComplete(normalList);
					if(normalList != null && normalList.size() > 0){
						ContactHelp.INSTANCE.setContacts(normalList);
						ContactHelp.INSTANCE.saveContactData(normalList, ContactAction.this.mContext);
					}
				}else{
					// A non-zero result code is treated like a failure and reports an empty list.
					listener.onComplete(new ArrayList<Contact>());
				}
			}
		});
	}
}
