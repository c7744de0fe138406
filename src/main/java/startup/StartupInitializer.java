package startup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.mlkit.common.sdkinternal.j_2;

/**
 * Passes the context straight through to j_2.f; nothing else runs here.
 */
public class StartupInitializer {
    
    public static void initialize(@NonNull Context context) {
        j_2.f(context);

    }
}
