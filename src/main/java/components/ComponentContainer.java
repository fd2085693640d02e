package components;

/** Gives the instances that components depend on, by their type. */
public interface ComponentContainer {
    <T> T get(Class<T> type);
}
