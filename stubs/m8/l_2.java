// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served: ValueFormatter under its
// obfuscated name m8.l_2; h = getFormattedValue.
package m8;

public abstract class l_2 {
    public String h(float value) {
        return String.valueOf(value);
    }
}
