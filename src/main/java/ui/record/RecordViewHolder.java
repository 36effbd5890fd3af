/*
 * Looks up the five text views of one record row once, at construction, so each bind sets text
 * without repeated findViewById calls.
 */
package ui.record;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cxt.skwfml.R;

/**
 * 记录项的 ViewHolder 类
 */
public class RecordViewHolder extends RecyclerView.ViewHolder {

    public TextView contentText; // 标题
    public TextView titleText;          // 消息
    public TextView subtitleText;     // 版本名
    public TextView timeText;   // 摘要
    public TextView sourceText;  // 格式化后的时间

    public RecordViewHolder(@NonNull View itemView) {
        super(itemView);
        // findViewById returns null when the inflated layout lacks the id, and the failure would
        // then only show up when the adapter binds the row.
        contentText = itemView.findViewById(R.id.ig7);
        titleText = itemView.findViewById(R.id.sfe);
        subtitleText = itemView.findViewById(R.id.mr1);
        timeText = itemView.findViewById(R.id.oxu);
        sourceText = itemView.findViewById(R.id.pds);
    }
}
