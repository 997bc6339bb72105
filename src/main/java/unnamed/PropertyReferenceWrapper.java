/*
 * Base for zero-argument mutable Kotlin property references: subclasses supply get and set, while
 * reflection metadata comes lazily from computeReflected and the accessor objects are forwarded
 * from it.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty0;

/**
 * invoke() returns get(). The delegate, setter and getter all cast getReflected() to KMutableProperty0, so the
 * reflected object from Reflection.mutableProperty0 must implement KMutableProperty0.
 */
public abstract class PropertyReferenceWrapper extends MutablePropertyReference0 implements KMutableProperty0 {

    /**
     * Leaves the receiver at the base class default, giving an unbound reference.
     */
    public PropertyReferenceWrapper() {
    }

    public PropertyReferenceWrapper(Object receiver) {
        super(receiver);
    }


    @Override
    public KCallable computeReflected() {
        // Hands this reference to Kotlin's current reflection factory; getReflected obtains its
        // object from here.
        return Reflection.mutableProperty0(this);
    }

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public Object getDelegate() {
        return ((KMutableProperty0) getReflected()).getDelegate();
    }

    @Override
    public KMutableProperty0.Setter getSetter() {
        return ((KMutableProperty0) getReflected()).getSetter();
    }

    @Override
    public KProperty0.Getter getGetter() {
        return ((KMutableProperty0) getReflected()).getGetter();
    }

    /**
     * Passes the bound receiver and the owner, name, signature and ordinal metadata unchanged to
     * MutablePropertyReference0.
     */
    public PropertyReferenceWrapper(Object receiver, Class owner, String name, String signature, int ordinal) {
        super(receiver, owner, name, signature, ordinal);
    }
}
