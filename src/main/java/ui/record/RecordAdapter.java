/*
 * Holds an in-memory list of CrashInfo records and feeds it to a RecyclerView, one inflated row
 * per record. addItem and clearItems change the list and then call notifyDataSetChanged, which
 * keeps the rows in step with the data. onBindViewHolder fills the holder's five text views with a
 * prefix plus one record field each. Tapping a row joins the texts it is showing into one string,
 * copies that to the clipboard and shows a toast.
 */
package ui.record;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.skwfml.R;

import java.util.ArrayList;
import java.util.List;

import strings.decode.StringDecoder;
import report.model.CrashInfo;
import ui.screen.MiscUtils;

/**
 * 记录列表的 Adapter
 */
public class RecordAdapter extends RecyclerView.Adapter<RecordViewHolder> {

    /**
     * Backing list read by every adapter callback; getItems hands out this same instance, so
     * changes made through it do not notify the view.
     */
    private final List<CrashInfo> items = new ArrayList<>();

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the layout's params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.uyo, parent, false);
        return new RecordViewHolder(view);
    }

    /**
     * 添加一条记录数据
     */
    public void addItem(CrashInfo data) {
        // Null records are dropped, so a list filled only through this method never binds a null
        // entry.
        if (data == null) return;
        items.add(data);
        // A full refresh rebinds every row, not just the appended one.
        notifyDataSetChanged();
    }

    /**
     * 获取当前记录列表
     */
    public List<CrashInfo> getItems() {
        return items;
    }

    /**
     * 统计摘要与给定文本相同的记录数
     */
    public int countMatching(String hint) {
        if (items.isEmpty()) return 0;
        int count = 0;
        for (CrashInfo item : items) {
            // A null hint matches nothing, and matching is exact and case-sensitive: summaries
            // "a", "a", "b" with hint "a" give 2.
            if (item != null && hint != null && hint.equals(item.summary)) {
                count += 1;
            }
        }
        return count;
    }

    /**
     * 清空所有记录
     */
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.isEmpty() ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        CrashInfo data = items.get(position);
        // The view names do not follow the fields shown: contentText gets the title, titleText the
        // message, subtitleText the version name and timeText the summary.
        holder.contentText.setText(StringDecoder.decode(new byte[0], 219) + data.title);
        holder.titleText.setText(NativeStringDecoder.decodeString(new byte[0], 168) + data.message);
        holder.subtitleText.setText(NativeStringDecoder.decodeString(new byte[0], 140) + data.versionName);
        holder. timeText.setText(NativeStringDecoder.decodeString(new byte[0], 142) + data.summary);
        holder.sourceText.setText(MiscUtils.formatTime(data.timestamp));
        // The listener reads the holder's texts at click time, so a recycled holder copies the row
        // it is bound to when tapped.
        holder. itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The five displayed texts are joined with separators in on-screen order, title
                // first and formatted time last.
                String copyText = holder. contentText.getText() + NativeStringDecoder.decodeString(new byte[0], 242) + holder. titleText.getText() + NativeStringDecoder.decodeString(new byte[0], 151) + holder. subtitleText.getText() + StringDecoder.decode(new byte[0], 25) + holder. timeText.getText() + NativeStringDecoder.decodeString(new byte[0], 147) + holder.sourceText.getText();

                // 复制内容到剪贴板
                MiscUtils.copyToClipboard(v.getContext(), copyText);
                MiscUtils.showToast(v.getContext(), StringDecoder.decode(new byte[0], 48));
            }
        });
    }
}
