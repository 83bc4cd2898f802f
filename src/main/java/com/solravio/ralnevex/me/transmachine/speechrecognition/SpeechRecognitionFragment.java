/*
 * Runs a two-sided hold-to-talk translator: pressing one of two buttons records speech in that
 * side's language, and the finished PCM file is compressed and sent with translationVoice. A
 * successful result is stored through InterpreterHelper and appended to the list. Text arriving in
 * TEXT_RECOGNITION events goes through translationText and reaches the same success path. The two
 * language choices are kept as server codes in the tags of tvLanguageLeft and tvLanguageRight and
 * mirrored into ACache; each press copies them into sourceLanguage and targetLanguage, which drive
 * both the sample rate and the request. The tvTips text doubles as cancel state, and stored
 * history is read into dataLocalList and handed to the list ten items per refresh by fenye,
 * starting from the end.
 */
package com.solravio.ralnevex.me.transmachine.speechrecognition;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solravio.ralnevex.MixApplication;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.help.GaGaHelper;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseFragment;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.data.local.db.AppDbHelper;
import com.solravio.ralnevex.base.sys.pojo.speech.SpeechRecognitionModel;
import com.solravio.ralnevex.base.sys.util.FileUtils;
import com.solravio.ralnevex.base.sys.util.PermissionListenerCallBack;
import com.solravio.ralnevex.base.sys.util.RxPermissionUtil;
import com.solravio.ralnevex.base.sys.util.ZipUtil;
import com.solravio.ralnevex.base.sys.view.BeautyTouchListener;
import com.solravio.ralnevex.base.sys.view.ChooseLangBottomDialog;
import com.solravio.ralnevex.base.sys.view.ConfirmDialog;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.utils.NoDoubleClickListener;
import com.solravio.ralnevex.me.transmachine.photorecognition.camera2.CameraActivity;
import com.solravio.ralnevex.me.transmachine.speechrecognition.audioplayer.AudioController;
import com.solravio.ralnevex.me.transmachine.speechrecognition.view.VoiceLineView;
import com.solravio.ralnevex.me.transmachine.textrecognition.TextRecognitionActivity;
import com.solravio.ralnevex.me.transmachine.textrecognition.TextRecognitionModel;
import com.dalvotor.lib.audio.RecordManager;
import com.dalvotor.lib.audio.recorder.RecordConfig;
import com.dalvotor.lib.audio.recorder.listener.RecordFftDataListener;
import com.dalvotor.lib.audio.recorder.listener.RecordResultListener;
import com.dalvotor.lib.audio.recorder.listener.RecordSoundSizeListener;
import com.dalvotor.lib.bar.ImmersionBar;
import com.dalvotor.lib.base.ACache;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.base.utils.LogUtils;
import com.dalvotor.lib.base.utils.PermissionUtils;
import com.dalvotor.lib.base.utils.rsa.Base64;
import com.dalvotor.lib.titlebar.TitleBar;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SpeechRecognitionFragment extends BaseFragment {


    /**
     * Assigned only when type is not 1. In the type 1 layout, layout_title is read as a TitleBar
     * into titleBar instead, so at most one of these two fields is set.
     */
    LinearLayout llTitle;

    TitleBar titleBar;

    /**
     * The tag holds the server language code and the text holds the display name from
     * R.array.languages. saveTranslateType keeps both in step, and its duplicate check compares
     * display names.
     */
    private TextView tvLanguageLeft;

    private TextView tvLanguageRight;

    /**
     * Hold-to-talk button for the left language. listenerLeft drives it and disables
     * iatRecognizeBtn02 while a recording started here is running.
     */
    private FrameLayout iatRecognizeBtn01;

    private FrameLayout iatRecognizeBtn02;

    private ImageView ivCamera;

    private ImageView ivEdit;

    private TextView tvLangBottomLeft;

    private TextView tvLangBottomRight;

    /**
     * Receives every volume reading from the sound-size listener.
     */
    private VoiceLineView voicLine;

    /**
     * Container of the recording animation. A press shows it, a normal release hides it, and a
     * too-short press fades it to alpha 0, which is why each press sets alpha back to 1.
     */
    private LinearLayout flSoundLine;

    /**
     * Besides prompting the user, its text is read back by the result listener to decide whether a
     * finished recording is uploaded. Changing which prompt is set where therefore changes the
     * cancel logic.
     */
    private TextView tvTips;

    private ImageView voiceLeft;

    /**
     * Level-meter icon. The sound-size listener swaps its image by volume band, and it is hidden
     * while the move-up prompt or the too-short mark shows.
     */
    private ImageView voiceRight;

    /**
     * Second references to views already held in the typed fields above; they are used only to
     * attach click handlers.
     */
    private View mTvLanguageLeft;
    private View mTvLanguageRight;
    private View mIvCamera;
    private View mIvEdit;
    private View mIvLangCenter;

    /**
     * Must run first in initView, because the touch listeners, saveTranslateType and the list
     * setup all dereference these fields. Every click handler forwards to onViewClicked, which
     * branches on the view id.
     */
    private void bindView(View view) {
        tvLanguageLeft = (TextView) view.findViewById(R.id.tv_language_left);
        tvLanguageRight = (TextView) view.findViewById(R.id.tv_language_right);
        iatRecognizeBtn01 = (FrameLayout) view.findViewById(R.id.iat_recognize_btn01);
        iatRecognizeBtn02 = (FrameLayout) view.findViewById(R.id.iat_recognize_btn02);
        ivCamera = (ImageView) view.findViewById(R.id.iv_camera);
        ivEdit = (ImageView) view.findViewById(R.id.iv_edit);
        tvLangBottomLeft = (TextView) view.findViewById(R.id.tv_lang_bottom_left);
        tvLangBottomRight = (TextView) view.findViewById(R.id.tv_lang_bottom_right);
        voicLine = (VoiceLineView) view.findViewById(R.id.voicLine);
        flSoundLine = (LinearLayout) view.findViewById(R.id.fl_sound_line);
        tvTips = (TextView) view.findViewById(R.id.tv_tips);
        voiceLeft = (ImageView) view.findViewById(R.id.voice_left);
        voiceRight = (ImageView) view.findViewById(R.id.voice_right);
        mTvLanguageLeft = view.findViewById(R.id.tv_language_left);
        mTvLanguageRight = view.findViewById(R.id.tv_language_right);
        mIvCamera = view.findViewById(R.id.iv_camera);
        mIvEdit = view.findViewById(R.id.iv_edit);
        mIvLangCenter = view.findViewById(R.id.iv_lang_center);

        mTvLanguageLeft.setOnClickListener(clicked -> {
            onViewClicked(clicked);
        });
        mTvLanguageRight.setOnClickListener(clicked -> {
            onViewClicked(clicked);
        });
        mIvCamera.setOnClickListener(clicked -> {
            onViewClicked(clicked);
        });
        mIvEdit.setOnClickListener(clicked -> {
            onViewClicked(clicked);
        });
        mIvLangCenter.setOnClickListener(clicked -> {
            onViewClicked(clicked);
        });

    }


    /**
     * Asks for confirmation before anything is removed. Only ok clears the in-memory history,
     * resets the list and deletes the stored translations for the current user id; cancel just
     * closes the dialog.
     */
    private void delete() {
        final ConfirmDialog dialog = new ConfirmDialog(activity, R.style.dialogstyle);
        dialog.show();
        dialog.setConfirmText(String.format(getResources().getString(R.string.confirmdelete)), getResources().getString(R.string.ok), getResources().getString(R.string.cancel));
        dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                // pageNo is set to 1, the cached list is dropped and null is passed to addDatas,
                // then pageNo is raised to 2 as if the first page had been served. A later
                // onRefresh then calls fenye with a null list, which returns null.
                helper.pageNo = 1;
                dataLocalList = null;
                helper.addDatas(null);
                mRealmHelper.deleteTransByUserId(GaGaHelper.INSTANCE.getCurrentGaGaId());
                helper.pageNo = helper.pageNo + 1;
                dialog.dismiss();


            }
        });
    }

    /**
     * Copied from the arguments in initLayout. A value of 1 selects the compact layout with a
     * TitleBar; any other value selects the large layout.
     */
    private int type;

    //录音
    final RecordManager recordManager = RecordManager.getInstance();

    /**
     * The type stored here is read back in initLayout, before the layout id is chosen.
     */
    public static SpeechRecognitionFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        SpeechRecognitionFragment fragment = new SpeechRecognitionFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_language_left:
                selectLang(true);
                break;
            case R.id.tv_language_right:
                selectLang(false);
                break;
            case R.id.iv_camera:
                // CameraActivity is started only from the success callback, that is, after camera
                // permission has been granted.
                RxPermissionUtil.checkPermissionRequestCamera(activity, new PermissionListenerCallBack() {
                    @Override
                    public void success() {
                        startActivity(new Intent(activity, CameraActivity.class));

                    }
                });
                break;
            case R.id.iv_edit:
                startActivity(new Intent(activity, TextRecognitionActivity.class));
                break;
            // Swaps the two sides. With left A and right B, the first call puts B on the left and
            // the second puts A on the right. toCache is false so that the duplicate-name check is
            // skipped; it would otherwise reject B, which is still shown on the right. Both sides
            // are still written to ACache.
            case R.id.iv_lang_center:
                sourceLanguage = tvLanguageLeft.getTag().toString();
                targetLanguage = tvLanguageRight.getTag().toString();
                saveTranslateType(true, targetLanguage, false);
                saveTranslateType(false, sourceLanguage, false);
                break;
            default:
                break;
        }
    }

    //发送得到的asr请求
    public void asr(final File file) {
        // This overload shows the wait dialog itself, and both callbacks dismiss it.
        showWaitDialog();
        Base64.encodeBase64String(FileUtils.File2byte(file.getPath()));
        // The whole recording is read into memory and compressed with ZipUtil. The resulting
        // string is what translationVoice sends.
        String compressedVoice = ZipUtil.compress(FileUtils.File2byte(file.getPath()));
        // The recording is removed from the voice folder once its bytes have been read.
        file.delete();
        // The sample rate is read from the current RecordConfig, which startRecord set for this
        // recording to 8000 or 16000. The server is therefore told the rate the PCM data was
        // captured at. sourceLanguage and targetLanguage are read from the fields as they stand
        // when the request is built.
        BaseApi.getInstance().translationVoice(compressedVoice, sourceLanguage, targetLanguage, recordManager.getRecordConfig().getSampleRate(),
                new ApiCallback<String>(activity) {
                    @Override
                    public void onFailure(int code, String msg) {
                        cancelWaitDialog();
                        CustomToast.showMessage(getResources().getString(R.string.speech_recognition_error));
                    }

                    @Override
                    public void onSuccess(int code, String data) {
                        cancelWaitDialog();
                        // A null parse result shows nothing. Status 0 is success, and 113 and 114
                        // show the generic error toast. Any other status leaves the screen
                        // unchanged apart from the dismissed dialog.
                        SpeechRecognitionModel model = GsonUtils.fromJson(data, SpeechRecognitionModel.class);
                        if (model != null) {
                            if (model.getStatus() == 0) {
                                // The model is tagged with the current user id and the languages
                                // used, then persisted. After that it is flagged with
                                // setNeedsAuto(true), appended to the visible list, and the list
                                // scrolls to the new last row.
                                model.setGagaId(GaGaHelper.INSTANCE.getCurrentGaGaId());
                                model.setSourceLang(sourceLanguage);
                                model.setTargetLang(targetLanguage);
                                mRealmHelper.addTrans(model);
                                model.setNeedsAuto(true);
                                helper.addItem(model);
                                helper.scrolltoBottom();
                            } else if (model.getStatus() == 113) {
                                CustomToast.showMessage(getResources().getString(R.string.speech_recognition_error));
                            } else if (model.getStatus() == 114) {
                                CustomToast.showMessage(getResources().getString(R.string.speech_recognition_error));
                            } else if (model.getStatus() == 113) {
                                CustomToast.showMessage(getResources().getString(R.string.speech_recognition_error));
                            }

                        }


                    }

                });


    }


    /**
     * Created in loadData. The asr callbacks use it to persist results and delete() uses it to
     * remove them, so both rely on loadData having run from initView.
     */
    private InterpreterHelper mRealmHelper;

    /**
     * Returns page pageNo, counting from 1, of ten-item pages taken backwards from the end of
     * dataList; each page keeps the list's own order. Null or empty input is returned unchanged.
     * With 23 items, page 1 starts at 10 - 0 + 3 = 13 and yields indexes 13 to 22. Page 2 starts
     * at 3 and yields 3 to 12. Page 3 gets a negative start (-7), so pos falls back to i and
     * yields 0 to 2. Page 4 yields nothing.
     */
    public List<SpeechRecognitionModel> fenye(List<SpeechRecognitionModel> dataList, int pageNo) {
        int size = 10;
        if (dataList == null || dataList.size() == 0) {
            return dataList;
        }
        // fixPage is the start of the last full page if the remainder is ignored. Adding shengyu,
        // the leftover count, moves it to the start of the true last ten items: 10 + 3 = 13 for 23
        // items.
        int page = dataList.size() / size;
        int fixPage = (page - 1) * size;
        int shengyu = dataList.size() % size;

        // min is the number of items that earlier pages already covered: 0 for page 1, 10 for page
        // 2, 20 for page 3.
        int min = 0;
        if (pageNo > 1) {
            min = pageNo - 1;
            min *= size;
        }

        List<SpeechRecognitionModel> fixList = new ArrayList<>();
        // The second bound ends the loop once fewer than ten uncovered items remain, so the oldest
        // page can be shorter than ten.
        for (int i = 0; i < size && i < dataList.size() - min; i++) {
            int pos = fixPage - min + shengyu;

            // A negative start only happens for the first, partial page of the list, which begins
            // at index 0.
            if (pos >= 0) {
                pos += (i);
            } else {
                pos = i;
            }
            fixList.add(dataList.get(pos));

        }

        return fixList;
    }

    /**
     * Player handed to the list helper. onPause pauses it, and onDestroy stops, releases and
     * clears it.
     */
    AudioController audioControl;

    /**
     * Reads type from the arguments before returning the layout id. initView later branches on the
     * same value to find the title view and the delete control.
     */
    @Override
    public int initLayout() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
        }
        if (type == 1) {
            return R.layout.fragment_layout_speech_recognition;
        } else {
            return R.layout.fragment_layout_speech_recognition_big;
        }

    }


    /**
     * Order matters here. Views are bound first, then languages are restored so their tags exist
     * before sourceLanguage and targetLanguage are read. audioControl is created before loadData
     * passes it to the list helper.
     */
    @Override
    public void initView() {
        bindView(rootView);
        if (type == 1) {
            titleBar = rootView.findViewById(R.id.layout_title);
            titleBar.setLeftLayoutClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    activity.finish();
                }
            });
            titleBar.setRightLayoutClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    delete();
                }
            });


        } else {
            llTitle = rootView.findViewById(R.id.layout_title);
            // The title is fitted under the status bar only when isAllowHandleTitle permits it.
            boolean isAllowSetStateBar = isAllowHandleTitle();
            if (isAllowSetStateBar) {
                ImmersionBar.setTitleBar(getActivity(), llTitle);
            }
            rootView.findViewById(R.id.iv_del).setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    delete();
                }
            });


        }


        // Both buttons use BeautyTouchListener, which reports press, release and cancel-area moves
        // as action numbers to the callbacks below.
        iatRecognizeBtn01.setOnTouchListener(listenerLeft);
        iatRecognizeBtn02.setOnTouchListener(listenerRight);

        // Defaults apply only when nothing is cached. If the device language is
        // languages_server[1], the left side gets [1] and the right [0]; otherwise the left gets
        // the device language and the right [1], so the two sides start out different.
        if (TextUtils.isEmpty(ACache.get(MixApplication.getInstance()).getAsString("speech_recognition_left"))) {
            //未存入内存的缓存 。使用手机的语言
            if (GaGaHelper.INSTANCE.getCurrentLangId(activity).equals(Common.languages_server[1])) {
                saveTranslateType(true, Common.languages_server[1], true);
                saveTranslateType(false, Common.languages_server[0], true);
            } else {
                saveTranslateType(true, GaGaHelper.INSTANCE.getCurrentLangId(activity), true);
                saveTranslateType(false, Common.languages_server[1], true);
            }
        } else {
            // The cached values are server codes written by saveTranslateType, not display names.
            saveTranslateType(true, ACache.get(MixApplication.getInstance()).getAsString("speech_recognition_left"), true);
            saveTranslateType(false, ACache.get(MixApplication.getInstance()).getAsString("speech_recognition_right"), true);
        }

        // Gives sourceLanguage and targetLanguage a value before the first press; every press sets
        // them again.
        sourceLanguage = tvLanguageLeft.getTag().toString();
        targetLanguage = tvLanguageRight.getTag().toString();

        audioControl = new AudioController(activity);
        initRecord();
        loadData();

    }

    /**
     * Stored history for the current user, or for the logged-out token when no one is logged in.
     * fenye slices it into pages, and delete() sets it to null.
     */
    List<SpeechRecognitionModel> dataLocalList;

    /**
     * Creates mRealmHelper and the list helper, and starts reading the stored history.
     * mRealmHelper is created here rather than in initView, so this must run before any
     * translation result arrives.
     */
    @Override
    public void loadData() {
        mRealmHelper = new InterpreterHelper(activity);
        // dataLocalList is filled from the subscriber. onRefresh reads whatever it holds at the
        // moment a page is requested.
        AppDbHelper.getInstance().getAllInterpreters(!BaseManager.isLogined() ? Common.UNLOGINUSERTOKEN : GaGaHelper.INSTANCE.getCurrentGaGaId())
                .subscribe(new Consumer<List<SpeechRecognitionModel>>() {
                    @Override
                    public void accept(List<SpeechRecognitionModel> beans) throws Exception {
                        dataLocalList = beans;
                    }
                });
        // Anonymous list helper: beforeLoad sets the empty-state image and text, loadList does
        // nothing, and onRefresh serves pages from dataLocalList.
        helper = new SpeechRecognitionListViewHelper(rootView, activity, audioControl, mRealmHelper) {

            @Override
            public void beforeLoad() {
                setEmptyView(R.drawable.bg_fyj, SpeechRecognitionFragment.this.getString(R.string.video_no_content_tips));
            }

            @Override
            public void loadList() {

            }

            @Override
            public void onRefresh() {
                // The first refresh, with pageNo 1, gets the last ten items of dataLocalList and
                // scrolls to the bottom so the final entry is visible. Each refresh then advances
                // pageNo to the next earlier page.
                addDatas(fenye(dataLocalList, pageNo));
                if (pageNo == 1) {
                    SpeechRecognitionFragment.this.helper.scrolltoBottom();
                }
                pageNo++;
            }
        };
        helper.getRecyclerView().setBackgroundResource(R.color.main_bg);

    }

    /**
     * recordManager is obtained through getInstance, and the three listeners are anonymous classes
     * holding this fragment and its views, so they are cleared here. audioControl is stopped,
     * released and set to null, so a later onPause skips it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        recordManager.setRecordSoundSizeListener(null);
        recordManager.setRecordResultListener(null);
        recordManager.setRecordFftDataListener(null);
        if (audioControl != null) {
            audioControl.stop();
            audioControl.release();
            audioControl = null;
        }
    }

    SpeechRecognitionListViewHelper helper;

    @Override
    public void onMessageEvent(EventBean eventBean) {
        if (EventBean.TEXT_RECOGNITION.equals(eventBean.getEvent())) {
            TextRecognitionModel model = (TextRecognitionModel) eventBean.getObject();
            showWaitDialog();
            asr(model.getTxt(), model.getSourceLanguage(), model.getTargetLanguage());
        }


    }


    /**
     * Left button: speech in the left language is translated into the right one. listenerRight
     * mirrors this with the sides swapped.
     */
    BeautyTouchListener listenerLeft = new BeautyTouchListener(new BeautyTouchListener.OnBeautyTouchLisener() {
        @Override
        public void onBeautyTouchLisener(int action) {
            switch (action) {
                case 1: // pressed
                    // Recording starts only if every listed permission is already granted. On
                    // Android 13 and later that is the READ_MEDIA_* set plus RECORD_AUDIO; on
                    // older releases it is storage read and write plus RECORD_AUDIO. Without them
                    // the press only triggers the permission request below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (PermissionUtils.isGranted(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO})) {
                            // Alpha is restored here because a too-short press fades the sound
                            // line to 0.
                            flSoundLine.setAlpha(1f);
                            //开始录音
                            isAudio = true;
                            isTooShort = false;
                            // Languages are captured from the tags at press time. startRecord
                            // picks the sample rate from sourceLanguage, and asr sends these same
                            // fields.
                            sourceLanguage = tvLanguageLeft.getTag().toString();
                            targetLanguage = tvLanguageRight.getTag().toString();
                            tvTips.setText(R.string.release_to_cancel);
                            voiceLeft.setImageResource(R.drawable.icon_saying);
                            voiceRight.setVisibility(View.VISIBLE);
                            flSoundLine.setVisibility(View.VISIBLE);//开始动画
                            tvTips.setEnabled(true);
                            // The other button is disabled so that only one recording runs at a
                            // time; case 7 and case 4 re-enable it.
                            iatRecognizeBtn02.setEnabled(false);
                            startRecord();
                        }
                    } else {
                        if (PermissionUtils.isGranted(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO})) {
                            flSoundLine.setAlpha(1f);
                            //开始录音
                            isAudio = true;
                            isTooShort = false;
                            sourceLanguage = tvLanguageLeft.getTag().toString();
                            targetLanguage = tvLanguageRight.getTag().toString();
                            tvTips.setText(R.string.release_to_cancel);
                            voiceLeft.setImageResource(R.drawable.icon_saying);
                            voiceRight.setVisibility(View.VISIBLE);
                            flSoundLine.setVisibility(View.VISIBLE);//开始动画
                            tvTips.setEnabled(true);
                            iatRecognizeBtn02.setEnabled(false);
                            startRecord();
                        }
                    }

                    // Runs on every press, whether or not recording started above.
                    RxPermissionUtil.checkPermissionRequestAudio(activity, null);
                    break;
                case 7: // long click released
                    //释放松开
                    LogUtils.d(" LONG_CLICK_UP--》" + isAudio);
                    // Stops only a recording that is running and was not already stopped as too
                    // short. The file delivered to onResult is then uploaded unless tvTips shows
                    // the move-up or too-short prompt.
                    if (isAudio && !isTooShort) {
                        //结束录音发送
                        isAudio = false;
                        stopRecord();
                        flSoundLine.setVisibility(View.GONE);
                    }
                    // Re-enabled even when nothing was recording, so a release always frees the
                    // other button.
                    iatRecognizeBtn02.setEnabled(true);
                    break;
                case 11: // moved into the cancel area
                    tvTips.setText(R.string.release_to_cancel);
                    voiceLeft.setImageResource(R.drawable.icon_saying);
                    voiceRight.setVisibility(View.VISIBLE);
                    tvTips.setEnabled(true);
                    break;
                case 12: // moved out of the cancel area
                    // While tvTips shows move_up_to_cancel, onResult does not upload a finished
                    // recording, so releasing in this state discards it.
                    tvTips.setText(R.string.move_up_to_cancel);
                    voiceLeft.setImageResource(R.drawable.icon_enter_r);
                    voiceRight.setVisibility(View.GONE);
                    tvTips.setEnabled(false);
                    break;
                case 4: // released before recording really started
                    // The too-short prompt is set before stopRecord so that onResult sees it and
                    // skips the upload. Clearing isAudio and setting isTooShort keeps a following
                    // case 7 from calling stopRecord again.
                    tvTips.setText(R.string.The_recording_time_is_too_short);
                    isTooShort = true;
                    isAudio = false;
                    stopRecord();
                    voiceLeft.setImageResource(R.drawable.icon_mark);
                    voiceRight.setVisibility(View.GONE);
                    // The sound line is faded rather than hidden, and the next press sets alpha
                    // back to 1.
                    flSoundLine.animate().alpha(0f).setDuration(1000).start();
                    tvTips.setEnabled(true);
                    iatRecognizeBtn02.setEnabled(true);
                    break;
            }
        }

    });


    /**
     * Same states as listenerLeft with the sides swapped: the source is the right tag, the target
     * is the left tag, and iatRecognizeBtn01 is the button disabled while recording.
     */
    BeautyTouchListener listenerRight = new BeautyTouchListener(new BeautyTouchListener.OnBeautyTouchLisener() {
        @Override
        public void onBeautyTouchLisener(int action) {
            switch (action) {
                case 1: // pressed
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (PermissionUtils.isGranted(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO})) {
                            flSoundLine.setAlpha(1f);
                            //开始录音
                            isAudio = true;
                            isTooShort = false;
                            sourceLanguage = tvLanguageRight.getTag().toString();
                            targetLanguage = tvLanguageLeft.getTag().toString();
                            tvTips.setText(R.string.release_to_cancel);
                            voiceLeft.setImageResource(R.drawable.icon_saying);
                            voiceRight.setVisibility(View.VISIBLE);
                            flSoundLine.setVisibility(View.VISIBLE);//开始动画
                            tvTips.setEnabled(true);
                            iatRecognizeBtn01.setEnabled(false);
                            startRecord();
                        }
                    } else {
                        if (PermissionUtils.isGranted(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO})) {
                            flSoundLine.setAlpha(1f);
                            //开始录音
                            isAudio = true;
                            isTooShort = false;
                            sourceLanguage = tvLanguageRight.getTag().toString();
                            targetLanguage = tvLanguageLeft.getTag().toString();
                            tvTips.setText(R.string.release_to_cancel);
                            voiceLeft.setImageResource(R.drawable.icon_saying);
                            voiceRight.setVisibility(View.VISIBLE);
                            flSoundLine.setVisibility(View.VISIBLE);//开始动画
                            tvTips.setEnabled(true);
                            iatRecognizeBtn01.setEnabled(false);
                            startRecord();
                        }
                    }
                    // As on the left, this request runs on every press.
                    RxPermissionUtil.checkPermissionRequestAudio(activity, null);
                    break;
                case 7: // long click released
                    //释放松开
                    if (isAudio && !isTooShort) {
                        //结束录音发送
                        isAudio = false;
                        stopRecord();
                        flSoundLine.setVisibility(View.GONE);

                    }
                    iatRecognizeBtn01.setEnabled(true);

                    break;
                case 11: // moved into the cancel area
                    tvTips.setText(R.string.release_to_cancel);
                    voiceLeft.setImageResource(R.drawable.icon_saying);
                    voiceRight.setVisibility(View.VISIBLE);
                    tvTips.setEnabled(true);
                    break;
                case 12: // moved out of the cancel area
                    tvTips.setText(R.string.move_up_to_cancel);
                    voiceLeft.setImageResource(R.drawable.icon_enter_r);
                    voiceRight.setVisibility(View.GONE);
                    tvTips.setEnabled(false);
                    break;

                case 4: // released before recording really started
                    // Same order as on the left: the prompt is set first and the recorder stopped
                    // second, so onResult discards the file.
                    tvTips.setText(R.string.The_recording_time_is_too_short);
                    isTooShort = true;
                    isAudio = false;
                    stopRecord();
                    flSoundLine.animate().alpha(0f).setDuration(1000).start();
                    voiceLeft.setImageResource(R.drawable.icon_mark);
                    voiceRight.setVisibility(View.GONE);
                    tvTips.setEnabled(true);
                    iatRecognizeBtn01.setEnabled(true);
                    break;
            }
        }

    });


    int index = 0;


    /**
     * Pauses only the player. audioControl is null after onDestroy, hence the check.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (audioControl != null) {
            audioControl.onPause();
        }

    }

    /**
     * isAudio is true from a permitted press until release or a too-short event. isTooShort is set
     * by action 4 and cleared on the next press.
     */
    private boolean isAudio;
    private boolean isTooShort;
    /**
     * Server language codes of the current recording. They are set on each press and read by
     * startRecord and by the voice asr request.
     */
    String sourceLanguage;
    String targetLanguage;

    /**
     * Looks lang up in Common.languages_server and applies the display name at the same index of
     * R.array.languages, so the two arrays must be in the same order. With toCache true it refuses
     * a language whose display name already shows on the other side. The third argument gates only
     * that check; the cache key is written in both modes. A lang not found in languages_server
     * changes nothing.
     */
    public void saveTranslateType(boolean isLeft, String lang, boolean toCache) {
        String[] languages = getResources().getStringArray(R.array.languages);
        for (int i = 0; i < Common.languages_server.length; i++) {
            if (Common.languages_server[i].equals(lang)) {
                if (isLeft) {
                    // Picking the right side's current language for the left returns here before
                    // anything changes; the right-side branch does the same in reverse.
                    if (languages[i].equals(tvLanguageRight.getText().toString()) && toCache) {
                        return;
                    }
                    tvLanguageLeft.setTag(Common.languages_server[i]);
                    tvLanguageLeft.setText(languages[i]);
                    tvLangBottomLeft.setText(languages[i]);
                    // Only server codes are cached, which is what initView reads back.
                    ACache.get(MixApplication.getInstance()).put("speech_recognition_left", Common.languages_server[i]);
                } else {
                    if (languages[i].equals(tvLanguageLeft.getText().toString()) && toCache) {
                        return;
                    }
                    tvLanguageRight.setTag(Common.languages_server[i]);
                    tvLanguageRight.setText(languages[i]);
                    tvLangBottomRight.setText(languages[i]);
                    ACache.get(MixApplication.getInstance()).put("speech_recognition_right", Common.languages_server[i]);
                }
            }
        }
    }


    /**
     * Recordings are written to the voice folder, and asr deletes each file after reading its
     * bytes.
     */
    private void initRecord() {

        recordManager.init(MixApplication.getInstance(), Common.isDebug);
        recordManager.changeRecordDir(BaseManager.INSTANCE.getVoicePath() + "/");

        initRecordEvent();
    }

    /**
     * Installs the three recorder callbacks. onDestroy clears all three.
     */
    private void initRecordEvent() {
        //音量改变监听，需要录音权限
        recordManager.setRecordSoundSizeListener(new RecordSoundSizeListener() {
            @Override
            public void onSoundSize(int soundSize) {
                // The volume bands are set separately for the two rates startRecord uses. At 8000,
                // a size of 26 picks icon_float_three; at 16000, the same 26 is below 65 and picks
                // icon_float_one.
                voicLine.setVolume(soundSize);

                if (recordManager.getRecordConfig().getSampleRate() == 8000) {


                    if (soundSize < 20) {
                        voiceRight.setImageResource(R.drawable.icon_float_one);
                    } else if (20 < soundSize & soundSize < 24) {
                        voiceRight.setImageResource(R.drawable.icon_float_two);

                    } else if (24 < soundSize & soundSize < 28) {
                        voiceRight.setImageResource(R.drawable.icon_float_three);

                    } else if (28 < soundSize & soundSize < 32) {
                        voiceRight.setImageResource(R.drawable.icon_float_four);

                    } else if (32 < soundSize & soundSize < 36) {
                        voiceRight.setImageResource(R.drawable.icon_float_five);

                    } else if (36 < soundSize & soundSize < 40) {
                        voiceRight.setImageResource(R.drawable.icon_float_six);

                    } else if (40 < soundSize) {
                        voiceRight.setImageResource(R.drawable.icon_float_full);
                    }


                } else if (recordManager.getRecordConfig().getSampleRate() == 16000) {

                    if (soundSize < 65) {
                        voiceRight.setImageResource(R.drawable.icon_float_one);
                    } else if (65 < soundSize & soundSize < 68) {
                        voiceRight.setImageResource(R.drawable.icon_float_two);

                    } else if (68 < soundSize & soundSize < 71) {
                        voiceRight.setImageResource(R.drawable.icon_float_three);

                    } else if (71 < soundSize & soundSize < 74) {
                        voiceRight.setImageResource(R.drawable.icon_float_four);

                    } else if (74 < soundSize & soundSize < 77) {
                        voiceRight.setImageResource(R.drawable.icon_float_five);

                    } else if (77 < soundSize & soundSize < 80) {
                        voiceRight.setImageResource(R.drawable.icon_float_six);

                    } else if (80 < soundSize) {
                        voiceRight.setImageResource(R.drawable.icon_float_full);
                    }

                }
            }
        });

        //录音结果监听
        recordManager.setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(final File result) {
                LogUtils.d("LONG_CLICK_UP recordManager: onResult ");

                // tvTips text is the cancel signal. A recording that ends while it shows
                // move_up_to_cancel or the too-short prompt is not uploaded.
                if (!TextUtils.equals(tvTips.getText(), getString(R.string.move_up_to_cancel))) {
                    if (!TextUtils.equals(tvTips.getText(), getString(R.string.The_recording_time_is_too_short))) {

                        asr(result);

                    }
                }

            }
        });

        // Registered with an empty body, so FFT frames are received and dropped.
        recordManager.setRecordFftDataListener(new RecordFftDataListener() {
            @Override
            public void onFftData(byte[] data) {
                //nothing
            }
        });
    }


    /**
     * isLeft selects the side the chosen code is applied to. Passing toCache true makes
     * saveTranslateType reject a language already shown on the other side. Cancel leaves both
     * sides unchanged.
     */
    public void selectLang(final boolean isLeft) {
        final ChooseLangBottomDialog dialog = new ChooseLangBottomDialog(activity);
        dialog.show();
        dialog.setDialogClickListener(new ChooseLangBottomDialog.DialogClickListener() {
            @Override
            public void cancel() {


            }

            //选择的语言
            @Override
            public void ok(String lang) {
                saveTranslateType(isLeft, lang, true);
            }
        });

    }

    /**
     * Both branches record PCM with encoding config 2; only the sample rate differs. It is 8000
     * when sourceLanguage is languages_server[0] or [1], and 16000 for any other language. The
     * rate must be set before start because asr and the sound-size bands read it back from the
     * same RecordConfig.
     */
    public void startRecord() {
        if (Common.languages_server[0].equals(sourceLanguage) || Common.languages_server[1].equals(sourceLanguage)) {
            recordManager.changeFormat(RecordConfig.RecordFormat.PCM);
            recordManager.changeRecordConfig(recordManager.getRecordConfig().setEncodingConfig(2));
            recordManager.changeRecordConfig(recordManager.getRecordConfig().setSampleRate(8000));
        } else {
            recordManager.changeFormat(RecordConfig.RecordFormat.PCM);
            recordManager.changeRecordConfig(recordManager.getRecordConfig().setEncodingConfig(2));
            recordManager.changeRecordConfig(recordManager.getRecordConfig().setSampleRate(16000));
        }
        recordManager.start();
    }

    /**
     * Only stops the recorder; whether the file is uploaded is decided later in onResult from the
     * tvTips text.
     */
    public void stopRecord() {
        recordManager.stop();
        LogUtils.d(" LONG_CLICK_UP--》" + isAudio);
    }


    /**
     * Text counterpart of asr(File). No wait dialog is shown here, so callers show it first, as
     * onMessageEvent does. Its languages come from the arguments, not from the sourceLanguage and
     * targetLanguage fields.
     */
    public void asr(String text, String source, String target) {
        BaseApi.getInstance().translationText(text, source, target, new ApiCallback<String>(activity) {
            @Override
            public void onFailure(int code, String msg) {
                cancelWaitDialog();
                CustomToast.showMessage(getResources().getString(R.string.speech_recognition_error));
            }

            @Override
            public void onSuccess(int code, String data) {
                cancelWaitDialog();
                SpeechRecognitionModel model = GsonUtils.fromJson(data, SpeechRecognitionModel.class);
                if (model != null) {
                    // The success path matches the voice request, except that the request text is
                    // set as the source text before the model is persisted.
                    if (model.getStatus() == 0) {

                        model.setSourceText(text);
                        model.setGagaId(GaGaHelper.INSTANCE.getCurrentGaGaId());
                        model.setSourceLang(source);
                        model.setTargetLang(target);
                        mRealmHelper.addTrans(model);
                        model.setNeedsAuto(true);
                        helper.addItem(model);
                        helper.scrolltoBottom();
                    } else if (model.getStatus() == 113) {
                        CustomToast.showMessage(getResources().getString(R.string.speech_recognition_error));

                    } else if (model.getStatus() == 114) {
                        CustomToast.showMessage(getResources().getString(R.string.speech_recognition_error));
                    } else if (model.getStatus() == 113) {

                        CustomToast.showMessage(getResources().getString(R.string.speech_recognition_error));
                    }

                }


            }

        });
    }
}
