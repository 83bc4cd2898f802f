/*
 * When the screen is created, onCreate reads the crash log files in files/crash, shows their count
 * in the header and fills a RecyclerView with one row per file. crashLogs collects and orders the
 * files. The adapter reads a file's text each time its row is bound, shows the name and contents,
 * and puts that same text on the clipboard when copy is tapped.
 */
package com.solravio.ralnevex.base.sys.exception;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.databinding.ExceptionActivitySafeModeWarningBinding;
import com.solravio.ralnevex.base.databinding.ExceptionFragmentCrashLogBinding;
import com.solravio.ralnevex.base.databinding.ExceptionItemCrashLogBinding;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Debug screen (config screen's "error log"): lists the crash logs CrashLog kept in files/crash,
 * newest first, each with its stack trace and a button that copies it.
 */
public class DebugSafeModeTipActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExceptionActivitySafeModeWarningBinding binding = ExceptionActivitySafeModeWarningBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The files are listed once, in onCreate; logs written while the screen is open show up
        // only after it is recreated.
        List<File> logs = crashLogs();
        // The count, 0 when no log exists, is formatted into the crash_log_count string.
        binding.log.setText(getString(R.string.crash_log_count, logs.size()));
        // Passing true attaches the list layout straight into binding.container, so it needs no
        // addView call.
        ExceptionFragmentCrashLogBinding list = ExceptionFragmentCrashLogBinding.inflate(getLayoutInflater(), binding.container, true);
        list.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        list.recyclerview.setAdapter(new LogAdapter(logs));
    }

    private List<File> crashLogs() {
        // listFiles returns null when the directory does not exist or cannot be listed, as before
        // any crash was saved; that case gives an empty list.
        File[] files = new File(getFilesDir(), "crash").listFiles();
        List<File> logs = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        // Sorts descending by name. The names are yyyy-MM-dd_HH-mm-ss-SSS timestamps, so comparing
        // them as text follows time order, and the latest crash comes first.
        Collections.sort(logs, (a, b) -> b.getName().compareTo(a.getName()));
        return logs;
    }

    /**
     * A read error shows the exception's text in place of the log, so one unreadable file still
     * gets a row.
     */
    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return String.valueOf(e);
        }
    }

    private static class LogAdapter extends RecyclerView.Adapter<LogAdapter.Holder> {
        private final List<File> logs;

        LogAdapter(List<File> logs) {
            this.logs = logs;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ExceptionItemCrashLogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            File log = logs.get(position);
            // Read on every bind and not cached; the copy lambda captures this text, so it copies
            // exactly what the row shows.
            String text = read(log);
            holder.binding.title.setText(log.getName());
            holder.binding.content.setText(text);
            holder.binding.copy.setOnClickListener(v -> {
                ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is the file name and the clip body is the whole log text.
                clipboard.setPrimaryClip(ClipData.newPlainText(log.getName(), text));
            });
        }

        @Override
        public int getItemCount() {
            return logs.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final ExceptionItemCrashLogBinding binding;

            Holder(ExceptionItemCrashLogBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
