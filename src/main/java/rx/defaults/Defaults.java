package rx.defaults;

import values.ValueFactory;

/**
 * Holds a shared {@link Quintuple} built from five values of {@link ValueFactory#create}.
 */
public abstract class Defaults {
  /**
   * Built once when the class initialises; every reader shares this instance.
   */
  public static final Quintuple defaults = new Quintuple(ValueFactory.create(), ValueFactory.create(), ValueFactory.create(), ValueFactory.create(), ValueFactory.create());
}
