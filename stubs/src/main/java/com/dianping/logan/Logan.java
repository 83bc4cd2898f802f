// Stand-in for Meituan-Dianping's Logan log library (native, encrypted): w() buffers lines, f() appends
// them as plain text to one file a day in the configured path, named by the day's start in ms.
package com.dianping.logan;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Logan {
    private static LoganConfig config;
    private static final List<String> buffer = new ArrayList<>();

    public static synchronized void init(LoganConfig loganConfig) {
        config = loganConfig;
        new File(config.path).mkdirs();
    }

    public static synchronized void w(String log, int type) {
        if (config == null) return;
        buffer.add(System.currentTimeMillis() + "\t" + type + "\t" + log);
    }

    /** Writes the buffered lines out, unless today's file has reached the size limit. */
    public static synchronized void f() {
        if (config == null || buffer.isEmpty()) return;
        File file = new File(config.path, String.valueOf(Util.getCurrentTime()));
        if (file.length() < config.maxFile) {
            try (FileWriter w = new FileWriter(file, true)) {
                for (String line : buffer) w.write(line + "\n");
            } catch (IOException ignored) {
                // the lines are dropped, as a failed native write drops them
            }
        }
        buffer.clear();
    }
}
