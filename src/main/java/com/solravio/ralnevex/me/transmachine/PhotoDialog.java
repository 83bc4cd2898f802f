/*
 * Shows the fragments recognized in a photo as a list in a centered dialog, and lets the user
 * merge them into one translated entry. createView builds an AudioController and a list helper
 * whose loadList shows the fragments held in the PhotoRecognitionModel. The merge button either
 * shows the merged results cached in list again, or calls asr. asr joins nothing itself: it sends
 * the given text to the translation API and appends the parsed result. onPause, onResume and
 * onDestroy pass lifecycle events to the audio controller and size the dialog window.
 */
package com.solravio.ralnevex.me.transmachine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.help.GaGaHelper;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.pojo.speech.SpeechRecognitionModel;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.sys.view.dialogfragment.CenterDialog;
import com.solravio.ralnevex.base.utils.NoDoubleClickListener;
import com.solravio.ralnevex.me.transmachine.photorecognition.camera2.PhotoRecognitionModel;
import com.solravio.ralnevex.me.transmachine.speechrecognition.SpeechRecognitionListViewHelper;
import com.solravio.ralnevex.me.transmachine.speechrecognition.audioplayer.AudioController;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class PhotoDialog extends CenterDialog {


    AudioController audioControl;
    SpeechRecognitionListViewHelper helper;
    ImageView ivMerge;
    /**
     * Cache of merged translation results; once it holds an entry, later merge clicks show it
     * again instead of calling the API.
     */
    List<SpeechRecognitionModel> list = new ArrayList<>();
    PhotoRecognitionModel photoRecognitionModel;
    String sourceLang;
    String targetLang;


    @SuppressLint("ValidFragment")
    public PhotoDialog(Context context, PhotoRecognitionModel photoRecognitionModel, String sourceLang, String
            targetLang) {
        // Assigns the context field inherited from CenterDialog, which createView uses for the
        // AudioController and the Activity cast, and onResume uses for the screen width.
        this.context = context;
        this.photoRecognitionModel = photoRecognitionModel;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
    }

    /**
     * Requires createView to have run first, because the success path uses helper, which is only
     * assigned there.
     */
    public void asr(String audioText, String sourceLang, String targetLang) {
        showWaitDialog();
        BaseApi.getInstance().translationText(audioText, sourceLang, targetLang, new ApiCallback<String>(getContext
                ()) {
            @Override
            public void onSuccess(int code, String response) {
                cancelWaitDialog();
                // Only status 0 yields a list entry; statuses 113 and 114 show the error toast,
                // and any other status or a response that parses to null changes nothing on
                // screen.
                SpeechRecognitionModel model = GsonUtils.fromJson(response, SpeechRecognitionModel.class);
                if (model != null) {
                    if (model.getStatus() == 0) {
                        // Copies the request's text and both languages onto the model, and
                        // disables auto, before adding it to the list.
                        model.setSourceText(audioText);
                        model.setGagaId(GaGaHelper.INSTANCE.getCurrentGaGaId());
                        model.setSourceLang(sourceLang);
                        model.setTargetLang(targetLang);
                        model.setNeedsAuto(false);
                        list.add(model);
                        // Passes the whole cached list, not just the new model, so every merged
                        // result so far goes to the helper.
                        helper.addNewDatas(list);
                    } else if (model.getStatus() == 113) {

                        CustomToast.showMessage(getResources().getString(R.string.speech_recognition_error));
                    } else if (model.getStatus() == 114) {

                        CustomToast.showMessage(getResources().getString(R.string.speech_recognition_error));
                    } else if (model.getStatus() == 113) {

                        CustomToast.showMessage(getResources().getString(R.string.speech_recognition_error));
                    }
                }
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                cancelWaitDialog();

                CustomToast.showMessage(getResources().getString(R.string.speech_recognition_error));
            }
        });
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_photo_distinguish, null);
        audioControl = new AudioController(context);
        // The cast means context must be an Activity, otherwise creating the view throws
        // ClassCastException.
        helper = new SpeechRecognitionListViewHelper(view, ((Activity) context), audioControl, null) {
            @Override
            public void beforeLoad() {
                setEmptyView(R.drawable.bg_fyj, PhotoDialog.this.getString(R.string.video_no_content_tips));
            }

            @Override
            public void onRefresh() {

            }

            @Override
            public void loadList() {
                addDatas(photoRecognitionModel.getObj());
            }
        };


        ivMerge = view.findViewById(R.id.iv_merge);

        // With one fragment there is nothing to merge, so the button is hidden; an empty fragment
        // list still shows it.
        if (photoRecognitionModel == null || photoRecognitionModel.getObj() == null || photoRecognitionModel
                .getObj().size() == 1) {
            ivMerge.setVisibility(View.GONE);
        }


        ivMerge.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (photoRecognitionModel == null || photoRecognitionModel.getObj() == null) {

                } else {
                    // Example: with three fragments shown and nothing cached, a click appends
                    // their source texts with no separator, so "Hello" and "world" become
                    // "Helloworld", and translates the result. If the helper holds one item or
                    // none, the original fragments are added again instead.
                    if (helper.getDataList().size() > 1) {
                        if (list != null && list.size() != 0) {
                            helper.addNewDatas(list);
                        } else {
                            // Join all recognized fragments and translate them as one text
                            StringBuilder stringBuilder = new StringBuilder();

                            for (SpeechRecognitionModel speechRecognitionModel : photoRecognitionModel.getObj()) {
                                stringBuilder.append(speechRecognitionModel.getSourceText());
                            }


                            asr(stringBuilder.toString(), sourceLang, targetLang);
                        }
                    } else {
                        helper.addNewDatas(photoRecognitionModel.getObj());
                    }
                }
            }
        });


        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and releases the player, then clears the field so that later null checks skip it.
        if (audioControl != null) {
            audioControl.stop();
            audioControl.release();
            audioControl = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (audioControl != null)
            audioControl.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Sets the width to 90 percent of the screen each time the dialog resumes; for example,
        // 1080 px becomes 972 px. The height wraps the content.
        getDialog().getWindow().setLayout((int) (DisplayUtils.getScreenWidth(context) * 0.9), ViewGroup
                .LayoutParams.WRAP_CONTENT);
    }


}
