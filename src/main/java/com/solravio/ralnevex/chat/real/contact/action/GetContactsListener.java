/*
 * Callbacks that report a contact fetch's result Message or its failure.
 */
package com.solravio.ralnevex.chat.real.contact.action;

import android.os.Message;

public interface GetContactsListener
{
	/**获取通讯录成功回调接口*/
	public void onSucess(Message msg);

	/**获取通讯录失败回调接口*/
	public void onFail();
}
