package rx.consumers;

import errors.UnhandledErrorException;
import functions.Consumer;
import plugins.ErrorHooks;

/**
 * Consumer whose behaviour depends on {@code kind}: kind 0 ignores the value,
 * any other kind reports the value as an unhandled error.
 */
public final class SwitchConsumer
implements Consumer {
  public final int kind;
  public SwitchConsumer(int kind) {
    this.kind = kind;
  }

  @Override
  public final void accept(Object value) {
    switch(kind) {
    case 0: return;
    default: {
      // Any kind but 0 requires value to be a Throwable; other values throw ClassCastException
      // before the hook runs.
      Throwable t = (Throwable)value;
      ErrorHooks.onError(new UnhandledErrorException(t));
      return;
    }}
  }

  @Override
  public final String toString() {
    switch(kind) {
    case 0: return "EmptyConsumer";
    default: return super.toString();
  }};
}
