/*
 * Chained builder over a y32 value held in b. Each mutator first calls p() and clears flag c when
 * c is set, then passes b to a static y32 method; getters read b without that step.
 */
package unnamed;

public final class ListMessageBuilder extends qg2<y32, ListMessageBuilder> implements gj2 {

    public ListMessageBuilder() {
        super(y32.L());
    }

    public final ListMessageBuilder addTag(String value) {
        if (c) {
            p();
            c = false;
        }
        y32.M((y32) b, value);
        return this;
    }

    public final ListMessageBuilder setItemAt(int index, c42 value) {
        if (c) {
            p();
            c = false;
        }
        y32.N((y32) b, index, value);
        return this;
    }

    public final String getTag() {
        return ((y32) b).z();
    }

    public final int getCount() {
        return ((y32) b).B();
    }

    public final c42 getItemAt(int index) {
        return ((y32) b).C(index);
    }

    /**
     * The q32 argument is ignored.
     */
    public ListMessageBuilder(q32 marker) {
        this();
    }
}
