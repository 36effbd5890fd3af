/*
 * Floating panel that lists CrashInfo records in a RecyclerView, with controls to close, copy all,
 * clear, toggle auto-scroll and jump between top and bottom. Records come in through addItemData,
 * which hands them to the RecordAdapter and scrolls to the newest entry on the main thread when
 * following the bottom is on and no scroll is in progress. An adapter observer refreshes the count
 * labels and swaps the list with the empty view, while two scroll listeners keep atEnd and
 * scrollLocked current for those decisions. Buttons act at touch-down through one onTouch handler
 * keyed on view id, and the panel sizes itself to a fraction of the screen after layout or
 * configuration changes.
 */
package log.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.skwfml.R;

import java.util.List;

import app.storage.LogUtils;
import app.storage.MainThreadHandler;
import app.strings.crypt.codec.decode.StringDecoder;
import app.strings.build.helper.BuilderFactory;
import app.sdk.ui.floating.AdRegistry;
import app.sdk.ui.floating.LogCollector;
import ui.record.RecordAdapter;
import report.model.CrashInfo;
import ui.screen.MiscUtils;
import ui.screen.ScreenUtils2;

public class LogView extends FrameLayout implements AdError2<CrashInfo>, AdData, View.OnTouchListener {
    private RecyclerView recycleView;
    private RecordAdapter adapter;

    private TextView copyAllView, clearView, autoScrollView, countText, sizeText, scrollHintText, toTopView, tailText, toggleHintText;
    private View emptyView;
    private ImageView closeView;
    private boolean atEnd; // 是否在末尾
    /**
     * Despite the name, this is true for the whole time the list is dragging or settling, and
     * addItemData reads it to avoid jumping the list under the user's finger.
     */
    private boolean scrollLocked; // 是否正在滑动
    private boolean userScrolled; // 首次滚动回调是否已跳过
    private boolean autoScroll=true;// 下次点击是否回到顶部
    private boolean stickToBottom=true; // 是否自动滚动到底部
    /**
     * Item count seen at the previous onChanged; a larger count on the next call means records
     * were added.
     */
    private int lastItemCount;

    public LogView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public LogView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LogView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflation must come first because setupRecycler uses recycleView, emptyView and the label
     * views found here.
     */
    private void init(Context context) {
        inflateViews(context);
        setupRecycler();
    }

    private void inflateViews(Context context) {
        // With a non-null parent the layout is attached into this FrameLayout and the parent
        // itself is returned, so root is this view.
        View root = LayoutInflater.from(context).inflate(R.layout.log_view, this);

        closeView = root.findViewById(R.id.iv_close);
        recycleView = root.findViewById(R.id.rv_logs);
        scrollHintText= root.findViewById(R.id.tv_scroll_hint);
        toggleHintText=root.findViewById(R.id.tv_top_hint);
        copyAllView = root.findViewById(R.id.tv_copy_all);
        countText = root.findViewById(R.id.tv_count);
        tailText=root.findViewById(R.id.tv_tail);
        sizeText=root.findViewById(R.id.tv_size);
        autoScrollView=root.findViewById(R.id.tv_auto_scroll);
        emptyView=root.findViewById(R.id.empty_view);
        clearView=root.findViewById(R.id.tv_clear);
        toTopView=root.findViewById(R.id.tv_to_top);
        // All controls use touch listeners instead of click listeners, so each one fires on
        // finger-down in onTouch.
        closeView.setOnTouchListener(this);
        copyAllView.setOnTouchListener(this);
        autoScrollView.setOnTouchListener(this);
        clearView.setOnTouchListener(this);
        toTopView.setOnTouchListener(this);
    }

    private void setupRecycler() {
        adapter = new RecordAdapter();

        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            // Runs for whole-data change notifications only; item insert or remove notifications
            // go to other observer callbacks that are not overridden here.
            @Override
            public void onChanged() {
                super.onChanged();
                int size = adapter.getItemCount();

                // New records arrived while the user sat at the end, so the end hint is cleared
                // until the next scroll recomputes it.
                if (size > lastItemCount&&atEnd) {
                    scrollHintText.setText("");
                    atEnd = false;
                }

                lastItemCount = size;

                // Each label is a decoded prefix followed by a number: the total count, then
                // adapter.countMatching for a decoded key.
                countText.setText(NativeStringDecoder.decodeString(new byte[0],101)+size);
                tailText.setText(StringDecoder.decode(new byte[0],164)+adapter.countMatching(NativeStringDecoder.decodeString(new byte[0],92)));
                sizeText.setText(StringDecoder.decode(new byte[0],17)+adapter.countMatching(StringDecoder.decode(new byte[0],2)));

                // An empty adapter hides the list and shows emptyView; any records reverse that.
                if(size>0){
                    emptyView.setVisibility(GONE);
                    recycleView.setVisibility(VISIBLE);
                }else{
                    emptyView.setVisibility(VISIBLE);
                    recycleView.setVisibility(GONE);
                }
            }
        });

        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setAdapter(adapter);

        DividerItemDecoration itemDecoration=new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getContext().getDrawable(R.drawable.log_divider));
        recycleView.addItemDecoration(itemDecoration);

        // View-level scroll callback, used here only to derive position hints, not the raw scroll
        // offsets.
        recycleView.setOnScrollChangeListener(new OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The first callback is skipped and only sets the flag, so nothing is computed for
                // it.
                if (!userScrolled) {
                    userScrolled = true;
                    return;
                }
                int lastVisible=((LinearLayoutManager) recycleView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                // If the last fully visible item is the last adapter item, the view is at the end;
                // with 0 items both sides are -1, so atEnd becomes true.
                atEnd=lastVisible==adapter.getItemCount()-1;
                boolean isTop=((LinearLayoutManager)recycleView.getLayoutManager()).findFirstCompletelyVisibleItemPosition()==0;
                // When the first and the last items are both fully visible, the hint texts are
                // left as they were.
                if(!isTop||!atEnd){
                    scrollHintText.setText(atEnd?StringDecoder.decode(new byte[0],173):"");
                    toggleHintText.setText(isTop?StringDecoder.decode(new byte[0],236):"");
                }
            }
        });
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any state other than idle (dragging or settling) counts as locked.
                scrollLocked = newState != RecyclerView.SCROLL_STATE_IDLE;
            }
        });
    }

    @Override
    public void addItemData(CrashInfo crash) {
        // Null records are ignored and nothing scrolls.
        if (crash==null)return;
        // The record is added on the calling thread; only the scroll below is moved to the main
        // thread.
        adapter.addItem(crash);
        // On the main thread the scroll runs at once; otherwise it is posted and the flags and
        // count are read again when it runs.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            if (stickToBottom && !scrollLocked && adapter.getItemCount() > 0) {
                recycleView.scrollToPosition(adapter.getItemCount() - 1);
            }
        } else {
            MainThreadHandler.post(new Runnable() {
                @Override public void run() {
                    if (stickToBottom && !scrollLocked &&
                            adapter.getItemCount() > 0) {
                        recycleView.scrollToPosition(adapter.getItemCount() - 1);
                    }
                }
            });
        }
    }

    /**
     * The accessors return the views created in inflateViews, so they are non-null only after
     * construction finishes.
     */
    @Override
    public View getAutoScrollView() {
        return autoScrollView;
    }

    @Override
    public View getClearView() {
        return clearView;
    }

    @Override
    public View getCloseView() {
        return closeView;
    }

    @Override
    public View getCopyAllView() {
        return copyAllView;
    }

    @Override
    public int getDataSize() {
        return adapter.getItemCount();
    }

    @Override
    public RecyclerView getRecycleView() {
        return recycleView;
    }

    @Override
    public View getToTopView() {
        return toTopView;
    }

    /**
     * Builds one text with a header holding the record count and two countMatching totals, then
     * one block per record with title, message, versionName, summary and formatted timestamp.
     */
    private void copyAllLogs(Context context) {
        StringBuilder sb=new StringBuilder();
        List<CrashInfo> data = adapter.getItems();
        // A null or empty list leaves the builder empty, so the check below skips the clipboard
        // and the toast.
        if (data!=null&&!data.isEmpty()) {
            sb.append(StringDecoder.decode(new byte[0],21)).append(data.size()).append(StringDecoder.decode(new byte[0],173));
            sb.append(NativeStringDecoder.decodeString(new byte[0],193)).append(NativeStringDecoder.decodeString(new byte[0],209)).append(adapter.countMatching(StringDecoder.decode(new byte[0],50))).append(StringDecoder.decode(new byte[0],170));
            sb.append(NativeStringDecoder.decodeString(new byte[0],7)).append(NativeStringDecoder.decodeString(new byte[0],94)).append(adapter.countMatching(NativeStringDecoder.decodeString(new byte[0],133))).append(NativeStringDecoder.decodeString(new byte[0],26));
            sb.append(StringDecoder.decode(new byte[0],120)).append(StringDecoder.decode(new byte[0],60)).append(StringDecoder.decode(new byte[0],129));
            for (CrashInfo crash : data) {
                sb.append(StringDecoder.decode(new byte[0],200)).append(crash.title).append(NativeStringDecoder.decodeString(new byte[0],255));
                sb.append(StringDecoder.decode(new byte[0],235));
                sb.append(StringDecoder.decode(new byte[0],215)).append(crash.message).append(NativeStringDecoder.decodeString(new byte[0],56));
                sb.append(StringDecoder.decode(new byte[0],24)).append(NativeStringDecoder.decodeString(new byte[0],91)).append(crash.versionName).append(StringDecoder.decode(new byte[0],37));
                sb.append(StringDecoder.decode(new byte[0],204)).append(NativeStringDecoder.decodeString(new byte[0],44)).append(crash.summary).append(NativeStringDecoder.decodeString(new byte[0],125)).append(MiscUtils.formatTime(crash.timestamp)).append(NativeStringDecoder.decodeString(new byte[0],234));
                sb.append(StringDecoder.decode(new byte[0],152));
            }
        }
        // Copies to the clipboard from this view's context but shows the toast with the passed
        // context.
        if (!TextUtils.isEmpty(sb.toString())) {
            MiscUtils.copyToClipboard(getContext(), sb.toString());
            MiscUtils.showToast(context, StringDecoder.decode(new byte[0],206));
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation changes the screen size, so the panel is measured again.
        resizeView(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes this panel's entry from the shared AdRegistry under a decoded key when it leaves
        // the window.
        AdRegistry.INSTANCE.remove(StringDecoder.decode(new byte[0],113));
    }

    @Override
    public void onLayout() {
        resizeView(this);
    }

    private void resizeView(View view){
        if(view==null)return;
        // Posted so the size is applied after the current layout pass rather than during it.
        view.post(new Runnable() {
            @Override
            public void run() {
                // Portrait: width is half the screen width and height two fifths of the real
                // height; 1080 x 2340 gives 540 x 936 (2340/5 = 468, times 2).
                int width=(int) (ScreenUtils2.getScreenWidth(getContext())/5D*2.5);
                int height=ScreenUtils2.getRealScreenHeight(getContext())/5*2;
                // Landscape: width a quarter and height two thirds; 2340 x 1080 gives 585 x 720
                // (1080/3 = 360, times 2).
                if(MiscUtils.isLandscape(getContext())){
                    width=(int) (ScreenUtils2.getScreenWidth(getContext())/4D);
                    height=ScreenUtils2.getRealScreenHeight(getContext())/3*2;
                }
                StringBuilder builder = new StringBuilder();
                // Both sizes are written into one string and logged to file before being applied.
                BuilderFactory.appendDecodedInt(new byte[0], 181, builder, width);
                String sizeInfo = BuilderFactory.appendDecodedIntAndBuild(new byte[0], 234, builder, height);
                LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[0],76), sizeInfo);
                // The view must already have layout params from its parent or from code, since
                // they are changed in place.
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width=width;
                layoutParams.height=height;
                view.setLayoutParams(layoutParams);

                // The panel is made visible only after each resize has set its size.
                setVisibility(VISIBLE);
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN is handled; returning true consumes the press, and every other action
        // falls through to false.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int id = v.getId();
            if (id == R.id.iv_close) {
                // Closing goes through LogCollector with a decoded argument; this view does not
                // hide or detach itself here.
                LogCollector.collect(NativeStringDecoder.decodeString(new byte[0],225));
                return true;
            } else if (id == R.id.tv_copy_all) {
                copyAllLogs(getContext());
                return true;
            }else if(id==R.id.tv_auto_scroll){
                // The assignment flips stickToBottom and the new value picks the background and
                // toast.
                if((stickToBottom=!stickToBottom)){
                    autoScrollView.setBackgroundResource(R.drawable.bg_auto_scroll_on);
                    MiscUtils.showToast(v.getContext(),NativeStringDecoder.decodeString(new byte[0],155));
                }else{
                    autoScrollView.setBackgroundResource(R.drawable.bg_auto_scroll_off);
                    MiscUtils.showToast(v.getContext(),NativeStringDecoder.decodeString(new byte[0],122));
                }
                return true;
            }else if(id==R.id.tv_clear){
                // The counts and empty state change only if clearItems sends a whole-data change
                // to the observer.
                adapter.clearItems();
                MiscUtils.showToast(v.getContext(), StringDecoder.decode(new byte[0],13));
                return true;
            }else if(id==R.id.tv_to_top){
                // Jumping anywhere turns off following the bottom, so new records no longer pull
                // the list down.
                stickToBottom=false;
                autoScrollView.setBackgroundResource(R.drawable.bg_auto_scroll_off);
                // Presses alternate: with autoScroll true the list goes to position 0, the next
                // press goes to the last item, and so on.
                if(autoScroll){
                    toTopView.setText(NativeStringDecoder.decodeString(new byte[0],33));
                    recycleView.scrollToPosition(0);
                    MiscUtils.showToast(v.getContext(),StringDecoder.decode(new byte[0],72));
                }else{
                    toTopView.setText(StringDecoder.decode(new byte[0],237));
                    recycleView.scrollToPosition(adapter.getItemCount()-1);
                    MiscUtils.showToast(v.getContext(),NativeStringDecoder.decodeString(new byte[0],171));
                }
                // Flipped after acting, so it always names the direction of the next press.
                autoScroll=!autoScroll;
                return true;
            }
        }
        return false;
    }
}
