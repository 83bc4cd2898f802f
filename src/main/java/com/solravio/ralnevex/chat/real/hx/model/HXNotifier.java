/*
 * Posts chat-message notifications to the status bar and, where needed, vibrates and plays the
 * notification tone itself. init must run first, because it stores the context and system services
 * and, on Android O and later, creates the "gagahi_notification_msg" channel that every builder
 * targets. notify and onNewMsg share lastNotifiyTime to hold back alerts that come within 3
 * seconds of the previous call. sendNotification turns a message's type and attributes into text,
 * counts background messages and senders in notificationNum and fromUsers, and posts the result.
 * Every post uses notifyID, so each new notification replaces the one showing, and reset clears
 * both counters and the notification.
 */
package com.solravio.ralnevex.chat.real.hx.model;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.util.L;
import com.solravio.ralnevex.base.utils.ContactHelp;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.hx.hxcontroller.HXSDKHelper;
import com.solravio.ralnevex.chat.real.ui.help.message.IMMessageUtil;
import com.hyphenate.util.EasyUtils;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.type.IMChatType;

import java.util.HashSet;
import java.util.List;

public class HXNotifier {
	/**
	 * Single id for every post, so cancel(notifyID) removes whichever notification is showing; it
	 * is also the request code of each PendingIntent.
	 */
	protected static int notifyID = 341; // 通知栏消息id


	public static final String TAG = "HXNotifier";
	public Ringtone ringtone = null;
	protected Context appContext = null;
	protected NotificationManager notificationManager = null;
	/**
	 * Senders counted while in the background; being a set, repeated messages from one sender add
	 * it once. Only resetNotificationCount clears it.
	 */
	protected HashSet<String> fromUsers = new HashSet<String>();
	/**
	 * Messages counted while in the background, passed to AppCornerUtil.showApplyCount before each
	 * post; back to 0 only through resetNotificationCount.
	 */
	protected int notificationNum = 0;
	protected String packageName;
	protected String msg;
	protected AudioManager audioManager;
	protected Vibrator vibrator;
	protected HXNotificationInfoProvider notificationInfoProvider;
	/**
	 * 上次通知时间
	 */
	protected long lastNotifiyTime = 0L;
	/**
	 * Set while onNewMsg posts a notification, since onNewMsg plays the tone itself.
	 */
	private boolean skipTone = false;


	
	public void cancelNotification() {
		// The null check lets this run before init without throwing.
		if(notificationManager != null)
			notificationManager.cancel(notifyID);
	}

	/**
	 * Base notification with the app label as title, msg as ticker and text, launcher icons,
	 * auto-cancel, and a tap that opens the app's launch intent. sendNotification later replaces
	 * title, ticker, text and intent. Needs init to have set appContext and packageName.
	 */
	public final NotificationCompat.Builder createNotificationBuilder(String msg){

		String appname = appContext.getPackageManager().getApplicationLabel(appContext.getApplicationInfo()).toString();
		Intent intent = appContext.getPackageManager().getLaunchIntentForPackage(packageName);
		// Reusing request code notifyID with FLAG_UPDATE_CURRENT updates an existing matching
		// PendingIntent with this intent's extras instead of adding another; FLAG_IMMUTABLE sets
		// the mutability that Android 12 and later require.
		PendingIntent pendingIntent = PendingIntent.getActivity(appContext, notifyID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		Bitmap bm = BitmapFactory.decodeResource(appContext.getResources(), R.mipmap.ic_launcher);
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(appContext, "gagahi_notification_msg");
		mBuilder.setSmallIcon(R.drawable.ic_launcher_round) // small icon
				.setLargeIcon(bm)
				.setTicker(msg)// message content on status bar
				.setContentTitle(appname)
				.setContentText(msg)
				.setWhen(System.currentTimeMillis())
				.setAutoCancel(true)
				.setContentIntent(pendingIntent);
		return mBuilder;
	}

	public void resetNotificationCount() {
		notificationNum = 0;
		fromUsers.clear();
	}


	/**
	 * 初始化
	 * 
	 * @param context
	 */
	public HXNotifier init(Context context) {
		appContext = context;

		// The channel must exist before anything is posted to it on O and later.
		notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
		// Android O及以上兼容处理
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel channel = new NotificationChannel("gagahi_notification_msg",
					context.getResources().getString(R.string.new_message), NotificationManager.IMPORTANCE_HIGH);//注意这里要先创建channel才能往里面加东西
			// The channel has lights, vibration and sound turned off, so on O and later any
			// vibration or tone comes only from viberateAndPlayTone, such as the call in onNewMsg.
			channel.enableLights(false);
			channel.enableVibration(false);
			channel.setVibrationPattern(new long[]{0});
			channel.setSound(null,null);
			notificationManager.createNotificationChannel(channel);
		}
		packageName = appContext.getApplicationInfo().packageName;
		audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
		vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
		return this;
	}

	/**
	 * 发送通知栏提示
	 */
	public synchronized void notify(String msg) {
		L.e("notify",msg);
		// The timestamp is updated before the check, so suppressed calls push the window forward
		// too: calls at 0 s, 2 s and 4 s post only at 0 s, since the 4 s call is measured from 2 s
		// (2000 < 3000). The first call passes because lastNotifiyTime starts at 0.
		long timeInterval = System.currentTimeMillis() - lastNotifiyTime;
		// 距上一次提醒在3秒钟之内，则不提醒
		lastNotifiyTime = System.currentTimeMillis();
		if (timeInterval < 3000) {//距上之间间隔时间
			return;
		}
		// Posts only while the app is in the background.
		if (!EasyUtils.isAppRunningForeground(appContext)) {
			try {
				Notification notification  = createNotificationBuilder(msg).build();

				notificationManager.notify(notifyID, notification);

				// Android8.0以下手动震动和响铃
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
					// A null message skips the ignore-attribute check and does not limit vibration
					// by chat type.
					viberateAndPlayTone(null);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public synchronized void onNewMsg(IMMessage message) {
		// Ignored messages return before the timestamp is touched, so they don't delay the next
		// alert.
		if(message.getBooleanAttribute("em_ignore_notification", false))
			return;

		// Same throttle and timestamp as notify, so a call to either one delays alerts from the
		// other.
		long timeInterval = System.currentTimeMillis() - lastNotifiyTime;
		// 不频繁发送通知(间隔大于3秒就发送通知)
		lastNotifiyTime = System.currentTimeMillis();
		boolean intervalElapsed = false;
		if (timeInterval >= 3000) {
			if(!EasyUtils.isAppRunningForeground(appContext)){
				// 开始震动和声音提示
				viberateAndPlayTone(message);
			}
			intervalElapsed = true;
		}
		// In the background every message is posted and counted, with no throttle. skipTone stops
		// sendNotification from playing the tone a second time below O, because the tone was
		// already handled above. The finally block clears the flag even if posting throws. In the
		// foreground, isForeground true makes sendNotification build a notification without
		// posting it or touching the counters.
		if(!EasyUtils.isAppRunningForeground(appContext)) {
			L.d(TAG, "app is running in backgroud");
			skipTone = true;
			try {
				sendNotification(message, false);
			} finally {
				skipTone = false;
			}
		} else {
			if(intervalElapsed){
				sendNotification(message, true);
			}
		}
	}
	
	public void reset(){
		resetNotificationCount();
		cancelNotification();
	}

	/**
	 * Every message is counted while in the background, then one notification is built from the
	 * last message with numIncrease false, so that message is not counted twice. An empty list
	 * makes messages.get(-1) throw IndexOutOfBoundsException.
	 */
	public void sendNotification(List<IMMessage> messages, boolean isForeground){

		for(IMMessage message :messages){
			if (!isForeground) {
				notificationNum++;
				fromUsers.add(message.getFrom());
			}
		}
		IMMessage message = messages.get(messages.size()-1);
		sendNotification(message, isForeground,false);
	}

	public void setNotificationInfoProvider(HXNotificationInfoProvider notificationInfoProvider) {
		this.notificationInfoProvider = notificationInfoProvider;
	}

	/**
	 * 手机震动和声音提示
	 *
	 */
	@SuppressLint("MissingPermission")
	public void viberateAndPlayTone(IMMessage message) {
		// Checks run in this order: ignore attribute, the model's notification switch, then silent
		// ringer mode. Any of them stops both vibration and sound.
		if(message != null && message.getBooleanAttribute("em_ignore_notification", false)){
	        return;
	    }

		HXSDKModel model = HXSDKHelper.getInstance().getModel();
		if (!model.getSettingMsgNotification()) {
		    return;
		}
		
		try {
			if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
				L.e(TAG, "in slient mode now");
				return;
			}
			//震动的情况
			if ((message == null || message.getImChatType() != IMChatType.GROUP) && model.getSettingMsgVibrate()) { //群聊不震动
				// Waits 0 ms, vibrates 180 ms, pauses 80 ms, vibrates 120 ms; -1 means the pattern
				// does not repeat.
				long[] pattern = new long[]{0, 180, 80, 120};
				vibrator.vibrate(pattern, -1);
			}
			//声音
			if (model.getSettingMsgSound()) {
				// The ringtone is cached in the field after the first lookup. If the lookup
				// returns null, the method returns and the next call tries again.
				if (ringtone == null) {
					Uri notificationUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
					ringtone = RingtoneManager.getRingtone(appContext, notificationUri);
					if (ringtone == null) {
						return;
					}
				}
				// A tone already playing is left alone rather than restarted.
				if (!ringtone.isPlaying()) {
					String vendor = Build.MANUFACTURER;

					ringtone.play();
					// When the manufacturer name contains "samsung", a separate thread stops the
					// tone after 3 s if it is still playing.
					if (vendor != null && vendor.toLowerCase().contains("samsung")) {
						// 三星手机3秒后停止提示音
						Thread ctlThread = new Thread() {
							@Override
							public void run() {
								try {
									Thread.sleep(3000);
									if (ringtone.isPlaying()) {
										ringtone.stop();
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						};
						ctlThread.start();
					}
				}
			}

		} catch (Exception e) {
		    e.printStackTrace();
		}

	}

	public void sendNotification(IMMessage message, boolean isForeground) {
		// Counts the message, unlike the batch overload, which has already counted it.
		sendNotification(message,isForeground,true);
	}
	/**
	 * 发送通知
	 * 
	 * @param message
	 */
	public void sendNotification(IMMessage message, boolean isForeground, boolean numIncrease) {
		// The text starts with the contact's note name for the gagaid and nickname attributes,
		// then ":" and a summary chosen by item view type.
		String contentText = ContactHelp.INSTANCE.getNoteName(message.getAttribute("gagaid",""), message.getAttribute("nickname",""));
		try {
			contentText += ":";
			// The ticker is always the generic hint with "1", never the message content.
			String ticker = appContext.getResources().getString(R.string.news_message_hint,"1");
			// Math.abs sends both signs of a view type to the same branch: -3 and 3 both give the
			// voice label.
			int itemViewType = Math.abs(IMMessageUtil.getItemViewType(message));
			if(itemViewType == 2){
				contentText += appContext.getResources().getString(R.string.news_message_hint,"1");
			}else if(itemViewType == 3){
				contentText += "[" + appContext.getResources().getString(R.string.chat_voice) + "]";
			}else if(itemViewType == 4){
				contentText += "[" + appContext.getResources().getString(R.string.chat_picture) + "]";
			}else if(itemViewType == 8){
				contentText += "[" + appContext.getResources().getString(R.string.notify_red) + "]";
			} else if(itemViewType == 9){
					// When the current language id equals Common.languages_server[2], gifCnName is
					// used, otherwise gifEnName. An empty name falls back to the generic hint.
					if(TextUtils.equals(Common.languages_server[2],BaseManager.INSTANCE.getCurrentGagaInfo().getLangId())){
						if(!TextUtils.isEmpty(message.getAttribute("gifCnName",""))){
							contentText += "[" + message.getAttribute("gifCnName","") + "]";
						}else{
							contentText += appContext.getResources().getString(R.string.news_message_hint,"1");
						}
					}else{
						if(!TextUtils.isEmpty(message.getAttribute("gifEnName",""))){
							contentText += "[" + message.getAttribute("gifEnName","") + "]";
						}else{
							contentText += appContext.getResources().getString(R.string.news_message_hint,"1");
						}
					}

			}else if(itemViewType == 11){
				// The messagetype attribute selects a system-event text. An empty or unlisted code
				// gives chat_sentamessage.
				String messageType = message.getAttribute("messagetype","");
				if (TextUtils.isEmpty(messageType)) {
					contentText += appContext.getResources().getString(R.string.chat_sentamessage);
				} else {
				switch (messageType){
					case "35":
						contentText += String.format(appContext.getString(R.string.chat_msg_recall_by_user),message.getAttribute("nickname",""));
						break;
					case "27":// 红包领取完
					case "2015":// 红包领取完
						contentText += String.format(appContext.getString(R.string.chat_received_your_red_packet),message.getAttribute("nickname",""));
						break;
					case "41":
						contentText += appContext.getString(R.string.chat_chatting_message_receive);
						break;
					case "42":
						contentText += appContext.getString(R.string.chat_chatting_tip);
						break;
					case "43":
						contentText += appContext.getString(R.string.chat_chatting_end);
						break;
					case "2010":// 群聊加人(判断是否是自己被加群)
						// Compares the message's gagaid with the current user's id to tell whether
						// the user was added or someone else joined.
						if(TextUtils.equals(message.getAttribute("gagaid",""), BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId())){
							contentText += appContext.getString(R.string.chat_group_add_hint);
						}else{
							contentText += String.format(appContext.getString(R.string.chat_have_joined_group),message.getAttribute("nickname",""));
						}
						break;
					case "2011":// 群改名称
						contentText += String.format(appContext.getString(R.string.chat_change_group_name),message.getAttribute("groupname",""));
						break;
					case "2012":// 群改描述
						contentText += appContext.getString(R.string.chat_change_group_des);
						break;
					case "2013":// 群改头像
						contentText += appContext.getString(R.string.chat_change_group_avatar);
						break;
					case "2016":// 群聊消息屏蔽或接收
						boolean isShield = message.getBooleanAttribute("isShield", false);
						contentText +=(isShield ? appContext.getString(R.string.chat_group_message_shield) : appContext.getString(R.string.chat_group_message_unshield));
						break;
					case "2017":// 群组变更公告
						contentText += appContext.getString(R.string.chat_change_group_notice);
						break;
					case "2018": {// 禁言或取消禁言该群成员（0:取消禁言，1:禁言，其他:将该群成员移出）
						// The cast expects a text body; any other body throws, the exception is
						// caught below, and nothing is posted.
						String content = ((IMMessageTextBody)message.getImMessageBody()).getContent();
						if(TextUtils.equals("1",content)){
							contentText += appContext.getString(R.string.chat_members_mute_by_group_owner,message.getAttribute("operated_userNickName",""));
						}else if(TextUtils.equals("0",content)){
							contentText += appContext.getString(R.string.chat_members_unmute_by_group_owner,message.getAttribute("operated_userNickName",""));
						}else{
							contentText += appContext.getString(R.string.chat_members_remove_by_group_owner,message.getAttribute("operated_userNickName",""));
						}
						break;
					}
					case "2019": {// 群禁言（0:取消禁言，1:禁言）
						String content = ((IMMessageTextBody)message.getImMessageBody()).getContent();
						// Content other than "0" or "1" appends nothing, leaving just "name:".
						if(TextUtils.equals("1",content)){
							contentText += appContext.getString(R.string.chat_group_owner_mute_all_members);
						}else if(TextUtils.equals("0",content)){
							contentText += appContext.getString(R.string.chat_group_owner_unmute_all_members);
						}
						break;
					}
					default:
						contentText += appContext.getResources().getString(R.string.chat_sentamessage);
						break;
				}
				}
			}else{
				contentText += appContext.getResources().getString(R.string.chat_sentamessage);
			}
			// The title defaults to the app label; the provider's title replaces it unless the
			// provider returns null.
			String contentTitle = (String) appContext.getPackageManager().getApplicationLabel(appContext.getApplicationInfo());
			if (notificationInfoProvider != null) {
				String customCotentTitle = notificationInfoProvider.getTitle(message);
				if (customCotentTitle != null) {
					// 设置自定义的通知栏标题
					contentTitle = customCotentTitle;
				}
			}

			NotificationCompat.Builder builder = createNotificationBuilder(contentText);

			Intent msgIntent = appContext.getPackageManager().getLaunchIntentForPackage(packageName);
			// Unlike the title and icon, which fall back on null or 0, the provider's launch
			// intent always replaces the default whenever a provider is set.
			if (notificationInfoProvider != null) {
				// 设置自定义的通知点击时执行的intent
				msgIntent = notificationInfoProvider.getLaunchIntent(message);
			}
			int sdkVersion = Build.VERSION.SDK_INT;

			// Same request code and flags as the builder's intent; setContentIntent below replaces
			// the builder's PendingIntent with this one.
			PendingIntent pendingIntent = PendingIntent.getActivity(appContext, notifyID, msgIntent,
					PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

			// Counts only when asked to and in the background. The batch overload passes false
			// because it counted every message already.
			if (numIncrease && !isForeground) {
				notificationNum++;
				fromUsers.add(message.getFrom());
			}
			if (notificationInfoProvider != null) {
				int customSmallIcon = notificationInfoProvider.getSmallIcon(message);
				if (customSmallIcon != 0) {
					builder.setSmallIcon(customSmallIcon);
				}
			}
			builder.setContentTitle(contentTitle);
			builder.setTicker(ticker);
			builder.setContentText(contentText);
			builder.setContentIntent(pendingIntent);
			Notification notification = builder.build();
			// 判断是否是在后台的情况下才显示
			if(!isForeground){
				AppCornerUtil.showApplyCount(appContext, notificationNum);
				notificationManager.notify(notifyID, notification);

				// Android8.0以下手动震动和响铃
				if (sdkVersion < Build.VERSION_CODES.O && !skipTone) {
					viberateAndPlayTone(message);
				}
			}
		} catch (Exception e) {
		    // Any failure while building or posting is swallowed, so a bad message posts nothing.
		    e.printStackTrace();
		}
	}

	/**
	 * Lets a caller customise notifications. sendNotification calls getTitle, getSmallIcon and
	 * getLaunchIntent; this class calls neither getDisplayedText nor getLatestText.
	 */
	public interface HXNotificationInfoProvider {
		/**
		 *  set the notification content, such as "you received one new message"
		 *  the message here is the new message
		 * @return null-will use the default text
		 */
		String getDisplayedText(IMMessage message);
		
		/**
		 * set the latest text from sdk
		 * @param fromUsersNum number of users send new messages
		 * @param messageNum number of new messages
		 * @return null-will use the default text
		 */
		String getLatestText(IMMessage message, int fromUsersNum, int messageNum);

		/**
		 * set the small icon, if this method return 0, default icon will be used
		 * @return icon resource id or 0 for the default icon
		 */
		int getSmallIcon(IMMessage message);
		
		/**
		 * set the notification title, null will use the app name
		 */
		String getTitle(IMMessage message);
		
		/**
		 * set the intent when notification is pressed
		 */
		Intent getLaunchIntent(IMMessage message);

	}


}
