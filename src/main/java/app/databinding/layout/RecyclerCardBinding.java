/*
 * Abstract binding for the us4 layout that keeps four of its views as public fields, plus a static
 * inflate helper that builds the concrete binding through the data-binding library.
 */
package app.databinding.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerCardBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View card;
    @NonNull
    public final android.view.View lineResult;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultList;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Called by the subclass with views already found in the inflated tree; each field kept here
     * is final and is set only once.
     */
    public RecyclerCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View card
        , androidx.cardview.widget.CardView cardEq
        , android.view.View lineResult
        , androidx.recyclerview.widget.RecyclerView resultList
        , android.widget.TextView result
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.card = card;
            this.lineResult = lineResult;
            this.resultList = resultList;
            this.title = title;
    }
    @NonNull
    public static RecyclerCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates us4 with the default binding component and casts the result to this type; the
        // mapper supplies a RecyclerCardBindingImpl for this layout id.
        return (RecyclerCardBinding) ViewDataBinding.inflateInternal(inflater, com.cxt.skwfml.R.layout.us4, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
