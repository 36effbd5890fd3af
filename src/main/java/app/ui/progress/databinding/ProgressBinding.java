/*
 * Abstract data binding for the layout R.layout.bm5, holding twenty-five view references as final
 * fields: one ImageView, one PAGView, eight plain Views and fifteen TextViews. The constructor
 * only stores the views it is given. The concrete subclass looks them up by id and passes them in.
 * inflate and bind go through DataBindingUtil, which for this layout returns the
 * ProgressBindingImpl built by LayoutBinderMapper.
 */
package app.ui.progress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

import org.libpag.PAGView;

public abstract class ProgressBinding extends ViewDataBinding {
    @NonNull
    public final ImageView settingsButton;
    @NonNull
    public final TextView settingsLabel;
    /**
     * Plain View fields such as this one expose only View methods, such as visibility and click
     * listeners, without a cast.
     */
    @NonNull
    public final View runningView;
    @NonNull
    public final PAGView pagView;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final View doneView;
    @NonNull
    public final TextView progressValue;
    @NonNull
    public final View tabFirst;
    @NonNull
    public final View tabSecond;
    @NonNull
    public final View tabThird;
    @NonNull
    public final View exitButton;
    @NonNull
    public final View statsPanel;
    @NonNull
    public final View progressPanel;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView title1;
    @NonNull
    public final TextView title2;
    @NonNull
    public final TextView title3;
    @NonNull
    public final TextView subtitle1;
    @NonNull
    public final TextView subtitle2;
    @NonNull
    public final TextView subtitle3;
    @NonNull
    public final TextView ssidText;
    @NonNull
    public final TextView securityText;
    @NonNull
    public final TextView signalText;
    @NonNull
    public final TextView dataText;
    @NonNull
    public final TextView freqText;

    /**
     * The argument order must match the order in which ProgressBindingImpl passes its findViewById
     * results. Swapping two arguments of the same type still compiles but stores the wrong view in
     * each field.
     */
    protected ProgressBinding(Object component, View root, int localFieldCount,
            ImageView settingsButton,
            TextView settingsLabel,
            View runningView,
            PAGView pagView,
            TextView statusText,
            View doneView,
            TextView progressValue,
            View tabFirst,
            View tabSecond,
            View tabThird,
            View exitButton,
            View statsPanel,
            View progressPanel,
            TextView headerText,
            TextView title1,
            TextView title2,
            TextView title3,
            TextView subtitle1,
            TextView subtitle2,
            TextView subtitle3,
            TextView ssidText,
            TextView securityText,
            TextView signalText,
            TextView dataText,
            TextView freqText) {
        // localFieldCount sizes the base class's table of observed fields; the only subclass
        // passes 0.
        super(component, root, localFieldCount);
        this.settingsButton = settingsButton;
        this.settingsLabel = settingsLabel;
        this.runningView = runningView;
        this.pagView = pagView;
        this.statusText = statusText;
        this.doneView = doneView;
        this.progressValue = progressValue;
        this.tabFirst = tabFirst;
        this.tabSecond = tabSecond;
        this.tabThird = tabThird;
        this.exitButton = exitButton;
        this.statsPanel = statsPanel;
        this.progressPanel = progressPanel;
        this.headerText = headerText;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.subtitle1 = subtitle1;
        this.subtitle2 = subtitle2;
        this.subtitle3 = subtitle3;
        this.ssidText = ssidText;
        this.securityText = securityText;
        this.signalText = signalText;
        this.dataText = dataText;
        this.freqText = freqText;
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot has an effect only when root is non-null. With a null root, the layout's
        // root gets no parent layout params.
        return DataBindingUtil.inflate(inflater, R.layout.bm5, root, attachToRoot);
    }

    public static ProgressBinding bind(@NonNull View view) {
        // Returns the binding already tagged on the view if there is one; otherwise it asks the
        // mappers to create one for the view's layout.
        return DataBindingUtil.bind(view);
    }
}
