// Stand-in for the Baidu ad SDK's BDDialogParams: how the download dialog looks.
package com.baidu.mobads.sdk.api;

public class BDDialogParams {
    public final int dlDialogType;
    public final int dlDialogAnimStyle;

    private BDDialogParams(Builder builder) {
        dlDialogType = builder.dlDialogType;
        dlDialogAnimStyle = builder.dlDialogAnimStyle;
    }

    public static class Builder {
        private int dlDialogType;
        private int dlDialogAnimStyle;

        public Builder setDlDialogType(int type) {
            dlDialogType = type;
            return this;
        }

        public Builder setDlDialogAnimStyle(int style) {
            dlDialogAnimStyle = style;
            return this;
        }

        public BDDialogParams build() {
            return new BDDialogParams(this);
        }
    }
}
