/*
 * onCreate routes every row to one double-click-guarded listener, and onItemClick then picks the
 * action by matching the tapped view. onResume refreshes the language label and the cache size
 * each time the screen returns. The cleaning row empties both cache folders through delete and
 * then measures them again with cacheSize.
 */
package com.solravio.ralnevex.me.set;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.utils.NoDoubleClickListener;
import com.solravio.ralnevex.databinding.ActivityMeSetNewBinding;
import com.solravio.ralnevex.me.MyLanguageActivity;

import java.io.File;

/**
 * Settings of the "me" tab: language, online state, who may add me (archives), password, notifications,
 * cache, about and the account screen (exit / delete account).
 */
public class MeSetActivity extends BaseMenuActivity {

    private ActivityMeSetNewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityMeSetNewBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        binding.tvBigTitle.setText(R.string.me_settings);
        // A single listener instance serves all rows, so its double-click guard is shared across
        // them.
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onItemClick(v);
            }
        };
        binding.llEditLanguage.setOnClickListener(listener);
        binding.setState.setOnClickListener(listener);
        binding.setPasswordLin.setOnClickListener(listener);
        binding.setNotification.setOnClickListener(listener);
        binding.cleanAppCache.setOnClickListener(listener);
        binding.setAboutmeLay.setOnClickListener(listener);
        binding.setExit.setOnClickListener(listener);
        // This row is found by id instead of through a binding field, which is why onItemClick
        // matches it by id.
        binding.getRoot().findViewById(R.id.set_archives).setOnClickListener(listener);
    }

    /**
     * Runs on every return to the screen, so the label and size stay current after the language
     * screen or a cache clean.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // the language names stand in the same order as Common.languages_server
        String[] names = getResources().getStringArray(R.array.languages);
        String language = Util.getLanguage_Server(this);
        // The loop stops at the shorter of the two arrays, and the code match ignores case. If
        // nothing matches, the label keeps its old text; if several codes match, the last one
        // wins.
        for (int i = 0; i < Common.languages_server.length && i < names.length; i++) {
            if (Common.languages_server[i].equalsIgnoreCase(language)) {
                binding.tvEditDesLanguage.setText(names[i]);
            }
        }
        binding.setCleanSize.setText(Formatter.formatFileSize(this, cacheSize()));
    }

    private void onItemClick(View v) {
        if (v == binding.llEditLanguage) {
            startActivity(new Intent(this, MyLanguageActivity.class));
        } else if (v == binding.setState) {
            startActivity(new Intent(this, StateActivity.class));
        } else if (v == binding.setPasswordLin) {
            JumpSignUtils.INSTANCE.toSetPwd(this);
        } else if (v == binding.setNotification) {
            // Opens the system notification settings page for this app's package.
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            startActivity(intent);
        } else if (v == binding.cleanAppCache) {
            // Both cache folders are emptied; the external one may be null, and delete handles
            // that.
            delete(getCacheDir());
            delete(getExternalCacheDir());
            // The size is measured again after deleting, so any files that could not be removed
            // still count.
            binding.setCleanSize.setText(Formatter.formatFileSize(this, cacheSize()));
        } else if (v.getId() == R.id.set_archives) {
            startActivity(new Intent(this, ArchivesActivity.class));
        } else if (v == binding.setAboutmeLay) {
            startActivity(new Intent(this, AboutMixActivity.class));
        } else if (v == binding.setExit) {
            startActivity(new Intent(this, AccountManagerActivity.class));
        }
    }

    /**
     * A null external cache counts as 0.
     */
    private long cacheSize() {
        return size(getCacheDir()) + size(getExternalCacheDir());
    }

    /**
     * Works recursively: a file returns its length and a folder returns the sum of its children.
     * For example, a folder with files of 100 and 200 bytes plus a subfolder holding 50 bytes
     * gives 350. A listing that returns null counts as 0.
     */
    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }

    /** Empties the folder, keeping the folder itself. */
    private static void delete(File dir) {
        // A null folder, or a path that is not a listable folder, has nothing to delete.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first, because File.delete removes only empty folders; any
            // failed delete is ignored.
            delete(child);
            child.delete();
        }
    }
}
