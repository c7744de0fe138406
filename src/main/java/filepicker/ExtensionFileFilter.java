/*
 * Filters files by name suffix: directories always pass, and a file passes when its name ends with
 * a listed extension in all-lower or all-upper case.
 */
package filepicker;

import java.io.File;
import java.io.FileFilter;

public class ExtensionFileFilter implements FileFilter {

    public String[] extensions;

    public ExtensionFileFilter(String[] extensions) {
        this.extensions = extensions;
    }

    @Override
    public boolean accept(File f) {
        if (f.isDirectory()) {
            return true;
        }

        // A null or empty array accepts every file; a mixed-case name such as a.Pdf matches
        // neither ".pdf" nor ".PDF".
        if (extensions != null && extensions.length > 0) {
            for (int i = 0; i < extensions.length; i++) {
                if (f.getName().endsWith(extensions[i].toLowerCase())
                        || f.getName().endsWith(extensions[i].toUpperCase())) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

}
