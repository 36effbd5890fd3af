/*
 * Holds the details of one crash as public fields: version, timestamp, summary, exception type and
 * message. Instances can only be made through the nested Builder, because the constructor is
 * private. The Builder collects values through chained setters, and build() copies them into a new
 * instance. Empty text fields are replaced with a decoded default in build(). toString renders all
 * the fields as one string.
 */
package report.model;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import app.util.codec.string.decode.StringDecoder;
import app.util.text.builder.StringBuilderHelper;

/**
 *  保存崩溃相关信息
 */
public class CrashInfo {
    public String versionName;//版本号
    public long timestamp;//崩溃的时间戳
    public String summary;//摘要
    public String title;//异常类型
    public String message;//异常信息

    /**私有构造方法，通过Builder来构建
     *
     */
    private CrashInfo() {
    }

    /**Builder类，用来构建CrashInfo实例
     *
     */
    public static class Builder {
        private String title;
        private String message;
        private String versionName;
        private String summary;
        private long timestamp;


        /**
         * TextUtils.isEmpty treats both null and "" as empty, so either one gets the same decoded
         * default.
         */
        private String valueOrDefault(String value) {
            return !TextUtils.isEmpty(value) ? value : NativeStringDecoder.decodeString(new byte[]{}, 12);
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setVersionName(String mAppVersion) {
            this.versionName = mAppVersion;
            return this;
        }

        public Builder setSummary(String summary) {
            this.summary = summary;
            return this;
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }


        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public CrashInfo build() {
            CrashInfo report = new CrashInfo();
            report.setMessage(valueOrDefault(message));
            report.setVersionName(valueOrDefault(versionName));
            report.setSummary(valueOrDefault(summary));
            // The timestamp is copied as is, so it stays 0 if setTimestamp was never called.
            report.setTimestamp(timestamp);
            // Unlike the other text fields, the title gets no default and can stay null.
            report.setTitle(title);
            return report;
        }

    }

    public void setVersionName(String appVersion) {
        this.versionName = appVersion;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }


    /**
     * @return 返回当前出错信息类的信息
     */
    @Override
    public String toString() {
        // Each text field is followed by a single quote, and a null field prints as "null". The
        // timestamp and the closing brace are added by appendAndBuild.
        return StringBuilderHelper.appendAndBuild(new StringBuilder().append(StringDecoder.decode(new byte[]{}, 236))
                .append(message).append('\'')
                .append(NativeStringDecoder.decodeString(new byte[]{}, 168)).append(versionName).append('\'')
                .append(NativeStringDecoder.decodeString(new byte[]{}, 212)).append(summary)
                .append('\'').append(NativeStringDecoder.decodeString(new byte[]{}, 123)).append(title)
                .append('\'').append(StringDecoder.decode(new byte[]{}, 221)), timestamp, '}');
    }
}
