/*
 * Forwards news-message saves, reads, unread counts and read marks to the shared GaGaDBManager,
 * adding to each call one owner id chosen when the object is built.
 */
package com.solravio.ralnevex.base.sys.db;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.pojo.ZoneMessage;

import java.util.List;

public class NewsMessageDao {

	public GaGaDBManager dbManager = null;

	/**
	 * Fixed at construction, so an instance built before a login or account switch keeps the
	 * earlier owner.
	 */
	public final String gagaId;
	
	public NewsMessageDao(){
		dbManager = GaGaDBManager.getInstance();
		if (BaseManager.isLogined()) {
			gagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
		} else {
			// With no logged-in user, messages are filed under the shared not-logged-in token.
			gagaId = Common.UNLOGINUSERTOKEN;
		}
	}
	
	public void saveNewsMessage(ZoneMessage zmessage){
		dbManager.saveNewsMessage(gagaId, zmessage);
	}
	
	public List<ZoneMessage> getNewsMessage(boolean isread,int start, int limit){
		return dbManager.getNewsMessages(isread, gagaId, start, limit);
	}
	
	public int getUnreadNewsCount() {
		return dbManager.getUnreadNewsCount(gagaId);
	}
	
	public boolean setNewsMessageRead(String mid) {
		return dbManager.setNewsMessageRead(mid, gagaId);
	}
	
	public boolean setAllNewsMessageRead() {
		// Marks every message of this owner as read, using the manager overload that takes no
		// message id.
		return dbManager.setNewsMessageRead(gagaId);
	}
	
	
}
