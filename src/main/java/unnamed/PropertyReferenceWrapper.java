package unnamed;

/**
 * invoke() returns get(). The delegate, setter and getter all cast getReflected() to r20, so the
 * reflected object from ir0.c must implement r20.
 */
public abstract class PropertyReferenceWrapper extends x70 implements r20 {

    public PropertyReferenceWrapper() {
    }

    public PropertyReferenceWrapper(Object receiver) {
        super(receiver);
    }


    @Override
    public m20 computeReflected() {
        return ir0.c(this);
    }

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public Object getDelegate() {
        return ((r20) getReflected()).getDelegate();
    }

    @Override
    public r20.a getSetter() {
        return ((r20) getReflected()).getSetter();
    }

    @Override
    public t20.a getGetter() {
        return ((r20) getReflected()).getGetter();
    }

    public PropertyReferenceWrapper(Object receiver, Class owner, String name, String signature, int ordinal) {
        super(receiver, owner, name, signature, ordinal);
    }
}
