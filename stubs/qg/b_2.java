// Stand-in for SmartRefreshLayout 1.x constant.SpinnerStyle under its obfuscated name qg.b_2 (not
// served): how a header/footer moves while the layout is dragged.
package qg;

public final class b_2 {
    /** Translate: the header/footer moves with the content. */
    public static final b_2 a = new b_2("Translate");
    /** Scale: the header/footer stays and grows with the drag. */
    public static final b_2 b = new b_2("Scale");

    private final String name;

    private b_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
