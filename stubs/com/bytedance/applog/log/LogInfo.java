// Stand-in for ByteDance AppLog's log record (com.bytedance.applog.log), which no registry serves.
package com.bytedance.applog.log;

public final class LogInfo {
    private final String appId;
    private final int level;
    private final String thread;
    private final String message;
    private final Throwable throwable;

    private LogInfo(Builder builder) {
        this.appId = builder.appId;
        this.level = builder.level;
        this.thread = builder.thread;
        this.message = builder.message;
        this.throwable = builder.throwable;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getLevel() {
        return level;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public String toLiteString() {
        return "[" + appId + "] [" + thread + "] " + message;
    }

    public static final class Builder {
        private String appId;
        private int level;
        private String thread;
        private String message;
        private Throwable throwable;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder level(int level) {
            this.level = level;
            return this;
        }

        public Builder thread(String thread) {
            this.thread = thread;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public LogInfo build() {
            return new LogInfo(this);
        }
    }
}
