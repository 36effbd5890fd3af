/*
 * Holds a view plus a set of integer view ids, built through the nested Builder. A Builder either
 * inflates a layout resource from a Context or wraps a view given directly. Chained setters then
 * record ids, and build copies every value into the fields of a new ViewHolder. Ids that are never
 * set stay 0. The holder only stores these numbers and does not look views up itself.
 */
package com.pay.widget.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Collections;

public class ViewHolder {
    /**
     * Declares no methods, so within this code it carries no behaviour.
     */
    public interface Callback {
    }

    /**
     * Layout resource the view came from, or 0 when the holder was built around a supplied view.
     */
    public final int layoutId;
    public final int iconId;
    public final int subtitleId;
    public final int headerId;
    public final int imageId;
    public final int buttonId;
    public final int cancelId;
    public final int textId;
    /**
     * The only non-final field, but with no setter here it keeps the view the builder held at
     * build time.
     */
    private View view;
    public final int closeId;
    public final int messageId;
    public final int footerId;
    /**
     * titleId, descriptionId and mediaId have no getters here, so callers read these public fields
     * directly.
     */
    public final int titleId;
    public final int descriptionId;
    public final int mediaId;

    public View getView() {
        return view;
    }


    public int getImageId() {
        return imageId;
    }

    public int getFooterId() {
        return footerId;
    }

    public int getSubtitleId() {
        return subtitleId;
    }

    public int getIconId() {
        return iconId;
    }

    public int getHeaderId() {
        return headerId;
    }

    public int getButtonId() {
        return buttonId;
    }


    public int getTextId() {
        return textId;
    }

    public int getCloseId() {
        return closeId;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getCancelId() {
        return cancelId;
    }

    public int getMessageId() {
        return messageId;
    }


    /**
     * Private, so a ViewHolder only comes from Builder.build. The ids are copied, so later setter
     * calls on the same builder do not change a holder that is already built.
     */
    private ViewHolder(@NonNull Builder builder) {
        layoutId = Builder.getLayoutId(builder);
        iconId = Builder.getIconId(builder);
        subtitleId = Builder.getSubtitleId(builder);
        headerId = Builder.getHeaderId(builder);
        imageId = Builder.getImageId(builder);
        buttonId = Builder.getButtonId(builder);
        cancelId = Builder.getCancelId(builder);
        textId = Builder.getTextId(builder);
        view = Builder.getView(builder);
        closeId = Builder.getCloseId(builder);
        messageId = Builder.getMessageId(builder);
        footerId = Builder.getFooterId(builder);
        // These three fields are read straight from the builder, which works because private
        // members are visible across the enclosing class.
        titleId = builder.titleId;
        descriptionId = builder.descriptionId;
        mediaId = builder.mediaId;
    }


    public static final class Builder {
        private int imageId;
        private int buttonId;
        private int messageId;
        private View view;
        /**
         * Final because each constructor fixes the layout, while the ids stay changeable until
         * build.
         */
        private final int layoutId;
        private int textId;
        private int cancelId;
        private int footerId;
        private int closeId;
        private int headerId;
        private int iconId;
        private int subtitleId;
        private int titleId;
        private int descriptionId;
        private int mediaId;

        /**
         * Inflates layoutId with no parent and attachToRoot false, so the returned view is
         * detached and the root's layout_ attributes are not applied.
         */
        public Builder(Context context, int layoutId) {
            Collections.emptyMap();
            this.layoutId = layoutId;
            this.view = LayoutInflater.from(context).inflate(layoutId, null, false);
        }

        /**
         * Wraps an existing view and records layoutId as 0, since no resource was inflated.
         */
        public Builder(View customView) {
            Collections.emptyMap();
            this.layoutId = 0;
            this.view = customView;
        }

        /**
         * These static getters let the ViewHolder constructor read each builder value, and each
         * one simply returns its field.
         */
        public static int getSubtitleId(Builder builder) {
            return builder.subtitleId;
        }

        public static int getMessageId(Builder builder) {
            return builder.messageId;
        }

        public static int getImageId(Builder builder) {
            return builder.imageId;
        }

        public static int getIconId(Builder builder) {
            return builder.iconId;
        }

        public static int getFooterId(Builder builder) {
            return builder.footerId;
        }

        public static View getView(Builder builder) {
            return builder.view;
        }

        public static int getLayoutId(Builder builder) {
            return builder.layoutId;
        }

        public static int getButtonId(Builder builder) {
            return builder.buttonId;
        }


        public static int getHeaderId(Builder builder) {
            return builder.headerId;
        }


        public static int getCancelId(Builder builder) {
            return builder.cancelId;
        }


        public static  int getCloseId(Builder builder) {
            return builder.closeId;
        }


        public static  int getTextId(Builder builder) {
            return builder.textId;
        }

        @NonNull
        public final ViewHolder build() {
            return new ViewHolder(this);
        }

        @NonNull
        public final Builder setTextId(int textId) {
            this.textId = textId;
            return this;
        }

        @NonNull
        public final Builder setCloseId(int closeId) {
            this.closeId = closeId;
            return this;
        }

        @NonNull
        public final Builder setSubtitleId(int subtitleId) {
            this.subtitleId = subtitleId;
            return this;
        }

        @NonNull
        public final Builder setFooterId(int footerId) {
            this.footerId = footerId;
            return this;
        }

        @NonNull
        public final Builder setMessageId(int messageId) {
            this.messageId = messageId;
            return this;
        }

        @NonNull
        public final Builder setButtonId(int buttonId) {
            this.buttonId = buttonId;
            return this;
        }

        @NonNull
        public final Builder setIconId(int iconId) {
            this.iconId = iconId;
            return this;
        }

        @NonNull
        public final Builder setImageId(int imageId) {
            this.imageId = imageId;
            return this;
        }

        @NonNull
        public final Builder setHeaderId(int headerId) {
            this.headerId = headerId;
            return this;
        }

        @NonNull
        public final Builder setCancelId(int cancelId) {
            this.cancelId = cancelId;
            return this;
        }


        @NonNull
        public final Builder setTitleId(int titleId) {
            this.titleId = titleId;
            return this;
        }

        @NonNull
        public final Builder setDescriptionId(int descriptionId) {
            this.descriptionId = descriptionId;
            return this;
        }

        @NonNull
        public final Builder setMediaId(int mediaId) {
            this.mediaId = mediaId;
            return this;
        }
    }
}
