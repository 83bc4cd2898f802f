/*
 * Shows contacts in one list with two sections. Contacts in friendList come first and can be sent
 * a friend request; contacts in localList follow and can be invited by SMS. Positions below the
 * friend count map into friendList and the rest map into localList, and each section's header is
 * shown only on its first row. Friend requests go through BaseApi and mark matching contacts as
 * invited, so rebuilt rows keep the applied hint; invites open the SMS app with a preset message.
 */
package com.solravio.ralnevex.chat.real.contact.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

import java.util.List;

public class PhoneContactsAdapter extends BaseAdapter {

	public Activity activity;
	public List<Contact> friendList;
	public List<Contact> localList;

	public PhoneContactsAdapter(Activity activity, List<Contact> friendList, List<Contact> localList) {
		this.activity = activity;
		this.friendList = friendList;
		this.localList = localList;
	}

	@Override
	public int getCount() {
		if(friendList ==null && localList == null){
			return 0;
		}else if(friendList == null && localList!=null){
			return localList.size();
		}else if(friendList != null && localList==null){
            return friendList.size();
        }else{
            return friendList.size()+localList.size();
        }
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = null;
		int friendCount = friendList == null ? 0 : friendList.size();
		if(position < friendCount){
			final Contact contact = friendList.get(position);
			final String gagaId = contact.getGagaId();
			v = View.inflate(activity, R.layout.list_phone_friend_item, null);
			final TextView friendTitle = v.findViewById(R.id.tv_phone_title);
			// The header shows the size of the whole friend list, not this row's index.
			friendTitle.setText(String.format(activity.getResources().getString(R.string.chat_phone_contact_wait_add), ""+friendList.size()));
			//已申请
			final TextView applyingtext = v.findViewById(R.id.tv_add_hint);
			//昵称
			TextView friendName = v.findViewById(R.id.tv_phone_name);
			friendName.setText(contact.getNickName());
			//头像
			final CircleImageView friendPic = v.findViewById(R.id.iv_phone_portrait);
			// Only URLs that Util.isQiNiuPicUrl accepts get the fixed query string appended; other
			// avatar URLs load unchanged.
			if(Util.isQiNiuPicUrl(Util.getPicUrl(contact.getAvatarUrl()))){
				Glide.with(activity)
					 .load(Util.getPicUrl(contact.getAvatarUrl())+"?imageView2/1/w/200/h/200")
					 .into(friendPic);
			}else{
				Glide.with(activity)
					 .load(Util.getPicUrl(contact.getAvatarUrl()))
					 .into(friendPic);
			}
			//加好友
			final ImageView addImg = v.findViewById(R.id.iv_phone_add);
			// invited 1 shows the applied hint instead of the add icon; sendFriendRequest sets
			// this value so a rebuilt row keeps that state.
			if(contact.getInvited() == 1){
				applyingtext.setVisibility(View.VISIBLE);
				addImg.setVisibility(View.GONE);
			}else{
				applyingtext.setVisibility(View.GONE);
				addImg.setVisibility(View.VISIBLE);
			}
			addImg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The callback receives this row's hint and add views so it can switch them
					// when the request succeeds.
					sendFriendRequest(gagaId, applyingtext, addImg);
				}
			});
			// Only the first friend row shows the section header.
			if(position ==0){
				friendTitle.setVisibility(View.VISIBLE);
			}else{
				friendTitle.setVisibility(View.GONE);
			}
			v.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					ServiceManagerKt.findService().toPersonalCenter(contact.getGagaId(),false);
				}
			});
		}else{
			// Local rows start after all friend rows, so the index is shifted down by friendCount.
			final Contact contact = localList.get(position - friendCount);
			v = View.inflate(activity, R.layout.list_phone_invite_item, null);
			final TextView inviteTitle = v.findViewById(R.id.tv_phone_title);
			// Unlike the friend header, this header's formatted string is rendered as HTML.
			inviteTitle.setText(Html.fromHtml(String.format(activity.getResources().getString(R.string.chat_phone_contact_wait_invite), ""+localList.size())));
			TextView inviteName = v.findViewById(R.id.tv_phone_name);
			inviteName.setText(contact.getNickName());
			final TextView inviteNum =  v.findViewById(R.id.tv_phone_num);
			final String mobile = contact.getMobilenumber();
			inviteNum.setText(mobile);
			final TextView invited = v.findViewById(R.id.tv_phone_invited);
			// The invited label is always hidden, since no invited state is kept for local
			// contacts.
			invited.setVisibility(View.GONE);
			ImageView inviteImg = v.findViewById(R.id.iv_phone_invite);
			inviteImg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					inviteFriend(mobile);
				}
			});
			// The header shows only on the first local row, which sits at position friendCount.
			if(position==friendCount){
				inviteTitle.setVisibility(View.VISIBLE);
			}else{
				inviteTitle.setVisibility(View.GONE);
			}
		}
		return v;
	}

	/**
	 * Replacing a list does not redraw anything; the caller must still call notifyDataSetChanged.
	 */
	public void setFriendList(List<Contact> friendList){
		this.friendList = friendList;
	}
	public void setLocalList(List<Contact> localList){
		this.localList = localList;
	}

	/**
	 * Opens an SMS app addressed to the number, with the shared invite text as the body; request
	 * code 1 is what the activity's onActivityResult will receive.
	 */
	public void inviteFriend(String mobile){
		//发短信
		String shareMsg = activity.getResources().getString(R.string.chat_share_text);
		Uri parse = Uri.parse("smsto:"+mobile);
		Intent sendIntent = new Intent(Intent.ACTION_VIEW, parse);
		sendIntent.putExtra("sms_body", shareMsg);
		activity.startActivityForResult(sendIntent, 1);
	}

	/**
	 * Sends a friend request for one id; the views passed in belong to the row that started it.
	 */
	public final void sendFriendRequest(final String gagaId,final TextView textView,final ImageView imageView){
		BaseApi.getInstance().FriendRequest(gagaId, new ApiCallback<String>(activity) {

			@Override
			public void onFailure(int resultType, String errorMsg) {
				super.onFailure(resultType, errorMsg);
				// An empty error message produces no toast; any other message is shown as is.
				if(TextUtils.isEmpty(errorMsg)){
					return ;
				}
				CustomToast.showMessage(errorMsg);
			}

			@Override
			public void onSuccess(int resultType, String data) {
				if(resultType == 0){
					textView.setVisibility(View.VISIBLE);
					imageView.setVisibility(View.GONE);
					// Marks every friendList entry with this id as invited, so getView shows the
					// applied hint when rows are rebuilt; it uses whatever list the adapter holds
					// when the reply arrives.
					for(Contact item : PhoneContactsAdapter.this.friendList){
						if(item.getGagaId().equals(gagaId)){
							item.setInvited(1);
						}
					}
					CustomToast.showMessage(PhoneContactsAdapter.this.activity.getResources().getString(R.string.add_friend_request));
				}
			}
		});
	}
}
