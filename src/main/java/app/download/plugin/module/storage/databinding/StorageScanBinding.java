/*
 * View binding for storage_scan that exposes a Lottie animation view and a percent text. It offers
 * only the three-argument inflate, which goes through bind to the constructor.
 */
package app.download.plugin.module.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cxt.skwfml.R;

public class StorageScanBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView percentText;

    /**
     * Both views are looked up under root, so a root lacking either id leaves that field null.
     */
    public StorageScanBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.animationView = root.findViewById(R.id.animation_view);
        this.percentText = root.findViewById(R.id.percent_text);
    }

    @NonNull
    public static StorageScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // StorageScanFragment calls this with attachToParent false, so the root returned is the
        // inflated layout itself.
        return bind(inflater.inflate(R.layout.storage_scan, parent, attachToParent));
    }

    @NonNull
    public static StorageScanBinding bind(@NonNull View view) {
        return new StorageScanBinding(null, view);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because there is nothing to bind.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
