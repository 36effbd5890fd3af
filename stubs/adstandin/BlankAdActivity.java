// Shared by the ad SDK stand-ins in stubs/: a blank full-screen ad page, closed by a tap or Back; it reports its close.
package adstandin;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

public class BlankAdActivity extends Activity {
    static final String EXTRA_ID = "adstandin.close";
    private static final SparseArray<Runnable> ON_CLOSE = new SparseArray<>();
    private static int nextId;

    static synchronized int register(Runnable onClose) {
        ON_CLOSE.put(++nextId, onClose);
        return nextId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = new View(this);
        view.setBackgroundColor(Color.WHITE);
        view.setOnClickListener(v -> finish());
        setContentView(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            Runnable onClose;
            synchronized (BlankAdActivity.class) {
                int id = getIntent().getIntExtra(EXTRA_ID, 0);
                onClose = ON_CLOSE.get(id);
                ON_CLOSE.remove(id);
            }
            if (onClose != null) {
                onClose.run();
            }
        }
    }
}
