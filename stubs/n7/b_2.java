// Stand-in for Android-PickerView's WheelView OnItemSelectedListener under its obfuscated name
// n7.b_2 (not served): a = onItemSelected.
package n7;

public interface b_2 {
    void a(int index);
}
