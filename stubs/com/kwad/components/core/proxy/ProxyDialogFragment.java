// Stand-in for ProxyDialogFragment of the ad SDK (package com.kwad.components.core.proxy), which no registry serves:
// a platform dialog fragment whose content view comes from createContentView.
package com.kwad.components.core.proxy;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ProxyDialogFragment extends DialogFragment {
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(inflater, container);
    }
}
