/*
 * Wraps a required factory; a null one is refused at construction with NullPointerException.
 */
package components;

/** A component: the factory that makes its instance. */
public final class ComponentSpec {
    public final InstanceFactory factory;

    public ComponentSpec(InstanceFactory factory) {
        if (factory == null) {
            throw new NullPointerException("Null factory");
        }
        this.factory = factory;
    }
}
