/*
 * Narrows BaseQuickAdapter to Object items and BaseViewHolder, passing the item layout resource
 * straight to its constructor.
 */
package app.databinding5.adapter.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public BaseAdapter(int layoutResId) {
        super(layoutResId);
    }
}
