package startup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.mlkit.common.sdkinternal.MlKitContext;

/**
 * Passes the context straight through to MlKitContext.zza (ML Kit common 17.1.1's
 * initialize-if-needed); nothing else runs here.
 */
public class StartupInitializer {
    
    public static void initialize(@NonNull Context context) {
        MlKitContext.zza(context);

    }
}
