/*
 * Shows and edits the signed-in user's profile: avatar, nickname, gender, job, age, height,
 * weight, nationality, language, hobbies and a signature. The profile lives in
 * BaseManager.INSTANCE as a UserLoginInfo, and each edit reads it, changes one field and writes it
 * back, while setInfo redraws every row from it. onResume fetches the profile through
 * MyPageAction.getMyInfo, copies the returned fields into the shared info and calls setInfo. Most
 * editors open with startActivityForResult and one of the request codes, and onActivityResult
 * routes by that code. Nickname and avatar changes arrive instead through LiveEventBus, and the
 * confirm icon sends the signature to the server and closes the screen on success.
 */
package com.solravio.ralnevex.me.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.arouter.JumpUtils;
import com.solravio.ralnevex.base.arouter.mine.JumpMineUtils;
import com.solravio.ralnevex.base.event.EventConstant;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.base.MineBaseAct;
import com.solravio.ralnevex.base.sys.other.FlowItemDecoration;
import com.solravio.ralnevex.base.sys.pojo.TokenResponse;
import com.solravio.ralnevex.base.sys.pojo.UploadPicToken;
import com.solravio.ralnevex.base.sys.pojo.User;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.base.sys.uploadpic.UploadPic;
import com.solravio.ralnevex.base.sys.util.L;
import com.solravio.ralnevex.base.sys.util.PermissionListenerCallBack;
import com.solravio.ralnevex.base.sys.util.RxPermissionUtil;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.sys.view.UploadPicDialog;
import com.solravio.ralnevex.base.ui.CountryListActivity;
import com.solravio.ralnevex.base.utils.NoDoubleClickListener;
import com.solravio.ralnevex.me.AgeSettingActivity;
import com.solravio.ralnevex.me.HobbyActivity;
import com.solravio.ralnevex.me.MyLanguageActivity;
import com.solravio.ralnevex.me.WorkActivity;
import com.solravio.ralnevex.me.action.MyPageAction;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortavan.imeet.app.event.UpdateNickNameEvent;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.zoneyet.pictureselector.evenbusmodel.RefreshPictureSelectModel;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Registered under this ARouter path so other screens can open it by route, the same way the sex
 * row opens its own editor with JumpUtils.navigation.
 */
@Route(path = "/app/EditInfoActivity")
public class EditInfoActivity extends MineBaseAct implements View.OnTouchListener {
    public ImageView avatarImage;
    public EditText infoEdit;

    public TextView nicknameText;
    public TextView sexText;
    public TextView professionText;
    public TextView ageText;
    public TextView heightText;
    public TextView weightText;
    public TextView nationalityText;
    public TextView languageText;
    public LinearLayout sexLayout;
    public LinearLayout ageLayout;
    public LinearLayout professionLayout;
    public LinearLayout nicknameLayout;
    public LinearLayout avatarLayout;
    public LinearLayout hobbyLayout;
    public LinearLayout languageLayout;
    public LinearLayout heightLayout;
    public LinearLayout weightLayout;
    //选择图片的
    public UploadPicDialog uploadPicDialog;

    /**
     * Request codes for startActivityForResult; they must stay distinct so a result reaches the
     * right case. onActivityResult matches ageCode, codeWork, codeLanguage, codeHeight,
     * codeWeight, codeHobbit and codeCoutry.
     */
    public static final int ageCode = 18;
    public static final int codeNickName = 13;
    public static final int codeWork = 17;
    public static final int codeLanguage = 16;
    public static final int codeHeight = 10;
    public static final int codeWeight = 11;
    public static final int codeHobbit = 15;
    public static final int codeIntroduce = 12;
    public static final int codeCoutry = 19;
    /**
     * Cached reference to the shared profile. setInfo and onUpdateNickNameEvent reload it, and the
     * sex, height, weight and confirm handlers read it.
     */
    public UserLoginInfo userInfo;
    public RecyclerView selectList;
    public BaseQuickAdapter<String, BaseViewHolder> adapter;
    /**
     * Backing list of the hobby adapter. The adapter receives this same list in onCreate, so it is
     * cleared and refilled in place and then notifyDataSetChanged is called; assigning a new list
     * to the field would leave the adapter showing the old one.
     */
    public volatile List<String> hobbies = new ArrayList<>();
    public ImageView flagImage;
    public MyPageAction myPageAction;
    /**
     * Tag handed to UploadPicDialog and compared with the picture config tag in
     * onRefreshPictureSelectModel, so only picks started from this screen lead to an upload.
     */
    public static String className = "com.solravio.ralnevex.me.edit.EditInfoActivity";
    public LinearLayout nationalityLayout;
    public static final int codeZone = 21;
    public static final int codeAlrum = 20;


    /**
     * Runs when the nickname editor posts its event: the label is updated and the new name is
     * written into a fresh read of the shared info, replacing the cached userInfo.
     */
    public final void onUpdateNickNameEvent(UpdateNickNameEvent event) {
        nicknameText.setText(event.getCurrentNickName());
        userInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
        userInfo.setNickName(event.getCurrentNickName());
        BaseManager.INSTANCE.setCurrentgagainfo(userInfo);
    }


    /**
     * Handles picture-picker broadcasts, ignoring those whose type or tag does not match this
     * screen. Only the first selected item is used, and its path falls back from cut path to
     * compressed path to original path. For example, with no cut path but a compressed one, the
     * compressed file is uploaded.
     */
    public final void onRefreshPictureSelectModel(RefreshPictureSelectModel model) {
        //刷新多选的数据
        if (model.getType() != "SEND_SELCET") {
            return;
        }
        if (!model.getConfig().tag.equals(className)) {
            return;
        }
        List<LocalMedia> selectDatas = model.getSelectDatas();
        if (selectDatas != null && selectDatas.size() > 0) {
            String path = selectDatas.get(0).getCutPath();
            if (TextUtils.isEmpty(path)) {
                path = selectDatas.get(0).getCompressPath();
            }
            if (TextUtils.isEmpty(path)) {
                path = selectDatas.get(0).getPath();
            }
            uploadHeadImage(path);
        }
    }

    /**
     * 爱好相关数据
     */
    public void addHobbitStr(String hobby) {
        // Turns the comma-separated result from the hobby editor into chips. An empty string
        // returns early and keeps the old chips.
        L.e("爱好设置", hobby);
        if (TextUtils.isEmpty(hobby)) {
            return;
        }
        if (TextUtils.isEmpty(hobby)) {
            return;
        }
        // The list is replaced, not merged. For example, "a,b" gives two chips. A bare "," splits
        // into zero items because split drops trailing empty strings, and the list is then hidden.
        hobbies.clear();
        String[] split = hobby.split(",");
        hobbies.addAll(Arrays.asList(split));
        for (String hob : hobbies) {
            L.e("设置", hob);
        }
        if (hobbies.size() == 0) {
            selectList.setVisibility(View.GONE);
        } else {
            selectList.setVisibility(View.VISIBLE);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Both observers are bound to this activity's lifecycle, so they deliver only while it is
     * active and are removed when it is destroyed. This is called at the end of onCreate, after
     * the views that the handlers touch are bound.
     */
    public final void observeEvents() {
        LiveEventBus.get( EventConstant.INSTANCE.getEVENT_UPDATE_NICK_NAME(), UpdateNickNameEvent.class ).observe(this, event -> onUpdateNickNameEvent(event));

        LiveEventBus.get(RefreshPictureSelectModel.class).observe(this, model -> onRefreshPictureSelectModel(model));
    }


    /**
     * 上传图片
     *
     * @param filePath
     */
    public final void uploadHeadImage(final String filePath) {
        // Avatar upload runs in two steps: get an upload token from BaseApi for the current gaga
        // id, then upload the file with that token through UploadPic. Only a successful upload
        // changes the stored avatar URL.
        final String path = filePath;

        CustomToast.showMessage(getString(R.string.upload_start));

        // Reads the shared info directly. A null current profile here would throw before any
        // request is sent.
        String gaga_id = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        BaseApi.getInstance().FileUploadToken(gaga_id, "1", "AV", "1", new ApiCallback<TokenResponse>() {

            @Override
            public void onFailure(int code, String errMsg) {
                super.onFailure(code, errMsg);
                CustomToast.showMessage(EditInfoActivity.this.getString(R.string.upload_fail));
            }

            @Override
            public void onSuccess(int status, final TokenResponse response) {
                // A non-zero status ends the flow with no message to the user and no upload.
                if (status == 0) {
                    List<UploadPicToken> files = response.getTokens();
                    // Only the first token in the response is used; the file path is the one
                    // chosen in onRefreshPictureSelectModel.
                    UploadPic.getInstance().startUpload(path, files.get(0).getToken(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject res) {
                            L.d("uploadHead", res);
                            L.d("uploadHead", info.isOK());
                            L.d("uploadHead", info.toString());
                            //res包含hash、key等信息，具体字段取决于上传策略的设置
                            if (info.isOK()) {
                                CustomToast.showMessage(EditInfoActivity.this.getString(R.string.uplaod_success));
                                String name = response.getName();
                                UserLoginInfo currentGagaInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
                                // The name from the token response becomes the avatar URL. A name
                                // that already contains "http:" or "https:" is stored as is, while
                                // a bare name such as "a/b.jpg" gets the fixed image host
                                // prepended.
                                if (name.contains("http:") || name.contains("https:")) {
                                    currentGagaInfo.setAvatarUrl(name);
                                } else {
                                    String path = "https://images.example/" + name;
                                    currentGagaInfo.setAvatarUrl(path);
                                }

                                BaseManager.INSTANCE.setCurrentgagainfo(currentGagaInfo);
                                // The upload callback can arrive after the screen has closed. The
                                // shared info is saved either way, but the views are redrawn only
                                // while the activity still exists.
                                if (!EditInfoActivity.this.isDestroyed()) {
                                    setInfo();
                                }
                            } else {
                                CustomToast.showMessage(EditInfoActivity.this.getString(R.string.upload_fail));
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void finish() {
        hideKeyboard();
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //职业
                case codeWork:
                    myPageAction.setResultData(intent, professionText);
                    UserLoginInfo workInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
                    workInfo.setJob(intent.getStringExtra("data"));
                    BaseManager.INSTANCE.setCurrentgagainfo(workInfo);
                    break;
                //语言
                case codeLanguage:
                    myPageAction.setResultData(intent, languageText);
                    UserLoginInfo languageInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
                    languageInfo.setLangId(intent.getStringExtra("data"));
                    BaseManager.INSTANCE.setCurrentgagainfo(languageInfo);
                    break;
                //身高
                case codeHeight:
                    myPageAction.setResultData(intent, heightText);
                    UserLoginInfo heightInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
                    heightInfo.setHeight(intent.getStringExtra("data"));
                    BaseManager.INSTANCE.setCurrentgagainfo(heightInfo);
                    break;
                //体重
                case codeWeight:
                    myPageAction.setResultData(intent, weightText, "kg");
                    UserLoginInfo weightInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
                    weightInfo.setWeight(intent.getStringExtra("data"));
                    BaseManager.INSTANCE.setCurrentgagainfo(weightInfo);
                    break;
                //生日（年龄）

                case ageCode:
                    ageText.setText(Util.getAge(intent.getStringExtra("data")));
                    UserLoginInfo ageInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
                    ageInfo.setBirthday(intent.getStringExtra("data"));
                    BaseManager.INSTANCE.setCurrentgagainfo(ageInfo);
                    break;
                //国家
                case codeCoutry:
                    // No field is saved for the country result here; setInfo redraws all rows from
                    // whatever the shared info now holds.
                    setInfo();
                    break;
                //爱好
                case codeHobbit:
                    addHobbitStr(intent.getStringExtra("data"));
                    UserLoginInfo hobbitInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
                    hobbitInfo.setInterest(intent.getStringExtra("data"));
                    BaseManager.INSTANCE.setCurrentgagainfo(hobbitInfo);
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_info);
        userInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
        myPageAction = new MyPageAction(this);
        initTitle(getString(R.string.edit_persion), R.drawable.icon_confirm);
        selectList = findViewById(R.id.select_list);
        avatarLayout = findViewById(R.id.ll_avatar);
        avatarImage = findViewById(R.id.iv_avatar);
        infoEdit = findViewById(R.id.et_info);

        nicknameLayout = findViewById(R.id.ll_edit_nickname);
        nicknameText = findViewById(R.id.tv_edit_des_nickname);

        sexLayout = findViewById(R.id.ll_edit_sex);
        sexText = findViewById(R.id.tv_edit_des_sex);


        professionLayout = findViewById(R.id.ll_edit_profession);
        professionText = findViewById(R.id.tv_edit_des_profession);

        ageLayout = findViewById(R.id.ll_edit_age);
        ageText = findViewById(R.id.tv_edit_des_age);

        heightLayout = findViewById(R.id.ll_edit_height);
        heightText = findViewById(R.id.tv_edit_des_height);
        weightLayout = findViewById(R.id.ll_edit_weight);
        weightText = findViewById(R.id.tv_edit_des_weight);
        hobbyLayout = findViewById(R.id.ll_edit_hobby);

        nationalityLayout = findViewById(R.id.ll_edit_nationality);
        nationalityText = findViewById(R.id.tv_edit_des_nationality);
        flagImage = findViewById(R.id.iv_edit_flag);

        languageLayout = findViewById(R.id.ll_edit_language);
        languageText = findViewById(R.id.tv_edit_des_language);

        //设置内容
        infoEdit.setText(myPageAction.dataValid(userInfo.getSignature()));
        // The confirm icon stores the trimmed signature in the shared info first, then checks the
        // untrimmed text for sensitive words. Only text that passes is sent through setSigature;
        // otherwise a toast is shown and the screen stays open.
        mIvOther.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                userInfo.setSignature(infoEdit.getText().toString().trim());
                BaseManager.INSTANCE.setCurrentgagainfo(userInfo);
                final String signature = infoEdit.getText().toString();
                if (Util.isContaintSensitiveWord(signature)) {
                    CustomToast.showMessage(getResources().getString(R.string.content_not_match));
                } else {
                    setSigature(signature);
                }
            }
        });
        // Wrapping flexbox layout so hobby chips flow onto new lines, with 10 dp spacing from
        // FlowItemDecoration.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        selectList.setLayoutManager(flexboxLayoutManager);
        selectList.addItemDecoration(new FlowItemDecoration(DisplayUtils.dp2px(10, this)));
        // Each hobby string fills the chip's tv_des. Selection is forced off so chips always show
        // their unselected look on this screen.
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_edit_info_flow_view, hobbies) {
            @Override
            public void convert(@NotNull BaseViewHolder baseViewHolder, String hobby) {
                TextView tv_des = baseViewHolder.getView(R.id.tv_des);
                tv_des.setText(hobby);
                tv_des.setSelected(false);
            }
        };
        selectList.setAdapter(adapter);
        avatarLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                updateHead();
            }
        });
        nicknameLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                JumpMineUtils.INSTANCE.toNickNameActivity(EditInfoActivity.this, nicknameText.getText().toString(), 0, "");
            }
        });
        // The gender editor opens only while the gender is neither "F" nor "M", so once it is set
        // it cannot be changed from here. A null userInfo makes the tap do nothing.
        sexLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (userInfo == null) {
                    return;
                }
                String genderId = userInfo.getGenderId();
                if (!StringUtils.equals(genderId, "F") && !StringUtils.equals(genderId, "M")) {
                    JumpUtils.navigation("/app/SexActivity");
                }

            }
        });
        professionLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivityForResult(new Intent(EditInfoActivity.this, WorkActivity.class).putExtra("work", professionText.getText().toString()), codeWork);

            }
        });
        ageLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Passes the current birthday under "birthday" with ageCode, so the result lands
                // in the ageCode case.
                myPageAction.Intent("birthday", ageCode, BaseManager.INSTANCE.getCurrentGagaInfo().getBirthday(), AgeSettingActivity.class);
            }
        });
        heightLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Height and weight are passed through dataValidHeightWeight, the same
                // normalisation setInfo uses to show them.
                myPageAction.IntentTo(codeHeight, "height", myPageAction.dataValidHeightWeight(userInfo.getHeight()));
            }
        });
        weightLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                myPageAction.IntentTo(codeWeight, "weight", myPageAction.dataValidHeightWeight(userInfo.getWeight()));
            }
        });
        hobbyLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Passes the stored interest string so the hobby editor can start from the current
                // choices. Its result comes back under codeHobbit.
                startActivityForResult(new Intent(EditInfoActivity.this, HobbyActivity.class).putExtra("hobbits", BaseManager.INSTANCE.getCurrentGagaInfo().getInterest()), codeHobbit);
            }
        });
        nationalityLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Opens the country list with the user's language id, type 0 and the issetcountry
                // flag. The result is handled under codeCoutry.
                startActivityForResult(new Intent(EditInfoActivity.this, CountryListActivity.class)
                        .putExtra("language", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId())
                        .putExtra("type", 0)
                        .putExtra("issetcountry", true), codeCoutry);
            }
        });
        languageLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivityForResult(new Intent(EditInfoActivity.this, MyLanguageActivity.class), codeLanguage);
            }
        });
        infoEdit.setOnTouchListener(this);
        // hobbies is still empty at this point, so the chip list starts hidden until setInfo or
        // addHobbitStr fills it.
        if (hobbies.size() == 0) {
            selectList.setVisibility(View.GONE);
        } else {
            selectList.setVisibility(View.VISIBLE);
        }
        observeEvents();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The profile is fetched again each time the screen returns, including after every child
        // editor, so the rows show server data once the fetch succeeds.
        loadMyInfo();
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While the signature box can scroll, the parent is told not to intercept the gesture so
        // vertical drags move the text, and it is released on ACTION_UP. Returning false lets the
        // EditText handle the touch as usual.
        if (v.getId() == R.id.et_info && isEditTextScrollable(infoEdit)) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }


    public void setInfo() {
        // Redraws every row from a fresh read of the shared info and stops early if there is none.
        userInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
        if (userInfo == null) {
            return;
        }
        nicknameText.setText(myPageAction.dataValid(userInfo.getNickName()));

        // Gender is matched case-insensitively. A value other than M or F leaves the label and its
        // drawable unchanged.
        if ("M".equalsIgnoreCase(userInfo.getGenderId())) {
            sexText.setText(getResources().getString(R.string.boy));
            sexText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        } else if ("F".equalsIgnoreCase(userInfo.getGenderId())) {
            sexText.setText(getResources().getString(R.string.girl));
            sexText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
        heightText.setText(myPageAction.dataValidHeightWeight(userInfo.getHeight()));
        // The "kg" suffix is added only to a non-empty weight. With an empty weight the label
        // keeps whatever it showed before.
        final String weight = myPageAction.dataValidHeightWeight(userInfo.getWeight());
        if (!TextUtils.isEmpty(weight)) {
            weightText.setText(weight + "kg");
        }
        professionText.setText(myPageAction.dataValid(userInfo.getJob()));
        String country_name = myPageAction.dataValid(BaseManager.INSTANCE.getCurrentGagaInfo().getCountryName());
        if (!TextUtils.isEmpty(country_name)) {
            nationalityText.setText(country_name);
            flagImage.setVisibility(View.VISIBLE);
            // A flag is loaded only when there is a country name and the country id is neither
            // empty nor "-". The id is lower-cased with Locale.ROOT to build a resource name, so
            // "US" becomes "us" on any device locale.
            if (!TextUtils.isEmpty(userInfo.getCountryId()) && !TextUtils.equals("-", userInfo.getCountryId())) {
                if (flagImage.getContext() != null) {
                    ImageLoader.getInstance().loadImage(flagImage, Util.getImageResource(this, myPageAction.countryDataValid(userInfo.getCountryId()).toLowerCase(Locale.ROOT)));
                }
            }

        }
        languageText.setText(Util.setLangudge(this, myPageAction.dataValid(userInfo.getLangId())));
        String interest = myPageAction.dataValid(userInfo.getInterest());
        // A non-empty interest string replaces the chips, using the same comma split as
        // addHobbitStr.
        if (!TextUtils.isEmpty(interest)) {
            hobbies.clear();
            if (!TextUtils.isEmpty(interest)) {
                String[] split = interest.split(",");
                hobbies.addAll(Arrays.asList(split));
                if (hobbies.size() == 0) {
                    selectList.setVisibility(View.GONE);
                } else {
                    selectList.setVisibility(View.VISIBLE);
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            // With no interest the list is hidden, but hobbies keeps its previous items.
            selectList.setVisibility(View.GONE);
        }
        ageText.setText(Util.getAge(userInfo.getBirthday()));
        // Avatar loading is skipped once the activity is finishing or destroyed.
        if (avatarImage.getContext() != null && !isFinishing() && !isDestroyed()) {
            ImageLoader.getInstance().loadCircleImage(avatarImage, Util.getPicUrl(userInfo.getAvatarUrl()));
        }
    }

    public void setSigature(final String data) {
        // A null or empty signature is sent as an empty string. Status 0 closes the screen, and a
        // failure shows the server's error message.
        BaseApi.getInstance().UserSignature(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), TextUtils.isEmpty(data) ? "" : data, new ApiCallback<String>(activity) {

            @Override
            public void onFailure(int code, String errMsg) {
                super.onFailure(code, errMsg);
                CustomToast.showMessage(errMsg);
            }

            @Override
            public void onSuccess(int status, String response) {
                if (status == 0) {
                    EditInfoActivity.this.finish();
                }
            }
        });
    }


    public void updateHead() {
        // The picker dialog opens only after the camera permission is granted. It is created once
        // and reused, and it carries className so its result returns through
        // onRefreshPictureSelectModel.
        RxPermissionUtil.checkPermissionRequestCamera(activity, new PermissionListenerCallBack() {
            @Override
            public void success() {
                if (uploadPicDialog == null) {
                    uploadPicDialog = new UploadPicDialog(activity, null, className);
                }
                uploadPicDialog.show();
            }
        });
    }


    // 触摸时候需要根据当前的状态来进行判断滑动冲突
    // 这里只能竖向滚动
    public final boolean isEditTextScrollable(EditText editText) {
        // maxScrollY is the text layout height minus the visible content height. For example, a
        // 600 px layout in a 300 px view with 20 px top and bottom padding gives 600 - 260 = 340.
        // Zero means everything fits and the box cannot scroll.
        int scrollY = editText.getScrollY();
        // 计算可滚动的最大滚动距离
        int maxScrollY = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (maxScrollY == 0) {
            // EditText不可滚动
            return false;
        } else {
            // EditText可滚动
            if (scrollY > 0 || scrollY < maxScrollY - 1) {
                return true;
            }
        }
        return false;
    }


    /**
     * 获取个人信息
     */
    public final void loadMyInfo() {
        // Gson parses the response into a User, and the listed fields are copied into the shared
        // info before setInfo redraws. Language is not among the copied fields, and a failed fetch
        // does nothing, so the rows keep their previous content.
        myPageAction.getMyInfo(new MyPageAction.GetmyinfoCallback() {

            @Override
            public void sucess(String result) {
                User parseUser = new Gson().fromJson(result, User.class);
                if (parseUser != null) {
                    // This local userInfo hides the field of the same name; the field is refreshed
                    // when setInfo runs below.
                    UserLoginInfo userInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
                    userInfo.setAvatarUrl(parseUser.getAvatarUrl());
                    userInfo.setEmail(parseUser.getEmail());
                    userInfo.setEmailIsAuth(parseUser.isEmailIsAuth());
                    userInfo.setGenderId(parseUser.getGenderId());
                    userInfo.setInterest(parseUser.getInterest());
                    userInfo.setUsername(parseUser.getUsername());
                    userInfo.setNickName(parseUser.getNickName());
                    userInfo.setBirthday(parseUser.getBirthday());
                    userInfo.setHeight(parseUser.getHeight());
                    userInfo.setWeight(parseUser.getWeight());
                    userInfo.setSignature(parseUser.getSignature());
                    userInfo.setCountryId(parseUser.getCountryId());
                    userInfo.setJob(parseUser.getJob());
                    userInfo.setCountryName(parseUser.getCountryName());
                    BaseManager.INSTANCE.setCurrentgagainfo(userInfo);
                    User user = new Gson().fromJson(result, User.class);
                    setInfo();
                }
            }

            @Override
            public void fial(int error) {
            }
        });

    }


}
