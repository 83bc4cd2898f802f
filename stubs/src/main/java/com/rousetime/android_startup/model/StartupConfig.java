// Stand-in for the android-startup library (io.github.idisfkj:android-startup, not served here).
package com.rousetime.android_startup.model;

/**
 * Builder yields a fixed logger level and await timeout, starting from NONE and 10000.
 */
public class StartupConfig {
    public final LoggerLevel loggerLevel;
    public final long awaitTimeout;

    private StartupConfig(LoggerLevel loggerLevel, long awaitTimeout) {
        this.loggerLevel = loggerLevel;
        this.awaitTimeout = awaitTimeout;
    }

    public static class Builder {
        private LoggerLevel loggerLevel = LoggerLevel.NONE;
        private long awaitTimeout = 10000;

        public Builder setLoggerLevel(LoggerLevel level) {
            loggerLevel = level;
            return this;
        }

        public Builder setAwaitTimeout(long ms) {
            awaitTimeout = ms;
            return this;
        }

        public StartupConfig build() {
            return new StartupConfig(loggerLevel, awaitTimeout);
        }
    }
}
