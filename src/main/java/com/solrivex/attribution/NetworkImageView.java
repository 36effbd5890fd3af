/*
 * Loads a remote image into itself through ImageLoader during layout. setImageUrl stores the
 * address, and the next onLayout starts the request and clears imageUrl, so each URL loads once
 * unless it is set again. When imageType equals defaultType (1), the request asks for a Drawable
 * explicitly; any other value calls load directly.
 */
package com.solrivex.attribution;

import android.content.Context;
import android.util.AttributeSet;

import android.graphics.drawable.Drawable;

import app.plugin.ImageLoader;
import com.bumptech.glide.RequestBuilder;

public class NetworkImageView extends  androidx.appcompat.widget.AppCompatImageView{
    public String imageUrl;
    public int defaultType = 1;
    public int imageType;

    public NetworkImageView(Context context) {
        super(context);
    }

    public NetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    public void setImageUrl(String url){
        // Only stores the URL; nothing loads until the next onLayout, and this call does not
        // request a layout.
        imageUrl = url;
    }

    public void setImageType(int  type){
        imageType = type;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (imageUrl != null){
            RequestBuilder<Drawable> requestBuilder;
            if (imageType == defaultType){
                requestBuilder = ImageLoader.with(this).asDrawable().load(imageUrl);
            }else{
                requestBuilder = ImageLoader.with(this).load(imageUrl);
            }
            requestBuilder.into(this);
            // Clearing the URL keeps later layout passes from issuing the same request again.
            imageUrl =null;
        }
    }
}
