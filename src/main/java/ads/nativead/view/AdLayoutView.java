/*
 * Builds a native ad view from a media container, a background view and a title view stacked in
 * one root frame, and sizes and places them from a remote JSON layout. initViews creates the
 * children, gives them ids and builds the view binder, so it must run before isAdAvailable, which
 * reads those fields. isAdAvailable computes a bounding box around the three configured
 * rectangles, sizes this view to it and positions each child relative to its corner.
 * setImageViewParams and setMediaViewParams then put the actual ad content inside the media
 * container.
 */
package ads.nativead.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ad.core.container.AdInfo2;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.skwfml.R;
import com.pay.widget.holder.ViewHolder;

import app.ad.view.nativead.NativeAdView;
import app.storage.LogUtils;
import app.strings.codec.table.runtime.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdLayoutView extends NativeAdView {
    private static final String logTag = NativeStringDecoder.decodeString(new byte[]{}, 22);


    /**
     * Holds the three children in the order they were added, so the media container draws lowest,
     * the background above it and the title on top.
     */
    private FrameLayout rootFrame;
    private FrameLayout mediaContainer;
    private View backgroundView;
    private TextView titleView;
    private LinearLayout logoLayout;

    public AdLayoutView(@NonNull Context context, AdInfo2 info) {
        super(context, info);
        LogUtils.log(StringDecoder.decodeString(new byte[]{}, 149), StringDecoder.decodeString(new byte[]{}, 235) + info);
    }

    @Override
    public void initViews() {
        mediaContainer = new FrameLayout(getContext());
        backgroundView = new View(getContext());
        titleView = new TextView(getContext());
        rootFrame = new FrameLayout(getContext());
        logoLayout = new LinearLayout(getContext());
        logoLayout.setOrientation(LinearLayout.HORIZONTAL);

        // Later-added children draw over earlier ones, so this order lets the background and title
        // overlay the media.
        rootFrame.addView(mediaContainer);
        rootFrame.addView(backgroundView);
        rootFrame.addView(titleView);
        addView(rootFrame, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        // The ids let the binder below find the title, the media container and the logo layout by
        // id under rootFrame; the logo layout is only attached later, inside the media container,
        // in isAdAvailable.
        mediaContainer.setId(R.id.zr1);
        backgroundView.setId(R.id.j7);
        titleView.setId(R.id.j76);
        // Both overlay views start transparent, so if the layout gives no colour they do not hide
        // the media beneath them.
        backgroundView.setBackgroundColor(Color.TRANSPARENT);
        titleView.setBackgroundColor(Color.TRANSPARENT);
        logoLayout.setId(R.id.usa);

        adBinder = new ViewHolder.Builder(rootFrame)
                .setHeaderId(R.id.j76)
                .setImageId(R.id.zr1).
                        setCancelId(R.id.usa);
    }

    @Override
    public boolean isAdAvailable() {
        try {
            // The layout comes from the ad data as a JSON string; a JSONException from parsing or
            // reading it is caught below and only skips the positioning block.
            String layoutRemote = adData.getConfigValue(StringDecoder.decodeString(new byte[]{}, 129));
            JSONObject layobj = new JSONObject(layoutRemote);
            LogUtils.log(StringDecoder.decodeString(new byte[]{}, 86), NativeStringDecoder.decodeString(new byte[]{}, 96) + layoutRemote);
            JSONObject nativeView = layobj.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 109));// 媒体资源布局
            JSONArray textUI = layobj.optJSONArray(StringDecoder.decodeString(new byte[]{}, 110));// UI布局
            // Positioning needs at least one UI entry and a media object; otherwise every child
            // keeps the layout it got in initViews.
            if (textUI != null && textUI.length() > 0 && nativeView != null) {
                // The first UI entry describes the background rectangle and the optional second
                // entry describes the title rectangle.
                JSONObject bg = textUI.optJSONObject(0);
                JSONObject title = null;
                if (textUI.length() > 1) {
                    title = textUI.optJSONObject(1);
                    if (title != null) {
                        String titleColor = title.optString(StringDecoder.decodeString(new byte[]{}, 40));
                        // A colour is applied only when it is non-empty and contains the decoded
                        // marker substring; otherwise the transparent default stays.
                        if (!TextUtils.isEmpty(titleColor) && titleColor.contains(NativeStringDecoder.decodeString(new byte[]{}, 204))) {
                            titleView.setBackgroundColor(Color.parseColor(titleColor));
                        }
                    }
                }
                String bgColor = bg.optString(StringDecoder.decodeString(new byte[]{}, 150));
                if (!TextUtils.isEmpty(bgColor) && bgColor.contains(StringDecoder.decodeString(new byte[]{}, 152))) {
                    backgroundView.setBackgroundColor(Color.parseColor(bgColor));
                }
                int bgX = bg.optInt(StringDecoder.decodeString(new byte[]{}, 166));
                int bgY = bg.optInt(StringDecoder.decodeString(new byte[]{}, 68));
                int bgW = bg.optInt(StringDecoder.decodeString(new byte[]{}, 186));
                int bgH = bg.optInt(NativeStringDecoder.decodeString(new byte[]{}, 116));
                // Right and bottom edges are origin plus size, for example x 10 with width 100
                // gives a right edge of 110.
                int bgR = bgX + bgW;
                int bgB = bgY + bgH;
                int bgX2;
                int bgY2;
                int bgR2;
                int bgB2;
                int bgH2;
                int bgW2;
                // Without a title entry the title takes the background's rectangle, so it sits
                // exactly over the background.
                if (title != null) {
                    bgX2 = title.optInt(NativeStringDecoder.decodeString(new byte[]{}, 70));
                    bgY2 = title.optInt(NativeStringDecoder.decodeString(new byte[]{}, 170));
                    bgW2 = title.optInt(NativeStringDecoder.decodeString(new byte[]{}, 233));
                    bgH2 = title.optInt(StringDecoder.decodeString(new byte[]{}, 74));
                    bgR2 = bgX2 + bgW2;
                    bgB2 = bgY2 + bgH2;
                } else {
                    bgX2 = bgX;
                    bgY2 = bgY;
                    bgW2 = bgW;
                    bgH2 = bgH;
                    bgR2 = bgR;
                    bgB2 = bgB;
                }
                int nX = nativeView.optInt(NativeStringDecoder.decodeString(new byte[]{}, 70));
                int nY = nativeView.optInt(NativeStringDecoder.decodeString(new byte[]{}, 69));
                int nW = nativeView.optInt(NativeStringDecoder.decodeString(new byte[]{}, 54));
                int nH = nativeView.optInt(StringDecoder.decodeString(new byte[]{}, 233));
                int nR = nX + nW;
                int nB = nY + nH;

                // 取三块区域的外接矩形
                int left = Math.min(Math.min(bgX, bgX2), nX);
                // Example: background at (10,20) sized 100x50, title at (10,80) sized 100x30 and
                // media at (0,0) sized 120x60 give left 0, top 0, right 120 and bottom 110, so
                // this view becomes 120x110.
                int top = Math.min(Math.min(bgY, bgY2), nY);
                int right = Math.max(Math.max(bgR, bgR2), nR);
                int bottom = Math.max(Math.max(bgB, bgB2), nB);

                int width = right - left;
                int height = bottom - top;

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
                layoutParams.topMargin = top;
                layoutParams.leftMargin = left;
                // The margins place this view at the bounding box's corner, and every child margin
                // below is measured from that same corner.
                setLayoutParams(layoutParams);


                FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(bgW, bgH);
                // Subtracting the box's top and left turns layout coordinates into offsets inside
                // this view; in the example above the background lands 10 from the left and 20
                // from the top.
                layoutParams1.topMargin = bgY - top;
                layoutParams1.leftMargin = bgX - left;
                backgroundView.setLayoutParams(layoutParams1);


                FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(bgW2, bgH2);
                layoutParams2.topMargin = bgY2 - top;
                layoutParams2.leftMargin = bgX2 - left;
                titleView.setLayoutParams(layoutParams2);

                FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(nW, nH);
                layoutParams3.topMargin = nY - top;
                layoutParams3.leftMargin = nX - left;
                mediaContainer.setLayoutParams(layoutParams3);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This part runs whether or not positioning succeeded; gravity 0x55 is Gravity.BOTTOM
        // combined with Gravity.RIGHT, so the logo layout sits in the media container's lower
        // right corner.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = 0x55;
        mediaContainer.addView(logoLayout, layoutParams);
        setGGLogo(logoLayout);
        // The background, media container and title are added to the inherited childViews list on
        // each call.
        childViews.add(backgroundView);
        childViews.add(mediaContainer);
        childViews.add(titleView);
        return true;
    }

    @Override
    public String getAdType() {
        // Returns a decoded constant string as the ad type.
        return StringDecoder.decodeString(new byte[]{}, 2);
    }

    @Override
    public void setImageViewParams(Bitmap mediaBitmap) {
        // The bitmap is shown with FIT_CENTER inside a view that fills the media container, so it
        // keeps its aspect ratio within the rectangle set from the layout.
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setId(R.id.yxw);
        imageView.setImageBitmap(mediaBitmap);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        mediaContainer.addView(imageView, layoutParams);
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        // A ready-made media view fills the media container and is centred the same way as a
        // bitmap.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        mediaContainer.addView(mediaView, layoutParams);
    }
}
