package scanner;

import com.journeyapps.barcodescanner.n_2;

/**
 * Receives either an n_2 result or the exception raised instead.
 */
public interface ResultCallback {
    void onResult(n_2 result);
    void onError(Exception error);
}
