package com.solravio.ralnevex.me.transmachine.photorecognition.camera2;

import android.os.Bundle;

import com.dalvotor.lib.base.ACache;
import com.solravio.ralnevex.MixApplication;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.databinding.CameraBottomControlsBinding;
import com.solravio.ralnevex.databinding.CameraCoverLayoutBinding;
import com.solravio.ralnevex.databinding.CameraFragmentLayoutBinding;
import com.solravio.ralnevex.databinding.CameraMainLayoutBinding;
import com.solravio.ralnevex.databinding.ModulePhotoLayoutBinding;

import java.util.Arrays;

/**
 * The translator's camera screen, opened from the speech translation screen's camera button: the camera preview
 * under its cover, the languages of the photo's text and of its translation (the centre button swaps them), the
 * shutter, and back. The camera is a device, which this build stands in for: no camera opens here, so the cover
 * stays over the preview and the shutter is off; photo text recognition (PhotoRecognitionModel, PhotoDialog) is
 * never reached, and the tree has no endpoint for it.
 */
public class CameraActivity extends BaseMenuActivity {

    private CameraFragmentLayoutBinding screen;
    private String sourceLanguage;
    private String targetLanguage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CameraMainLayoutBinding main = CameraMainLayoutBinding.inflate(getLayoutInflater());
        setContentView(main.getRoot());
        screen = CameraFragmentLayoutBinding.inflate(getLayoutInflater(), main.appRoot, true);
        ModulePhotoLayoutBinding preview = ModulePhotoLayoutBinding.inflate(getLayoutInflater(), screen.previewRootView, true);
        CameraCoverLayoutBinding.inflate(getLayoutInflater(), preview.rlPreviewContainer, true);
        CameraBottomControlsBinding controls = CameraBottomControlsBinding.inflate(getLayoutInflater(), screen.menuContainer, true);
        // no camera device: nothing to take
        controls.btnShutter.setEnabled(false);

        screen.leftLayout.setOnClickListener(v -> finish());
        screen.tvCenter.setOnClickListener(v -> showLanguages(targetLanguage, sourceLanguage));
        // the pair the speech translation screen shows
        ACache cache = ACache.get(MixApplication.getInstance());
        showLanguages(cache.getAsString("speech_recognition_left"), cache.getAsString("speech_recognition_right"));
    }

    private void showLanguages(String source, String target) {
        sourceLanguage = source;
        targetLanguage = target;
        screen.tvLangLeft.setText(languageName(source));
        screen.tvLangRight.setText(languageName(target));
    }

    /** The name R.array.languages gives a language of Common.languages_server (the same order). */
    private String languageName(String language) {
        int i = Arrays.asList(Common.languages_server).indexOf(language);
        return i < 0 ? "" : getResources().getStringArray(R.array.languages)[i];
    }
}
