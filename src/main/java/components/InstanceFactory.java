/*
 * Factories pull their dependencies from the container passed to create.
 */
package components;

/** Makes a component's instance from the dependencies the container gives. */
public interface InstanceFactory {
    Object create(ComponentContainer container);
}
