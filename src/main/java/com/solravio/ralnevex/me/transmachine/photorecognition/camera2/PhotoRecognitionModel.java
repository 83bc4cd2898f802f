/*
 * Holds the recognized text fragments from a photo, which PhotoDialog shows as its first list
 * items and joins when merging.
 */
package com.solravio.ralnevex.me.transmachine.photorecognition.camera2;

import com.solravio.ralnevex.base.sys.pojo.speech.SpeechRecognitionModel;
import com.solravio.ralnevex.data.model.base.BasePojo;

import java.util.List;

public class PhotoRecognitionModel extends BasePojo {

    private List<SpeechRecognitionModel> obj;

    public List<SpeechRecognitionModel> getObj() {
        return obj;
    }

    public void setObj(List<SpeechRecognitionModel> obj) {
        this.obj = obj;
    }
}
