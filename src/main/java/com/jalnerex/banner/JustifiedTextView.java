/*
 * Draws a TextView's text itself, character by character, so that wrapped lines are stretched to
 * fill the measured width. onMeasure builds a StaticLayout at the content width to size the view.
 * onDraw walks the lines of getLayout() and sends each one to drawJustifiedLine (spreads the
 * leftover width), drawIndentedLine (a "digit." list prefix) or drawSpacedLine (reuses the last
 * spacing). Drawing state such as baseline, wordSpacing, lineIndex and the current line texts
 * lives in fields shared by these helpers, so resetState runs at the start of every onDraw. The
 * second-to-last line and the last line are drawn together, and then the loop stops.
 */
package com.jalnerex.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.Oo.oo.OOoO.NativeStringDecoder;

import app.storage.LogUtils;
import lib.text.strings.decode.impl.StringDecoder;
import lib.text.format.helper.StringBuilderHelper;

public class JustifiedTextView extends TextView {

    /**
     * Gap added after every drawn character. It is set by the most recent justified line and
     * reused by drawSpacedLine, so a closing line keeps roughly the spacing of the line above it.
     */
    private float wordSpacing;
    /**
     * Y coordinate of the line being drawn. It starts at the text size and grows by lineHeight
     * after each line.
     */
    private int baseline;

    /**
     * Loop position in onDraw. drawIndentedLine reads lineIndex and lineCount to tell whether it
     * is on the last layout line.
     */
    private int lineIndex;
    private int lineCount;
    private int nextLineStart;
    private int nextLineEndIndex;
    private int lineStartIndex;
    private int lineEndIndex;
    private int nextLineIndex;
    private int lineHeight;
    /**
     * Set only in onMeasure and used there for the height. onDraw takes its lines from getLayout()
     * instead.
     */
    private StaticLayout layout;
    private float lineWidth;
    private String lineText;
    private CharSequence text;
    /**
     * Width that justified lines are stretched to. It is captured from getMeasuredWidth() at the
     * start of onDraw.
     */
    private int measuredWidth;
    private String nextLineText;

    {
        // These defaults are overwritten anyway, because resetState clears them on every draw.
        wordSpacing = 0;
        lineIndex = 0;
        nextLineIndex = 0;
    }

    public JustifiedTextView(Context context) {
        super(context);
    }

    public JustifiedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JustifiedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public JustifiedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * True for text such as "1. item": at least three characters, a digit, then a period. Only a
     * single leading digit matches, so "12. x" fails because its second character is '2'.
     */
    private boolean isListItem(String text) {
        if (text == null) return false;
        return !text.isEmpty() && text.length() > 2 && Character.isDigit(text.charAt(0)) && text.charAt(1) == '.';
    }

    /**
     * True when the line does not end in a newline, meaning the paragraph continues and the line
     * should be justified. Null or empty text gives false, so such lines are drawn unstretched.
     */
    private boolean isNotParagraphEnd(String text){
        if(text == null || text.length() == 0)return false;
        if(text.charAt(text.length() - 1) != '\n')
            return true;
        return false;
    }

    /**
     * Estimates the width of nextLineText when drawn from xOffset: each character's width plus the
     * spacing, with the last character's width added once more. If that reaches measuredWidth, the
     * spacing drops to two thirds, so 6px becomes 4px. The check is applied once and not repeated.
     */
    private float calculateSpacing(String nextLineText, float xOffset, float wordSpacing) {
        if (nextLineText != null && !TextUtils.isEmpty(nextLineText)) {
            float nextLineWidth = xOffset;
            String lastChar = nextLineText.substring(nextLineText.length() - 1);
            int nextLineTextLength = nextLineText.length();
            for (int i = 0; i < nextLineTextLength; i++) {
                char c = nextLineText.charAt(i);
                String charToDraw = String.valueOf(c);

                float wordWidth = StaticLayout.getDesiredWidth(charToDraw, getPaint());

                nextLineWidth += wordWidth + wordSpacing;
            }
            float lastCharWidth = StaticLayout.getDesiredWidth(lastChar, getPaint());
            nextLineWidth += lastCharWidth;
            if (nextLineWidth >= measuredWidth) {
                wordSpacing = (wordSpacing - (wordSpacing / 3f));
            }
        }
        return wordSpacing;
    }
    /**
     * Draws the first two characters, such as "1.", at x=0 and starts the rest after their summed
     * widths. The rest is justified unless it ends a paragraph or this is the last layout line, in
     * which case drawSpacedLine is used. Text shorter than two characters draws nothing.
     */
    private void drawIndentedLine(Canvas canvas, String text, float y) {
        if(text != null)
            if(!text.isEmpty() && text.length() >= 2) {
                String prefix = text.substring(0, 2);
                String content = text.substring(2);
                canvas.drawText(prefix, 0, y, getPaint());
                float indentWidth = 0;
                indentWidth = StaticLayout.getDesiredWidth(prefix.substring(0, 1), getPaint());
                indentWidth += StaticLayout.getDesiredWidth(prefix.substring(1, 2), getPaint());
                if (isNotParagraphEnd(content) && lineIndex != lineCount - 1) {
                    wordSpacing = drawJustifiedLine(canvas, content, lineWidth, baseline, indentWidth);
                } else {
                    drawSpacedLine(canvas, content, indentWidth);
                }
            }
    }
    /**
     * True for text longer than three characters that starts with two ASCII spaces.
     */
    private boolean hasLeadingSpaces(String text) {
        return text.length() > 3 && text.charAt(0) == ' ' && text.charAt(1) == ' ';
    }
    private float drawJustifiedLine(Canvas canvas, String text, float lineWidth, int baseline, float startX) {

        // Draws a fixed prefix at startX and moves startX by the width of a second fixed string.
        // It then drops the first three characters of the text.
        if (hasLeadingSpaces(text)) {
            canvas.drawText(StringDecoder.decodeString(new byte[]{}, 159), startX, baseline, getPaint());

            startX += StaticLayout.getDesiredWidth(StringDecoder.decodeString(new byte[]{}, 10), getPaint());

            text = text.substring(3);
        }

        float wordSpacing = 0;
        int textLength = text.length();
        int startIndex = 0;
        // Two leading ideographic spaces are drawn as one block at their natural width. The loop
        // then starts after them, so they get no extra gap, although the gap divisor above still
        // counts them.
        if (textLength > 2 && text.charAt(0) == '　' && text.charAt(1) == '　') {
            startIndex = 2;

            String indent = text.substring(0, startIndex);
            float indentWidth = StaticLayout.getDesiredWidth(indent, getPaint());
            canvas.drawText(indent, startX, baseline, getPaint());
            startX += indentWidth;

        }

        // Spread the remaining width evenly over the gaps between characters
        wordSpacing = (measuredWidth - lineWidth) / (text.length() - 1);

        // Every character, including the last, is followed by the gap. Only the characters before
        // the last one affect where anything lands.
        for (int i = startIndex; i < text.length(); i++) {
            char c = text.charAt(i);
            String charToDraw = String.valueOf(c);

            float wordWidth = StaticLayout.getDesiredWidth(charToDraw, getPaint());
            canvas.drawText(charToDraw, startX, baseline, getPaint());
            startX += wordWidth + wordSpacing;
        }
        return wordSpacing;
    }

    /**
     * Draws with the stored spacing instead of computing a new one. A line wider than
     * measuredWidth leaves a negative gap, which is clamped to 0 first; calculateSpacing may then
     * shrink the gap further.
     */
    private void drawSpacedLine(Canvas canvas, String text, float startX) {

        if(wordSpacing < 0)wordSpacing = 0;
        wordSpacing = calculateSpacing(text, startX, wordSpacing);

        int textLength = text.length();

        for (int i = 0; i < textLength; i++) {
            char c = text.charAt(i);
            String charToDraw = String.valueOf(c);

            float wordWidth = StaticLayout.getDesiredWidth(charToDraw, getPaint());
            canvas.drawText(charToDraw, startX, baseline, getPaint());
            startX += wordWidth + wordSpacing;
        }
    }

    /**
     * The fields outlive a draw call, so they must be cleared each time. Zeroing baseline matters
     * most, since onDraw adds the text size to it.
     */
    private void resetState() {
        baseline = 0;
        wordSpacing = 0;
        lineStartIndex = 0;
        lineEndIndex = 0;
        nextLineStart = 0;
        nextLineEndIndex = 0;
        lineWidth = 0;
        lineText = "";
        nextLineText = "";
        lineHeight = 0;
        lineIndex = 0;
        nextLineIndex = 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        resetState();
        TextPaint textPaint = getPaint();
        // Drawing bypasses the TextView's own text drawing, so the paint takes the current text
        // colour and drawable state here.
        textPaint.setColor(this.getCurrentTextColor());
        textPaint.drawableState = this.getDrawableState();

        // measuredWidth includes padding, while the layout lines were wrapped at the view's own
        // text width.
        measuredWidth = getMeasuredWidth();
        String text = getText().toString();
        // The first baseline sits one text size below the top, so 16px text gives y=16. Top
        // padding is not added.
        baseline = (int) (baseline + getTextSize());
        String lengthTag = NativeStringDecoder.decodeString(new byte[]{}, 246);
        StringBuilder builder = new StringBuilder();
        // Logs the text length, or a fixed string when the helper returns null.
        LogUtils.logToFile(lengthTag,
                StringBuilderHelper.appendDecoded(new byte[]{}, 165, builder, text) != null ? "" + text.length()
                        : StringDecoder.decodeString(new byte[]{}, 138));
        Layout layout = getLayout();
        // Before the first layout pass there are no lines, so nothing is drawn.
        if(layout == null) return;
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Line height is ceil(descent - ascent), then scaled by the layout's multiplier plus its
        // extra. Ascent -15.2 and descent 4.1 give 20; with a multiplier of 1.2 and an extra of 2
        // the result is 26.
        lineHeight = (int) (Math.ceil(fontMetrics.descent - fontMetrics.ascent));
        float spacedHeight = layout.getSpacingMultiplier() * lineHeight;
        lineHeight = (int) (layout.getSpacingAdd() + spacedHeight);
        lineCount = layout.getLineCount();
        LogUtils.logToFile(
                StringDecoder.decodeString(new byte[]{}, 144),
                NativeStringDecoder.decodeString(new byte[]{}, 47) + lineCount);
        // A single line is drawn whole at x=0, without justification or list handling.
        if(lineCount == 1) {
            canvas.drawText(text, 0, baseline, getPaint());
        }
        else if(lineCount > 1){
            boolean isFirstLine = lineCount == 2;
            for(lineIndex=0; lineIndex < lineCount; lineIndex++) {
                nextLineIndex = lineIndex+1;
                // When the next line is the last one, both lines are drawn here and the loop
                // breaks, so the last line never reaches the general path below.
                if(nextLineIndex == lineCount-1){
                    LogUtils.logToFile(
                            NativeStringDecoder.decodeString(new byte[]{}, 32),
                            NativeStringDecoder.decodeString(new byte[]{}, 197));
                    lineStartIndex = layout.getLineStart(lineIndex);
                    lineEndIndex = layout.getLineEnd(lineIndex);
                    nextLineStart = layout.getLineStart(nextLineIndex);
                    nextLineEndIndex = layout.getLineEnd(nextLineIndex);

                    LogUtils.logToFile(
                            StringDecoder.decodeString(new byte[]{}, 30),
                            StringDecoder.decodeString(new byte[]{}, 42) + lineStartIndex + StringDecoder.decodeString(new byte[]{}, 229) + lineEndIndex);
                    LogUtils.logToFile(
                            NativeStringDecoder.decodeString(new byte[]{}, 180),
                            NativeStringDecoder.decodeString(new byte[]{}, 225) + nextLineStart + NativeStringDecoder.decodeString(new byte[]{}, 118) + nextLineEndIndex + NativeStringDecoder.decodeString(new byte[]{}, 89) + (nextLineEndIndex-nextLineStart));
                    if(nextLineEndIndex - nextLineStart < 3) {
                        // Very short last line: move the final character of the previous line down to it
                        LogUtils.logToFile(StringDecoder.decodeString(new byte[]{}, 230), NativeStringDecoder.decodeString(new byte[]{}, 76));
                        lineWidth = StaticLayout.getDesiredWidth(text, lineStartIndex, lineEndIndex-1, getPaint());
                        lineText = text.substring(lineStartIndex, lineEndIndex-1);
                        nextLineText = text.substring(nextLineStart-1, nextLineEndIndex);
                        LogUtils.logToFile(
                                StringDecoder.decodeString(new byte[]{}, 66),
                                StringDecoder.decodeString(new byte[]{}, 80) + nextLineText + NativeStringDecoder.decodeString(new byte[]{}, 84) + lineText + NativeStringDecoder.decodeString(new byte[]{}, 188) + lineWidth);

                    }
                    else {
                        LogUtils.logToFile(
                                NativeStringDecoder.decodeString(new byte[]{}, 92),
                                StringDecoder.decodeString(new byte[]{}, 185));
                        lineWidth = StaticLayout.getDesiredWidth(text, lineStartIndex, lineEndIndex, getPaint());
                        lineText = text.substring(lineStartIndex, lineEndIndex);
                        nextLineText = text.substring(nextLineStart, nextLineEndIndex);
                        LogUtils.logToFile(
                                StringDecoder.decodeString(new byte[]{}, 30),
                                NativeStringDecoder.decodeString(new byte[]{}, 129) + nextLineText + NativeStringDecoder.decodeString(new byte[]{}, 136) + lineText + NativeStringDecoder.decodeString(new byte[]{}, 1) + lineWidth);
                    }

                    if(isFirstLine && isListItem(lineText)){//第一行且为列表项时缩进
                        LogUtils.logToFile(
                                StringDecoder.decodeString(new byte[]{}, 155),
                                StringDecoder.decodeString(new byte[]{}, 154));
                        LogUtils.logToFile(
                                NativeStringDecoder.decodeString(new byte[]{}, 63),
                                StringDecoder.decodeString(new byte[]{}, 80) + lineText
                                        + NativeStringDecoder.decodeString(new byte[]{}, 80) + lineWidth
                                        + StringDecoder.decodeString(new byte[]{}, 84) + baseline);
                        drawIndentedLine(canvas, lineText, baseline);
                    }
                    else{
                        // Unlike the general path, no paragraph-end check is made here, so the
                        // second-to-last line is always stretched.
                        wordSpacing = drawJustifiedLine(canvas, lineText, lineWidth, baseline, 0);
                    }
                    // The last line is drawn with the spacing just returned for the line above it.
                    baseline = baseline + lineHeight;
                    drawSpacedLine(canvas, nextLineText, 0);

                    break;
                }
                // General path for every line before the second-to-last.
                lineStartIndex = layout.getLineStart(lineIndex);
                lineEndIndex = layout.getLineEnd(lineIndex);
                lineWidth = StaticLayout.getDesiredWidth(text, lineStartIndex, lineEndIndex, getPaint());
                LogUtils.logToFile(
                        NativeStringDecoder.decodeString(new byte[]{}, 7),
                        NativeStringDecoder.decodeString(new byte[]{}, 43) + (lineEndIndex-lineStartIndex) + StringDecoder.decodeString(new byte[]{}, 63) + lineStartIndex + StringDecoder.decodeString(new byte[]{}, 225) + lineEndIndex);
                lineText = text.substring(lineStartIndex, lineEndIndex);

                if(lineIndex == 0 && isListItem(lineText)){
                    LogUtils.logToFile(
                            StringDecoder.decodeString(new byte[]{}, 209),
                            StringDecoder.decodeString(new byte[]{}, 39));
                    LogUtils.logToFile(StringDecoder.decodeString(new byte[]{}, 255), StringDecoder.decodeString(new byte[]{}, 195) + lineText + NativeStringDecoder.decodeString(new byte[]{}, 220) + lineWidth + NativeStringDecoder.decodeString(new byte[]{}, 184) + baseline);
                    drawIndentedLine(canvas, lineText, baseline);
                }
                else if(isNotParagraphEnd(lineText) && ((lineIndex != lineCount-1))){

                    // Lines that continue the paragraph are stretched, and their gap is kept for
                    // any closing line.
                    wordSpacing = drawJustifiedLine(canvas, lineText, lineWidth, baseline, 0);
                }
                else {
                    // Lines ending in a newline, and the last line, keep the stored spacing
                    // instead of stretching.
                    drawSpacedLine(canvas, lineText, 0);
                }
                // Baseline advances by the same lineHeight whatever kind of line was drawn.
                baseline = baseline + lineHeight;

            }
        }
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call sets dimensions first. They stay in force if building the layout throws
        // below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width;
        int height;

        text = getText();
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int contentWidth = widthSize - getPaddingLeft() - getPaddingRight();

        // Empty text or no room for content skips the layout and falls back to the suggested
        // minimum size.
        if (text != null && text.length() != 0 && contentWidth > 0) {


            try {
                // The layout is wrapped at the content width, with the view's line spacing and
                // include-padding on, so its height matches how the text wraps.
                layout = new StaticLayout(
                        text,
                        getPaint(),
                        contentWidth,
                        Layout.Alignment.ALIGN_NORMAL,
                        getLineSpacingMultiplier(),
                        getLineSpacingExtra(),
                        true
                );
            } catch (Exception e) {
                // On failure the method logs the message and returns, leaving the dimensions set
                // by the super call.
                LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 21), NativeStringDecoder.decodeString(new byte[]{}, 206) + e.getMessage());
                return;
            }

            // Width is the full spec size, content plus padding. Height is the layout height plus
            // vertical padding. Both are then resolved against their measure specs.
            width = (contentWidth + getPaddingLeft() + getPaddingRight());
            height = (layout.getHeight() + getPaddingTop() + getPaddingBottom());
            width = resolveSizeAndState(width, widthMeasureSpec, 0);
            height = resolveSizeAndState(height, heightMeasureSpec, 0);
        }
        else {
            width = resolveSizeAndState(getSuggestedMinimumWidth(), widthMeasureSpec, 0);
            height = resolveSizeAndState(getSuggestedMinimumHeight(), heightMeasureSpec, 0);
        }

        setMeasuredDimension(width, height);
    }

}
