/*
 * Builds and sends the HTTP requests for live rooms, audiences, gifts, guardian seats, anchor
 * earnings and withdrawals, plus a few friend and game lookups, and hands each response to the
 * caller's ApiCallback. Each method fills a JSONObject of parameters and builds a URL on one of
 * two bases, LiveApiConstant's live base or Common.GAGAURL_FRIEND_BASE with an "/api" path. It
 * then passes the URL and the serialized JSON to the shared ApiUtil through get, post or patch.
 * The anchor detail, earnings, withdrawal and online-user calls start their JSON from
 * getJsonaddPublicparameters, inherited from BaseApi; the rest start from an empty object. The
 * methods share no state apart from the singleton's two fields, so they need no call order.
 */
package com.solravio.ralnevex.base.sys.api.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.ApiUtil;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.util.JsonParamUtils;
import com.solravio.ralnevex.data.model.base.BasePojo;
import com.dalvotor.dalvotor.data.api.live.LiveApiConstant;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveApi extends BaseApi {


  /**
   * Holder idiom: SingletonHolder is initialized only on first access, and JVM class
   * initialization makes that creation thread-safe without locking, so every caller gets the same
   * instance.
   */
  public static LiveApi getInstance() {
    return SingletonHolder.instance;
  }

  public static class SingletonHolder {
    /**
     * Storing a Context in a static field draws a StaticFieldLeak lint warning, which is
     * suppressed here; the instance lives as long as its class.
     */
    @SuppressLint("StaticFieldLeak")
    public static final LiveApi instance = new LiveApi();
  }

  /**
   * Read once, when the singleton is built, so BaseManager must already hold a context by the
   * first getInstance call; it is used only to load the localized failure message passed to
   * onFailure.
   */
  protected Context mcontext = BaseManager.INSTANCE.getContext();
  /**
   * One ApiUtil serves every request from this class.
   */
  protected ApiUtil apiUtil = new ApiUtil();


  /**
   * Creates a room on the live base; labelId is sent under the key "tag" and liveType is always 1,
   * so only the title, cover, tag and ticket price vary per call.
   */
  public void createRoom(String liveTitle, String liveImageUrl, int labelId, String ticketPrice, ApiCallback<?> apiCallback) {
    try {
      JSONObject jsonObject = new JSONObject();
      JsonParamUtils.putParam(jsonObject, "title", liveTitle);
      JsonParamUtils.putParam(jsonObject, "coverUrl", liveImageUrl);
      JsonParamUtils.putParam(jsonObject, "tag", labelId);
      JsonParamUtils.putParam(jsonObject, "liveType", 1);
      JsonParamUtils.putParam(jsonObject, "ticketPrice", ticketPrice); // 门票价格
      String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/chatroom";
      apiUtil.post(url, jsonObject.toString(), apiCallback);
    } catch (JSONException e) {
      // A JSON failure goes to the callback as code 2 with the operation_faile string; the same
      // pattern recurs in most methods below.
      e.printStackTrace();
      apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
    }

  }

  // 获取游戏配置列表
  public void getGameConfig(ApiCallback<?> apiCallback) {
    // No parameters: an empty object serializes to "{}" and is passed as the parameter string.
    JSONObject jsonObject = new JSONObject();
    String url = Common.GAGAURL_FRIEND_BASE + "/api/game/get-code";
    apiUtil.get(url, jsonObject.toString(), apiCallback);
  }

  // 获取游戏列表
  public void getGameList(ApiCallback<?> apiCallback) {
    try {
      JSONObject jsonObject = new JSONObject();
      // The list type is fixed at 3 for every call.
      jsonObject.put("game_list_type", 3);
      String url = Common.GAGAURL_FRIEND_BASE + "/api/game/games";
      apiUtil.get(url, jsonObject.toString(), apiCallback);
    } catch (JSONException e) {
      e.printStackTrace();
      apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
    }
  }

  /**
   * 关播时拉去结束直播间列表
   *
   * @param chatRoomId
   * @param apiCallback
   */
  public void endLiveRoom(String chatRoomId, ApiCallback<?> apiCallback) {
    try {
      JSONObject jsonObject = new JSONObject();
      // chatRoomId is concatenated into the path as given, so it must already be a valid path
      // segment.
      String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/chatroom/endlive-list/" + chatRoomId;
      apiUtil.get(url, jsonObject.toString(), apiCallback);
    } catch (Exception e) {
      e.printStackTrace();
      apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
    }

  }

  public void liveAnchorInfoDetail(ApiCallback<?> apiCallback) {
    try {
      // Starts from the object getJsonaddPublicparameters builds for the name "detail" and adds
      // nothing more.
      JSONObject jsonObject = getJsonaddPublicparameters("detail");
      String url = Common.GAGAURL_FRIEND_BASE + "/api/live-audit/detail";
      apiUtil.get(url, jsonObject.toString(), apiCallback);
    } catch (JSONException e) {
      // Only the stack trace is printed here; onFailure is not called, so the callback hears
      // nothing from this method on a JSON failure.
      e.printStackTrace();
    }
  }

  public void getPopupGift(ApiCallback<?> apiCallback) {
    try {
      JSONObject jsonObject = new JSONObject();
      String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/popup-gift";
      apiUtil.get(url, jsonObject.toString(), apiCallback);
    } catch (Exception e) {
      // As in liveAnchorInfoDetail, the exception is only printed and the callback gets no
      // failure.
      e.printStackTrace();
    }
  }

  //获取主播提现记录
  public void getWithdrawRecord(int pageNo, int resultStatus, @NotNull ApiCallback<?> apiCallback) {
    // Fetches withdrawal records one fixed-size page at a time; pageSize is always 20, so callers
    // move only through pageNo.
    try {
      JSONObject jsonObject = getJsonaddPublicparameters("cash-record");
      JsonParamUtils.putParam(jsonObject, "pageNo", pageNo);
      JsonParamUtils.putParam(jsonObject, "pageSize", 20);
      // Any value of -1 or below leaves the "result" filter out; 0 and above are sent. Example:
      // resultStatus -1 yields only the public parameters plus pageNo and pageSize, while 0 adds
      // "result": 0.
      if (resultStatus > -1) {
        JsonParamUtils.putParam(jsonObject, "result", resultStatus);
      }
      String url = Common.GAGAURL_FRIEND_BASE + "/api/applive/cash-record";
      apiUtil.get(url, jsonObject.toString(), apiCallback);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  //获取主播提现列表
  public void getWithdrawCashList(@NotNull ApiCallback<?> apiCallback) {
    try {
      // Both cash-list and cash-statics send only the public parameters built for their own name.
      JSONObject jsonObject = getJsonaddPublicparameters("cash-list");
      String url = Common.GAGAURL_FRIEND_BASE + "/api/applive/cash-list";
      apiUtil.get(url, jsonObject.toString(), apiCallback);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  //获取主播收入统计
  public void getCashStatics(@NotNull ApiCallback<?> apiCallback) {
    try {
      JSONObject jsonObject = getJsonaddPublicparameters("cash-statics");
      String url = Common.GAGAURL_FRIEND_BASE + "/api/applive/cash-statics";
      apiUtil.get(url, jsonObject.toString(), apiCallback);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  //获取主播收入明细
  public void getCommissionRecord(int pageNo, int incomeType, @NotNull ApiCallback<?> apiCallback) {
    try {
      // Pages income records 20 at a time.
      JSONObject jsonObject = getJsonaddPublicparameters("commission");
      JsonParamUtils.putParam(jsonObject, "pageNo", pageNo);
      JsonParamUtils.putParam(jsonObject, "pageSize", 20);
      // Unlike getWithdrawRecord, 0 here means no filter: only a positive incomeType is sent, and
      // it goes under the key "consumeType". Example: incomeType 0 omits the key, incomeType 2
      // sends "consumeType": 2.
      if (incomeType > 0) {
        JsonParamUtils.putParam(jsonObject, "consumeType", incomeType);
      }
      String url = Common.GAGAURL_FRIEND_BASE + "/api/applive/commission";
      apiUtil.get(url, jsonObject.toString(), apiCallback);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  //获取当前在线用户列表
  public void getOnlineUser(int pageNo, int isAnchor, @NotNull ApiCallback<?> apiCallback) {
    try {
      // isAnchor is always sent as given, with the page size fixed at 20.
      JSONObject jsonObject = getJsonaddPublicparameters("online");
      JsonParamUtils.putParam(jsonObject, "pageNo", pageNo);
      JsonParamUtils.putParam(jsonObject, "pageSize", 20);
      JsonParamUtils.putParam(jsonObject, "isAnchor", isAnchor);
      String url = Common.GAGAURL_FRIEND_BASE + "/api/user/online";
      apiUtil.get(url, jsonObject.toString(), apiCallback);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  //申请提现
  public void withdraw(int num, @NotNull ApiCallback<BasePojo> apiCallback) {
    try {
      JSONObject jsonObject = getJsonaddPublicparameters("applive");
      JsonParamUtils.putParam(jsonObject, "amount", num);
      String url = Common.GAGAURL_FRIEND_BASE + "/api/applive";
      apiUtil.post(url, jsonObject.toString(), apiCallback);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
  // 进入聊天室
  public void joinRoom(String roomId, ApiCallback<?> apiCallback) {
    // The object is created outside the try, but only putParam can throw inside it.
    JSONObject jsonObject = new JSONObject();
    try {
      JsonParamUtils.putParam(jsonObject, "chatRoomId", roomId);
      String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/chatroom/join";
      apiUtil.post(url, jsonObject.toString(), apiCallback);
    } catch (JSONException e) {
      // Unlike most methods, a JSON failure is rethrown unchecked to the caller and never reaches
      // apiCallback.
      throw new RuntimeException(e);
    }
  }


  // 获取直播列表
  public void getRoomList(int page, int pageSize, String queryTime, ApiCallback<?> apiCallback) {
    // queryTime is forwarded as a string alongside page and size.
    try {
      JSONObject jsonObject = new JSONObject();
      JsonParamUtils.putParam(jsonObject, "page", page);
      JsonParamUtils.putParam(jsonObject, "size", pageSize);
      JsonParamUtils.putParam(jsonObject, "queryTime", queryTime);
      String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/public/optimized-rooms";
      apiUtil.get(url, jsonObject.toString(), apiCallback);
    } catch (JSONException e) {
      e.printStackTrace();
      apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
    }
  }

  // 获取公会信息
  public void getTradeUnion(ApiCallback<?> apiCallback) {
    JSONObject jsonObject = new JSONObject();
    String url = Common.GAGAURL_FRIEND_BASE + "/api/liveUnionUser";
    apiUtil.get(url, jsonObject.toString(), apiCallback);
  }

  // 获取主播房间信息
  public void getRoomInfo(String anchorId, ApiCallback<?> apiCallback) {
    JSONObject jsonObject = new JSONObject();
    // anchorId forms a path segment of "/public/anchors/{id}/room".
    String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/public/anchors/" + anchorId + "/room";
    apiUtil.get(url, jsonObject.toString(), apiCallback);
  }


  // 更新观众信息
  public void updateAudienceInfo(String anchorId, String actionType, String level, ApiCallback<?> apiCallback) {
    // Uses JSONObject.put directly rather than JsonParamUtils.putParam; JSONObject.put also throws
    // JSONException, so the catch still applies.
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("anchorId", anchorId);
      // The audience id is always 0, both in the body and in the "/audiences/0" path segment, so
      // the request names only the anchor.
      jsonObject.put("audienceId", 0);
      jsonObject.put("action", actionType);
      jsonObject.put("level", level);
      String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/anchors/" + anchorId + "/audiences/0";
      // PATCH to the same audience URL that audienceHeartbeat and exitAudience use; those two send
      // only an "action" field, while this call also sends anchorId, audienceId and level.
      apiUtil.patch(url, jsonObject.toString(), apiCallback);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  // 观众查询信息
  public void getAudienceInfo(String audiencesId, ApiCallback<?> apiCallback) {
    JSONObject jsonObject = new JSONObject();
    // audiencesId is concatenated into the path unencoded.
    String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/audiences/" + audiencesId;
    apiUtil.get(url, jsonObject.toString(), apiCallback);
  }

  // 主播新增观众
  public void addAudience(String anchorId, ApiCallback<?> apiCallback) {
    // The body is empty; the anchor is identified only by the path.
    JSONObject jsonObject = new JSONObject();
    String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/anchors/" + anchorId + "/audiences";
    apiUtil.post(url, jsonObject.toString(), apiCallback);
  }

  // 获取观众列表
  public void getAudienceList(String chatRoomId, int page, int limitSize, ApiCallback<?> apiCallback) {
    try {
      JSONObject jsonObject = new JSONObject();
      // chatRoomId, page and size travel in the parameter JSON, not in the path.
      JsonParamUtils.putParam(jsonObject, "chatRoomId", chatRoomId);
      JsonParamUtils.putParam(jsonObject, "page", page);
      JsonParamUtils.putParam(jsonObject, "size", limitSize);
      String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/chatroom/audience";
      apiUtil.get(url, jsonObject.toString(), apiCallback);
    } catch (JSONException e) {
      e.printStackTrace();
      apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
    }
  }

  // 房间心跳
  public void anchorHeartbeat(String anchorId, ApiCallback<?> apiCallback) {
    try {
      JSONObject jsonObject = new JSONObject();
      // Anchor heartbeat targets "/anchors/roomPatch/{anchorId}", a different path from the
      // audience heartbeat below, although both send the same "HEARTBEAT" action.
      JsonParamUtils.putParam(jsonObject, "action", "HEARTBEAT");
      String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/anchors/roomPatch/" + anchorId;
      apiUtil.patch(url, jsonObject.toString(), apiCallback);
    } catch (JSONException e) {
      e.printStackTrace();
      apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
    }
  }

  /**
   * Same URL as updateAudienceInfo and exitAudience; only the "action" value ("HEARTBEAT" here)
   * tells the requests apart.
   */
  public void audienceHeartbeat(String anchorId, ApiCallback<?> apiCallback) {
    try {
      JSONObject jsonObject = new JSONObject();
      JsonParamUtils.putParam(jsonObject, "action", "HEARTBEAT");
      String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/anchors/" + anchorId + "/audiences/0";
      apiUtil.patch(url, jsonObject.toString(), apiCallback);
    } catch (JSONException e) {
      e.printStackTrace();
      apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
    }
  }

  // 退出房间
  public void exitAudience(String anchorId, ApiCallback<?> apiCallback) {
    try {
      JSONObject jsonObject = new JSONObject();
      // "EXIT_ROOM" on the shared audience URL; the audience id in the path stays 0.
      JsonParamUtils.putParam(jsonObject, "action", "EXIT_ROOM");
      String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/anchors/" + anchorId + "/audiences/0";
      apiUtil.patch(url, jsonObject.toString(), apiCallback);
    } catch (JSONException e) {
      e.printStackTrace();
      apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
    }
  }

  // 翻译文本
  public void translate(String sourceText, ApiCallback<?> apiCallback) {
    try {
      JSONObject jsonObject = new JSONObject();
      // The text goes in the post body under "source", so it needs no URL encoding.
      JsonParamUtils.putParam(jsonObject, "source", sourceText);
      String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/translation/text";
      apiUtil.post(url, jsonObject.toString(), apiCallback);
    } catch (JSONException e) {
      e.printStackTrace();
      apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
    }
  }

  // 获取房间信息
  public void getRoomInfoByChatRoomId(String chatRoomId, ApiCallback<?> apiCallback) {
    JSONObject jsonObject = new JSONObject();
    // Looks up a room by chatRoomId, while getRoomInfo looks one up by anchorId.
    String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/chatroom/detail/" + chatRoomId;
    apiUtil.get(url, jsonObject.toString(), apiCallback);
  }



  // 翻译消费
  public void translationConsume(String msg, ApiCallback<?> apiCallback) {
    JSONObject jsonObject = new JSONObject();
    // Uri.encode percent-encodes the message before it is placed in the query string, so
    // characters such as spaces or '&' cannot split the query; for example "a&b" becomes "a%26b".
    String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/translation/consume" + "?message=" + Uri.encode(msg);
    apiUtil.get(url, jsonObject.toString(), apiCallback);
  }

  // 获取守护席位
  public void getGuardianSeat(String anchorId, int page, ApiCallback<?> apiCallback) {
    try {
      JSONObject jsonObject = new JSONObject();
      // -1 means "no page": the key is left out and only the anchorId path is sent. Any other
      // value, including 0, is sent.
      if (page != -1) {
        JsonParamUtils.putParam(jsonObject, "page", page);
      }
      String url = Common.GAGAURL_FRIEND_BASE + "/api/guard/seat/" + anchorId;
      apiUtil.get(url, jsonObject.toString(), apiCallback);
    } catch (JSONException e) {
      e.printStackTrace();
      apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
    }
  }

  public void getGuardianGoods(String level, ApiCallback<?> apiCallback) {
    JSONObject jsonObject = new JSONObject();
    // level is appended to the query string as given, so the caller must supply a value that is
    // already valid there.
    String url = Common.GAGAURL_FRIEND_BASE + "/api/guard/goods?level=" + level;
    apiUtil.get(url, jsonObject.toString(), apiCallback);
  }

  // 购买守护接口
  public void buyGuardian(String anchorId, String goodId, ApiCallback<?> apiCallback) {
    try {
      JSONObject jsonObject = new JSONObject();
      JsonParamUtils.putParam(jsonObject, "anchorId", anchorId);
      // The parameter goodId is sent under the key "goodsId".
      JsonParamUtils.putParam(jsonObject, "goodsId", goodId);
      String url = Common.GAGAURL_FRIEND_BASE + "/api/guard";
      apiUtil.post(url, jsonObject.toString(), apiCallback);
    } catch (JSONException e) {
      e.printStackTrace();
      apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
    }
  }

  // 发送礼物
  public void sendGift(String anchorId, String giftId, int liveSessionId, ApiCallback<?> apiCallback) {
    try {
      JSONObject jsonObject = new JSONObject();
      // Every call sends exactly one gift (giftNum 1); the recipient anchor is in the path, and
      // liveSessionId is in the body.
      JsonParamUtils.putParam(jsonObject, "liveSessionId", liveSessionId);
      JsonParamUtils.putParam(jsonObject, "giftId", giftId);
      JsonParamUtils.putParam(jsonObject, "giftNum", 1);
      String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/live/send/" + anchorId;
      apiUtil.post(url, jsonObject.toString(), apiCallback);
    } catch (JSONException e) {
      e.printStackTrace();
      apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
    }
  }

  // 检查礼物回执
  public void checkReceiveGift(String giftRecordId, ApiCallback<?> apiCallback) {
    JSONObject jsonObject = new JSONObject();
    // giftRecordId is presumably returned by an earlier sendGift; it forms the last path segment.
    String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/received-gifts/" + giftRecordId;
    apiUtil.get(url, jsonObject.toString(), apiCallback);
  }

  // 禁言和解禁
  public void updateAudienceMuteStatus(String chatRoomId, int muteStatus, String username, ApiCallback<?> apiCallback) {
    try {
      JSONObject jsonObject = new JSONObject();
      // The outer object holds the room and the muteStatus "type"; the nested "request" object
      // holds the duration and the target users.
      JsonParamUtils.putParam(jsonObject, "chatRoomId", chatRoomId);
      JsonParamUtils.putParam(jsonObject, "type", muteStatus);

      JSONObject requestObject = new JSONObject();
      // The mute_duration sent is the same fixed value whichever muteStatus is passed.
      JsonParamUtils.putParam(requestObject, "mute_duration", 1800000);
      // The usernames array always holds exactly one entry, the given username.
      JSONArray usernames = new JSONArray();
      usernames.put(username);
      JsonParamUtils.putParam(requestObject, "usernames", usernames);

      JsonParamUtils.putParam(jsonObject, "request", requestObject);
      String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/chatroom/mute";
      apiUtil.post(url, jsonObject.toString(), apiCallback);
    } catch (JSONException e) {
      e.printStackTrace();
      apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
    }
  }

  // 获取禁言状态
  public void getIsMute(String chatRoomId, String imUsername, ApiCallback<?> apiCallback) {
    try {
      JSONObject jsonObject = new JSONObject();
      JsonParamUtils.putParam(jsonObject, "chatRoomId", chatRoomId);
      // The username is sent under the key "imUser".
      JsonParamUtils.putParam(jsonObject, "imUser", imUsername);
      String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/chatroom/ismute";
      apiUtil.get(url, jsonObject.toString(), apiCallback);
    } catch (JSONException e) {
      e.printStackTrace();
      apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
    }
  }

  // 根据gaga号查询主播信息
  public void getAnchorInfoByGaGaID(String gagaId, ApiCallback<?> apiCallback) {
    JSONObject jsonObject = new JSONObject();
    // The same gagaId fills both the gagaId and anchorGagaId query parameters, appended unencoded.
    String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/anchors/search?gagaId=" + gagaId + "&anchorGagaId=" + gagaId;
    apiUtil.get(url, jsonObject.toString(), apiCallback);
  }

  // 获取用户信息卡片
  public void getUserInfoCard(String gagaId, String relateAnchorId, ApiCallback<?> apiCallback) {
    try {
      JSONObject jsonObject = new JSONObject();
      // Both ids travel in the parameter JSON on a get to "/userinfo".
      JsonParamUtils.putParam(jsonObject, "gagaId", gagaId);
      JsonParamUtils.putParam(jsonObject, "relateAnchorId", relateAnchorId);
      String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/userinfo";
      apiUtil.get(url, jsonObject.toString(), apiCallback);
    } catch (JSONException e) {
      e.printStackTrace();
      apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
    }
  }

  // 结束直播
  public void dismissRoom(String chatRoomId, ApiCallback<?> apiCallback) {
    try {
      JSONObject jsonObject = new JSONObject();
      // Ends the live session with a post that carries chatRoomId in the body; endLiveRoom passes
      // its id in the path instead.
      JsonParamUtils.putParam(jsonObject, "chatRoomId", chatRoomId);
      String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/chatroom/end-live";
      apiUtil.post(url, jsonObject.toString(), apiCallback);
    } catch (JSONException e) {
      e.printStackTrace();
      apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
    }
  }

  // 获取最近联系列表
  public void getRecents(int pageNo, int pageSize, String searchContent, ApiCallback<?> apiCallback) {
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("pageNo", pageNo);
      jsonObject.put("pageSize", pageSize);
      // A null searchContent leaves out "content"; an empty string is still sent as "content": "".
      if (searchContent != null) {
        jsonObject.put("content", searchContent);
      }
      String url = Common.GAGAURL_FRIEND_BASE + "/api/friend/recents";
      apiUtil.get(url, jsonObject.toString(), apiCallback);
    } catch (JSONException e) {
      e.printStackTrace();
      apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
    }
  }
}
