/*
 * Binds one feed post into a list item view: author avatar with an optional festival hat frame,
 * name, view count, time, text, location, translation, up to nine images with burn-after-reading
 * states, and an optional share or explore card inflated from a ViewStub. The constructor computes
 * the image size, subscribes to translation events and then binds; onfresh swaps in another post
 * and binds again. Clicks send a logged-out user to login, otherwise to the detail screen,
 * personal center, image pager or browser. A long press on the text starts a translation, whose
 * refreshed post is posted on an event bus that each holder filters by zone id.
 */
package com.solravio.ralnevex.community.ui.holder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils;
import com.solravio.ralnevex.base.festival.FestivalManager;
import com.solravio.ralnevex.base.festival.christmas.ChristmasManager;
import com.solravio.ralnevex.base.help.GaGaHelper;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.sys.cache.GetDataListener;
import com.solravio.ralnevex.base.sys.pojo.ImageRequest;
import com.solravio.ralnevex.base.sys.pojo.NewsObj;
import com.solravio.ralnevex.base.sys.pojo.Photo;
import com.solravio.ralnevex.base.sys.pojo.ShareContentBean;
import com.solravio.ralnevex.base.sys.util.L;
import com.solravio.ralnevex.base.sys.util.SmileUtils;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.BurnView;
import com.solravio.ralnevex.base.sys.view.LongClickTextView;
import com.solravio.ralnevex.base.sys.view.TranslateDialog;
import com.solravio.ralnevex.base.sys.view.snowingview.utils.ScreenUtil;
import com.solravio.ralnevex.base.ui.ImagePagerActivity;
import com.solravio.ralnevex.base.ui.avatar.AvatarView;
import com.solravio.ralnevex.base.utils.TimeUtils;
import com.solravio.ralnevex.community.R;
import com.solravio.ralnevex.community.ui.fragments.dynamic.NewsAction;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CircleItemHolder {

  private final View itemView;
  /**
   * Not final because onfresh replaces it; the translation observer and click handlers read
   * whichever post is current.
   */
  private NewsObj newsObj;
  /**
   * Held weakly so the holder does not keep the activity alive; bindData, bindBurnViews and
   * onAvatarClick return early once it is cleared.
   */
  private final WeakReference<AppCompatActivity> activityRef;
  private final BaseViewHolder viewHolder;
  private final NewsAction newsAction;
  /**
   * Adapter position of the post, sent to the detail screen as INTENT_ITEM_POS and stored on each
   * Photo for the pager.
   */
  private final int position;
  /**
   * When true, tapping the text does not open the detail screen, and the name and text are drawn
   * in font_black.
   */
  private final boolean isReadOnly;
  private final int viewType;
  /**
   * Only assigned when the festival decoration switch is on, otherwise it keeps 0 or the value
   * from an earlier bind; passed to the detail screen.
   */
  private int hatType ;
  /**
   * The nine image slots in display order; image i of the post is always drawn into slot i.
   */
  private final int[] imageViewIds = new int[] { R.id.iv_circle_1, R.id.iv_circle_2, R.id.iv_circle_3,
      R.id.iv_circle_4, R.id.iv_circle_5, R.id.iv_circle_6, R.id.iv_circle_7, R.id.iv_circle_8, R.id.iv_circle_9 };
  /**
   * Fixed at construction from the screen width.
   */
  private final int imageWidth, imageHeight;

  public CircleItemHolder(View itemView, NewsObj newsObj, AppCompatActivity activity, int itemPos) {
    // Defaults to not read-only and viewType 0.
    this(itemView, newsObj, activity, itemPos, false, 0);
  }

  public CircleItemHolder(View itemView, NewsObj newsObj, AppCompatActivity activity, int itemPos, int viewType) {
    this(itemView, newsObj, activity, itemPos, false, viewType);
  }

  /**
   * Fields are assigned before observeTranslation and bindData because both read activityRef and
   * viewHolder.
   */
  public CircleItemHolder(View itemView, NewsObj newsObj, AppCompatActivity activity, int itemPos, boolean isReadOnly, int viewType) {
    this.position = itemPos;
    this.isReadOnly = isReadOnly;
    this.viewType = viewType;
    int devicewidth = ScreenUtil.getScreenWidth(activity);
    int space = DisplayUtils.dp2px(1, activity);
    // Three columns separated by two 1dp gaps, e.g. a 1080px screen with 1dp = 3px gives (1080 -
    // 6) / 3 = 358px.
    imageWidth = (devicewidth - 2 * space) / 3;
    // Two cells plus one gap, so 2 * 358 + 3 = 719px in the example above.
    imageHeight = 2 * imageWidth + space;
    this.itemView = itemView;
    this.newsObj = newsObj;
    this.viewHolder = new BaseViewHolder(itemView);
    this.newsAction = new NewsAction(activity, 1);
    this.activityRef = new WeakReference<>(activity);
    observeTranslation();
    bindData();
  }

  private void observeTranslation() {
    // The activity is the lifecycle owner, so the subscription follows its lifecycle; every holder
    // built adds its own observer.
    LiveEventBus.get("EVENT_ZONE_TRANSLATE", NewsObj.class).observe(activityRef.get(), new Observer<NewsObj>() {
      @SuppressLint("StringFormatInvalid")
      @Override
      public void onChanged(NewsObj item) {
        // Events carry any post; only the one whose zone id matches this holder's current post is
        // applied, so newsObj's zone id must be non-null.
        if (newsObj.getZoneId().equals(item.getZoneId())) {
          // Marking it "1" makes the next long press open the language dialog instead of
          // translating directly.
          newsObj.setTranslationContentFinished("1");
          newsObj.setTranslationContent(item.getTranslationContent());
          viewHolder.getView(R.id.ll_translate).setVisibility(View.VISIBLE);
          viewHolder.setText(R.id.tv_translate_content, SmileUtils.getMessage(item.getTranslationContent()));
          viewHolder.setText(R.id.tv_tran_type, String.format(activityRef.get().getResources().getString(R.string.trans_content), ""));
        }
      }
    });
  }

  /**
   * Rebinds the views to the given item.
   *
   * @param newsObj the item to show
   */
  public void onfresh(NewsObj newsObj) {
    // The observer from the constructor is not registered again; it already reads this field.
    this.newsObj = newsObj;
    bindData();
  }

  @SuppressLint("StringFormatInvalid")
  private void bindData() {
    // With the activity gone nothing is bound.
    if (activityRef.get() == null) {
      return;
    }
    L.d("itemType", newsObj.getItemType());
    // An explore card needs a non-empty share code and wins over the share card; both apply only
    // to itemType 0.
    if (newsObj.getItemType() == 0 && newsObj.getExploreData() != null
        && !TextUtils.isEmpty(newsObj.getExploreData().getShare_cont_code())) {
      // Explore content
      showExploreContent(newsObj.getExploreData());
    } else if (newsObj.getItemType() == 0
        && (newsObj.getShowType() == 2
            || newsObj.getShowType() == 3
            || newsObj.getShowType() == 4)) {
      // Shared content
      showShareContent(newsObj.getShowType(), newsObj.getShareContent());
    } else if (newsObj.getItemType() == 0) {
      // A null stub means it was inflated by an earlier bind, so the leftover card is hidden; an
      // uninflated stub shows nothing.
      ViewStub viewStub = (ViewStub) viewHolder.getViewOrNull(R.id.viewstub);
      if (viewStub == null) {
        viewHolder.getView(R.id.cl_share).setVisibility(View.GONE);
      }
    }
    // Posts of itemType 10 leave the image slots as they are.
    if (newsObj.getItemType() != 10) {
      bindImages(newsObj.getImages());
    }
    viewHolder.setText(R.id.tv_name, newsObj.getNickname());
    viewHolder.setText(R.id.tv_watch_count, Util.numberToZH(activityRef.get(), newsObj.getShowNumber()));
    AvatarView avatarFrame = viewHolder.getView(R.id.avatar_view);
    avatarFrame.setAvatar(newsObj.getAvatarUrl());
    // With the switch off the frame's visibility is not touched and keeps its previous state.
    if(FestivalManager.INSTANCE.decorationConfigurationSwitch()){
      hatType = newsObj.getHatType();
      String hatUrl = ChristmasManager.get().getHatUrl(hatType);
      if (TextUtils.isEmpty(hatUrl)) {
        avatarFrame.setAvatarFrameVisible(false);
      }else {
        avatarFrame.setAvatarFrameVisible(true);
        avatarFrame.setAvatarFrame(hatUrl);
      }
    }
    GaGaHelper.INSTANCE.setCountry(newsObj.getCountryId(), avatarFrame.getmIvCountry(), activityRef.get());

    avatarFrame.setOnClickListener(this::onAvatarClick);
    // An empty time leaves the previous text in tv_time.
    if (!TextUtils.isEmpty(newsObj.getTime())) {
      viewHolder.setText(R.id.tv_time, TimeUtils.convertServiceTime(Util.getLocalDataTime(newsObj.getTime())));
    }
    if (TextUtils.isEmpty(newsObj.getContent())) {
      viewHolder.getView(R.id.tv_content).setVisibility(View.GONE);
    } else {
      viewHolder.getView(R.id.tv_content).setVisibility(View.VISIBLE);
      // Colors are only set here and never reset for other posts.
      if (isReadOnly || viewType == 1) {
        ((LongClickTextView)viewHolder.getView(R.id.tv_content)).setTextColor(ContextCompat.getColor(activityRef.get(), R.color.font_black));
        ((TextView)viewHolder.getView(R.id.tv_name)).setTextColor(ContextCompat.getColor(activityRef.get(), R.color.font_black));
      }
    }
    // Set even when the view is hidden, so an empty text also clears what an earlier bind left.
    viewHolder.setText(R.id.tv_content, SmileUtils.getMessage(newsObj.getContent()));
    if (TextUtils.isEmpty(newsObj.getLocation())) {
      viewHolder.getView(R.id.layout_location).setVisibility(View.GONE);
    } else {
      viewHolder.getView(R.id.layout_location).setVisibility(View.VISIBLE);
      viewHolder.setText(R.id.tv_address, newsObj.getLocation());
    }
    // Translated content
    if (!TextUtils.isEmpty(newsObj.getTranslationContent())) {
      viewHolder.getView(R.id.ll_translate).setVisibility(View.VISIBLE);
      viewHolder.setText(R.id.tv_translate_content, SmileUtils.getMessage(newsObj.getTranslationContent()));
      // The translation label is formatted with an empty string as its argument.
      String tranType = "";
      viewHolder.setText(R.id.tv_tran_type, String.format(activityRef.get().getResources().getString(R.string.trans_content), tranType));
    } else {
      viewHolder.getView(R.id.ll_translate).setVisibility(View.GONE);
    }

    ((LongClickTextView)viewHolder.getView(R.id.tv_content)).setLongClickListener(new LongClickTextView.LongClickListener() {
      @Override
      public void onLongCLick() {

        // Goes through the static helper, which calls translateNews.
        onLongClickTranslate(CircleItemHolder.this ,newsObj);
      }
    });

    ((LongClickTextView)viewHolder.getView(R.id.tv_content)).setOnViewClick(new LongClickTextView.OnViewClick() {
      @Override
      public void onViewClick() {
        // Read-only items ignore taps on the text.
        if(isReadOnly) return;

        if(BaseManager.isLogined()){
          // Request code 333 lets the calling activity receive the detail screen's result.
          ARouter.getInstance().build("/community/CircleDetailActivity")
                  .withString("zoneId", newsObj.getZoneId())
                  .withString("time", newsObj.getTime())
                  .withInt("INTENT_ITEM_POS", position)
                  .withInt("hatType",hatType)
                  .navigation(activityRef.get(), 333);
        }else JumpSignUtils.INSTANCE.toLogin(activityRef.get());
      }

      @Override
      public void onViewDoubleClick() {

      }
    });
  }

  /**
   * Returns the first count slots from imageViewIds; count must not exceed 9.
   */
  private BurnView[] getBurnViews(int count) {
    BurnView[] burnViews = new BurnView[count];
    for (int i = 0; i < burnViews.length; i++) {
      burnViews[i] = viewHolder.getView(imageViewIds[i]);
    }
    return burnViews;
  }

  private void bindImages(List<ImageRequest> images) {
    // Null or empty lists give 0 and more than nine are capped, e.g. 12 images fill 9 slots. Slots
    // past the count are not changed here.
    int imageCount = images == null || images.size() == 0 ? 0 : images.size();
    imageCount = imageCount > 9 ? 9 : imageCount;
    BurnView[] burnViews = getBurnViews(imageCount);
    bindBurnViews(images, burnViews);
  }

  private void bindBurnViews(List<ImageRequest> images, BurnView... burnViews) {
    if (activityRef.get() == null) {
      return;
    }
    // Each image gets one of four looks: plain, burn image of the viewer's own post, burn image
    // already viewed, or burn image not yet viewed.
    for (int i = 0; i < burnViews.length; i++) {
      // Burn handling needs the image flag "1" and the global burn switch; otherwise the image is
      // plain.
      if ("1".equals(images.get(i).getImgIsBurn()) && Util.burnSwitch()) {
        // The author sees the real image with a burn-me marker and no overlay.
        if (newsObj.getGagaId().equals(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId())) {
          burnViews[i].getIvBurnMe().setVisibility(View.VISIBLE);
          burnViews[i].getViewTop().setBackgroundResource(R.color.tran);
          burnViews[i].clearTop();
          burnViews[i].getTvBurn().setText("");
          ImageLoader.getInstance().loadCornerImage(burnViews[i].getIvBurn(), images.get(i).getImgUrl(), 10);
        } else if (images.get(i).getImgIsLook() == 1) {
          burnViews[i].getViewTop().setBackgroundResource(R.color.tint_burl_delete);
          burnViews[i].addTopDelete();
          burnViews[i].getTvBurn().setText(R.string.pic_destruction);
          burnViews[i].getIvBurnMe().setVisibility(View.GONE);
          ImageLoader.getInstance().loadCornerImage(burnViews[i].getIvBurn(), images.get(i).getImgBurn(), 10);
        } else {
          // A non-empty color must be a string Color.parseColor accepts, such as #RRGGBB, or it
          // throws; an empty one falls back to the shared blur color.
          if (TextUtils.isEmpty(images.get(i).getImgBgColor())) {
            burnViews[i].getViewTop().setBackgroundResource(GaGaHelper.INSTANCE.getBlurColor());
          } else {
            burnViews[i].getViewTop().setBackgroundColor(Color.parseColor(images.get(i).getImgBgColor()));
          }
          burnViews[i].addTopNormal();
          burnViews[i].getTvBurn().setText(R.string.burn_after_reading_pic);
          burnViews[i].getIvBurnMe().setVisibility(View.GONE);
          ImageLoader.getInstance().loadCornerImage(burnViews[i].getIvBurn(), images.get(i).getImgBurn(), 10);
        }
      } else {
        burnViews[i].getViewTop().setBackgroundResource(R.color.tran);
        burnViews[i].clearTop();
        burnViews[i].getTvBurn().setText("");
        burnViews[i].getIvBurnMe().setVisibility(View.GONE);
        ImageLoader.getInstance().loadCornerImage(burnViews[i].getIvBurn(), images.get(i).getImgUrl(), 10);
      }
      // Copied into an effectively final local for the lambda; it shadows the field, so
      // onPhotoClick receives the image index.
      int position = i;
      burnViews[i].setOnClickListener(view -> onPhotoClick(position, images, view));
    }
  }

  /**
   * Opens the author's personal center.
   *
   * @param view the clicked avatar
   */
  private void onAvatarClick(View view) {
    if (activityRef.get() == null) {
      return;
    }
    // Logged-out users are sent to login instead of the profile.
    if (!BaseManager.isLogined()) {
      JumpSignUtils.INSTANCE.toLogin(activityRef.get());
      return;
    }
    ServiceManagerKt.findService().toPersonalCenter(newsObj.getGagaId(), false);
  }

  /**
   * Translates the item's content, or lets the user pick languages if it was already translated.
   *
   * @param obj the item to translate
   */
  private boolean translateNews(NewsObj obj) {
    // Returns false when the user has to log in, true once a translation or the language dialog
    // has started.
    if (!BaseManager.isLogined()) {
      JumpSignUtils.INSTANCE.toLogin(activityRef.get());
      return false;
    }
    // An item already translated lets the user choose source and target languages.
    if ("1".equals(obj.getTranslationContentFinished())) {
      TranslateDialog translateDialog = new TranslateDialog(activityRef.get());
      translateDialog.show();
      translateDialog.setDialogClickListener(new TranslateDialog.DialogClickListener() {
        @Override
        public void cancel() {

        }

        @Override
        public void ok(String scourceLangId, String transLangId) {
          newsAction.translateZone(obj.getZoneId(), scourceLangId, transLangId);
        }
      });
    } else {
      // A first translation detects the source from the text and targets the language set on the
      // server, or the user's own langId when that is empty.
      String scourceLangId = newsAction.getSourceLangId(obj.getContent());
      newsAction.translateZone(obj.getZoneId(), scourceLangId,
          TextUtils.isEmpty(Util.getTransLanguage_Server(activityRef.get())) ? BaseManager.INSTANCE.getCurrentGagaInfo().getLangId() : Util.getTransLanguage_Server(activityRef.get()), new NewsAction.translationSuccess() {
            @Override
            public void onTranslationSuccess() {
              // After success the post is fetched again; a result with what == 1 carries the
              // updated NewsObj, and failures are ignored.
              newsAction.refreshOneZone(obj.getZoneId(), new GetDataListener() {
                @Override
                public void onSucess(Message msg) {
                  if (msg.what == 1) {
                    NewsObj newsObj = (NewsObj) msg.obj;
                    // observeTranslation in every holder receives this, and only the matching post
                    // shows it.
                    LiveEventBus.get("EVENT_ZONE_TRANSLATE", NewsObj.class).post(newsObj);
                  }
                }

                @Override
                public void onFail() {
                }
              });
            }
          });
    }
    return true;
  }

  /**
   * Shows an explore card.
   * @param exploreData the explore data to show
   */
  private void showExploreContent(NewsObj.ExploreDataBean exploreData) {
    // The stub is inflated on first use; later binds find the inflated layout by cl_share.
    ViewStub viewStub = (ViewStub) viewHolder.getViewOrNull(R.id.viewstub);
    View view;
    if (viewStub != null) {
      view = viewStub.inflate();
    } else {
      view = viewHolder.getView(R.id.cl_share);
    }

    if (view != null) {
      // Hidden first so a null bean leaves no card.
      view.setVisibility(View.GONE);
      if (exploreData != null) {
        view.setVisibility(View.VISIBLE);
        ImageView iv_logo = view.findViewById(R.id.iv_logo);
        ImageView iv_logo_play = view.findViewById(R.id.iv_logo_play);
        TextView tv_title = view.findViewById(R.id.tv_explore_title);
        TextView tv_source = view.findViewById(R.id.tv_source);
        tv_title.setText(exploreData.getCont_title());
        tv_source.setText(exploreData.getCont_subtitle());

        // The play icon stays hidden for explore cards; the logo is shown after being reset.
        iv_logo_play.setVisibility(View.GONE);
        iv_logo.setVisibility(View.GONE);
        tv_title.setVisibility(View.VISIBLE);
        tv_source.setVisibility(View.VISIBLE);
        iv_logo.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadImage(iv_logo, exploreData.getContent_img_url());
        // The explore click handler has an empty body.
        view.setOnClickListener(CircleItemHolder::onExploreClick);
      }
    }
  }

  // showType 2 shows a play icon, 4 shows a live badge
  private void showShareContent(int showType, String shareContentJson) {
    // The JSON is parsed with Gson into a ShareContentBean.
    L.d("initSharedViewStub", "Object shareContent:" + shareContentJson);
    // A null share JSON hides any card left from an earlier bind.
    if (shareContentJson != null) {
      ViewStub viewStub = (ViewStub) viewHolder.getViewOrNull(R.id.viewstub);

      View view;
      if (viewStub != null) {
        view = viewStub.inflate();
      } else {
        view = viewHolder.getView(R.id.cl_share);
      }

      if (view != null) {
        ShareContentBean shareContentBean = new Gson().fromJson(shareContentJson, ShareContentBean.class);
        // Hidden until parsing gives a bean, so a null result leaves the card hidden.
        view.setVisibility(View.GONE);
        if (shareContentBean != null) {
          view.setVisibility(View.VISIBLE);
          ImageView iv_logo = view.findViewById(R.id.iv_logo);
          ImageView iv_logo_play = view.findViewById(R.id.iv_logo_play);

          TextView tv_title = view.findViewById(R.id.tv_explore_title);

          ImageView iv_onlive = view.findViewById(R.id.iv_live_showing);
          LinearLayout ll_onlive = view.findViewById(R.id.ll_live_showing);
          // The live GIF is loaded on every bind, even when its badge stays hidden.
          ImageLoader.getInstance().loadGIF(iv_onlive, "file:///android_asset/gif/living.gif");
          TextView tv_source = view.findViewById(R.id.tv_source);
          iv_logo_play.setVisibility(View.GONE);
          ll_onlive.setVisibility(View.GONE);
          // Badges only appear with an image; showType 3 shows neither badge.
          if (!TextUtils.isEmpty(shareContentBean.getShareImgUrl())) {
            iv_logo.setVisibility(View.VISIBLE);
            if (showType == 2) {
              iv_logo_play.setVisibility(View.VISIBLE);
            } else if (showType == 4) {
              ll_onlive.setVisibility(View.VISIBLE);
            }
            ImageLoader.getInstance().loadCornerImage(iv_logo, shareContentBean.getShareImgUrl(), 5);
          } else {
            iv_logo.setVisibility(View.GONE);
            iv_logo_play.setVisibility(View.GONE);
          }
          if (!TextUtils.isEmpty(shareContentBean.getShareTitle())) {
            tv_title.setText(shareContentBean.getShareTitle());
            tv_title.setVisibility(View.VISIBLE);
          } else {
            tv_title.setVisibility(View.GONE);
          }
          if (!TextUtils.isEmpty(shareContentBean.getShareContent())) {
            tv_source.setText(shareContentBean.getShareContent());
            tv_source.setVisibility(View.VISIBLE);
          } else {
            tv_source.setVisibility(View.GONE);
          }
          view.setOnClickListener(view1 -> onShareClick(showType, shareContentBean, view1));
        }
      }
    } else if (viewHolder.getViewOrNull(R.id.viewstub) == null) {
      viewHolder.getView(R.id.cl_share).setVisibility(View.GONE);
    }
  }

  private void onShareClick(int showType, ShareContentBean shareContentBean, View view) {
    // Live shares (showType 4) do nothing on tap; the other types open the share url with its
    // title and image.
    if (showType != 4) {
      ServiceManagerKt.chromeService().jumpToChrome(activityRef.get(), shareContentBean.getShareUrl(), shareContentBean.getShareTitle(), shareContentBean.getShareImgUrl());
    }
  }

  /**
   * Has an empty body.
   */
  private static void onExploreClick(View view) {
  }

  /**
   * position is the tapped image index, used as the pager's start index.
   */
  private void onPhotoClick(int position, List<ImageRequest> images, View view) {
    if (!BaseManager.isLogined()) {
      JumpSignUtils.INSTANCE.toLogin(activityRef.get());
      return;
    }
    Intent intent = new Intent(activityRef.get(), ImagePagerActivity.class);
    // index of the clicked image
    intent.putExtra("current_index", position);
    // deleting is not allowed
    intent.putExtra("isDelete", false);
    // The url must be non-null; one containing "file" is treated as local.
    if (images.get(position).getImgUrl().contains("file")) {
      intent.putExtra("isLocal", true);
    }

    ArrayList<Photo> photos = new ArrayList<>();
    // Built from the current post's full image list, not the capped list of at most nine.
    for (ImageRequest image : newsObj.getImages()) {
      Photo photo = new Photo();
      photo.setZoneId(newsObj.getZoneId());
      photo.setImageId(image.getImgId());
      photo.setBurnUrl(image.getImgBurn());
      // Stores the adapter position, not the image index.
      photo.setPosition(this.position);
      photo.setBgColor(image.getImgBgColor());
      photo.setOriginalUrl(image.getImgUrl());
      // The burn flag is set only for other users' posts with the burn switch on; getImgIsBurn
      // must then be a numeric string or Integer.valueOf throws.
      if (!newsObj.getGagaId().equals(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()) && Util.burnSwitch()) {
        photo.setImgIsBurn(Integer.valueOf(image.getImgIsBurn()));
      }
      photo.setImgIsLook(image.getImgIsLook());
      photos.add(photo);
    }
    Bundle bundle = new Bundle();
    // Photo objects travel to the pager as a Serializable list under picList.
    bundle.putSerializable("picList", photos);
    intent.putExtras(bundle);
    activityRef.get().startActivity(intent);
  }

  /**
   * Entry used by the long-click listener; returns translateNews's result.
   */
  public static boolean onLongClickTranslate(CircleItemHolder holder ,NewsObj newsObj){
    return holder.translateNews(newsObj);
  }
}
