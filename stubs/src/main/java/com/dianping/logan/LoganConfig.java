// Stand-in for Meituan-Dianping's Logan log library (native): settings of Logan.init.
package com.dianping.logan;

public class LoganConfig {
    String cachePath;
    String path;
    long maxFile = 10 * 1024 * 1024;

    public static final class Builder {
        private final LoganConfig config = new LoganConfig();

        public Builder setCachePath(String cachePath) {
            config.cachePath = cachePath;
            return this;
        }

        public Builder setPath(String path) {
            config.path = path;
            return this;
        }

        /** The stand-in writes plain text: the key and iv are accepted and unused. */
        public Builder setEncryptKey16(byte[] key) {
            return this;
        }

        public Builder setEncryptIV16(byte[] iv) {
            return this;
        }

        public Builder setMaxFile(long maxFileMb) {
            config.maxFile = maxFileMb * 1024 * 1024;
            return this;
        }

        public LoganConfig build() {
            return config;
        }
    }
}
