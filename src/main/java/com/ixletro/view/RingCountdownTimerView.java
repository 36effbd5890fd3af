/*
 * Draws a circular countdown: a filled disc, a ring arc that grows clockwise from the top as a
 * CountDownTimer ticks, and a centred text label. The constructor reads colours, stroke width,
 * text and text size from styled attributes. From these it builds the paints and the StaticLayout
 * that both onMeasure and onDraw depend on. start() cancels any running timer, zeroes sweepAngle
 * and starts a new timer whose ticks raise sweepAngle and request redraws. When the timer finishes
 * it fills the ring and asks the listener's owning feed loader to load an ad.
 */
package com.ixletro.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.app.R;
import com.valnorio.ad.headline.HeadlineAdAdapter;

import app.feed.loader.FeedLoader;
import app.storage.LogUtils;
import app.common.text.codec.decoder.StringDecoder;

public class RingCountdownTimerView extends View {
  public static final String TAG = RingCountdownTimerView.class.getSimpleName();;

    public Paint strokePaint, fillPaint;
    public StaticLayout textLayout;

    public float sweepAngle = 0;
    public int fillColor;
    public float strokeWidth;
    public int strokeColor;
    public String text;

    /**
     * Length of one countdown in milliseconds. Each tick reads it to turn the remaining time into
     * an angle, so changing it while a timer runs makes the ring jump.
     */
    public long durationMillis = 5000;
    public float textSize;
    public int textColor;
    public CountDownTimer countDownTimer = null;
    public CountDownListener listener;
    public interface CountDownListener {
        void onStartTrackingTouch();

        void onProgressChanged(int progress, boolean fromUser);

        void onStopTrackingTouch();
    }
    public RingCountdownTimerView(Context context) {
        this(context, null);
    }

    public RingCountdownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Getter indexes follow this array's order, not the order of the reads: 0 fill colour, 1
        // stroke colour, 2 stroke width, 3 text, 4 text colour, 5 text size.
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{R.attr.ringFillColor, R.attr.ringStrokeColor, R.attr.ringStrokeWidth, R.attr.ringText,R.attr.ringTextColor,R.attr.ringTextSize});
        fillColor = ta.getColor(0, 0x50555555);
        // The default stroke width and text size are raw pixels, not density-scaled units.
        strokeWidth = ta.getDimension(2, 15);
        strokeColor = ta.getColor(1, 0xff6adbfe);
        text = ta.getString(3);
        if (text == null) text = NativeStringDecoder.decodeString(new byte[]{}, 119);
        textSize = ta.getDimension(5, 50);
        textColor = ta.getColor(4, 0xffffffff);
        ta.recycle();

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);

        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);

        // The wrap width is the measured width of the first half of the text, rounded up in
        // characters, so the label breaks into about two lines. For a 5-character text, the first
        // 3 characters are measured.
        int width = (int) textPaint.measureText(text.substring(0, (text.length() + 1) / 2));
        // This layout's width and height also become the view's own size whenever a dimension is
        // not measured exactly.
        textLayout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
    }

    public void start() {
        if (listener != null) {
            LogUtils.logToFile(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 156));
        }
        // Cancelling first keeps two timers from writing sweepAngle at the same time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        sweepAngle = 0;
        // A 50 ms interval gives about 20 redraws per second.
        countDownTimer = new CountDownTimer(durationMillis, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Elapsed fraction times 360. With 5000 ms total and 2500 ms left, (5000 - 2500) /
                // 5000 * 360 = 180 degrees, half the ring.
                sweepAngle = (durationMillis - millisUntilFinished) / (float) durationMillis * 360;
                Log.d(TAG, StringDecoder.decode(new byte[]{}, 165) + sweepAngle);
                invalidate();
            }

            @Override
            public void onFinish() {
                // Set to a full circle explicitly because the last tick can arrive before the
                // remaining time reaches zero.
                sweepAngle = 360;
                invalidate();
                if (listener != null) {
                    // The listener is expected to be the feed loader's handler; it triggers an ad load.
                    FeedLoader.CountDownHandler handler = (FeedLoader.CountDownHandler) listener;
                    LogUtils.logToFile(HeadlineAdAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 122));
                    handler.owner.loadAd(true);
                }
            }
        }.start();
    }

    /**
     * Stops the timer but leaves sweepAngle unchanged, so the partial ring stays drawn.
     */
    public void cancel() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        int canvasWidth = getMeasuredWidth();
        int canvasHeight = getMeasuredHeight();
        // The disc and ring fit the shorter side and are centred on the longer one.
        int canvasSize = Math.min(canvasWidth, canvasHeight);
        canvas.drawCircle(canvasWidth / 2, canvasHeight / 2, canvasSize / 2, fillPaint);
        RectF oval;
        // The oval is inset by half the stroke width because the stroke is centred on the oval's
        // edge. For 200x100 with stroke 15, the oval runs from 57.5,7.5 to 142.5,92.5.
        if (canvasWidth > canvasHeight) {
            oval = new RectF(canvasWidth / 2 - canvasSize / 2 + strokeWidth / 2f, 0 + strokeWidth / 2f,
                    canvasWidth / 2 + canvasSize / 2 - strokeWidth / 2f, canvasHeight - strokeWidth / 2f);
        } else {
            oval = new RectF(0 + strokeWidth / 2f, canvasHeight / 2 - canvasSize / 2 + strokeWidth / 2f,
                    canvasWidth - strokeWidth / 2f, canvasHeight / 2 + canvasSize / 2 - strokeWidth / 2f);
        }
        // A start of -90 degrees places the arc's start at twelve o'clock, and a positive sweep
        // runs clockwise.
        canvas.drawArc(oval, -90, sweepAngle, false, strokePaint);
        // Moves the origin to the horizontal centre and up by half the text height so the block is
        // vertically centred. The paint's CENTER alignment centres each line on the new x origin.
        canvas.translate(canvasWidth / 2, canvasHeight / 2 - textLayout.getHeight() / 2);
        textLayout.draw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Only EXACTLY specs are honoured; AT_MOST and UNSPECIFIED both take the text layout's
        // size.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : textLayout.getWidth(),
                heightMode == MeasureSpec.EXACTLY ? heightSize : textLayout.getHeight());
    }

    public void setCountDownTimerListener(CountDownListener listener1) {
        listener = listener1;
    }
}
