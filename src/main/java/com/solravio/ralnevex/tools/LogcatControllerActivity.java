/*
 * Shows saved log files: on creation it reads every file LogUtils.getLogFiles returns, joins their
 * contents, and appends the text to one TextView. Reading runs on an IO thread and the update on
 * the main thread. The subscription is disposed in onDestroy.
 */
package com.solravio.ralnevex.tools;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.base.utils.FileIOUtils;
import com.dalvotor.lib.base.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class LogcatControllerActivity extends AppCompatActivity {
    public TextView logTextView;
    public Disposable loadDisposable;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logcat_controller);
        initViews();
        loadLogs();
    }

    @Override
    public void onDestroy() {
        // Disposing stops a late result from reaching the view of a destroyed activity.
        if(loadDisposable!=null){
            loadDisposable.dispose();
        }
        super.onDestroy();
    }

    private void initViews(){
        logTextView = findViewById(R.id.tv_content_log);
        findViewById(R.id.tv_back).setOnClickListener(this::onBackClick);
    }

    public final void loadLogs(){
        // Observable.just evaluates getLogFiles immediately on the calling main thread; only
        // readLogs runs on the IO scheduler.
        loadDisposable = Observable.just(LogUtils.getLogFiles())
                .subscribeOn(Schedulers.io())
                .flatMap(LogcatControllerActivity::readLogs)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::appendLog);
    }

    /**
     * Null or missing files are skipped and each read file is followed by a newline. An empty list
     * yields one empty string, so exactly one value is emitted.
     */
    public static ObservableSource<String> readLogs(List<File> files) throws Exception {
        StringBuilder sb = new StringBuilder();
        for(File lf:files){
            if(lf!=null && lf.exists()){
                sb.append(FileIOUtils.readFile2String(lf));
                sb.append("\n");
            }
        }
        return Observable.just(sb.toString());
    }

    /**
     * Prefixes a newline, so the first load leaves a blank first line above the log text.
     */
    public final void appendLog(String newLog)throws Exception{
        if(logTextView!=null){
            logTextView.setText(logTextView.getText().toString()+"\n"+newLog);
        }
    }

    public final void onBackClick(View view){
        finish();
    }
}
