package scanner;

import com.journeyapps.barcodescanner.SourceData;

/**
 * Receives either a SourceData result or the exception raised instead.
 */
public interface ResultCallback {
    void onResult(SourceData result);
    void onError(Exception error);
}
