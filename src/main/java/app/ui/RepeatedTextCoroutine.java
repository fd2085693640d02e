/*
 * Coroutine body that joins text count times, with each copy followed by a newline or a space, and
 * posts the whole string to the view model's messages LiveData. create copies the captured values
 * into a fresh instance for each run, and invoke runs that instance at once.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RepeatedTextCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final boolean useNewline;
    public final int count;
    public final MessageViewModel viewModel;
    public final String text;

    public RepeatedTextCoroutine(boolean useNewline, int count, MessageViewModel viewModel, String text, Continuation continuation) {
        super(2, continuation);
        this.useNewline = useNewline;
        this.count = count;
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RepeatedTextCoroutine(useNewline, count, viewModel, text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // Goes through create so that each invocation works on its own instance bound to the given
        // continuation.
        return ((RepeatedTextCoroutine) create(obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Every copy gets a separator, the last one included, so "hi" with count 3 and no newline
        // gives "hi hi hi " with a trailing space.
        String separator = useNewline ? "\n" : " ";
        obj = "";
        // A count of zero or less skips the loop and posts an empty string.
        for (int i = 0; i < count; i++) {
            obj = (String) obj + text + separator;
        }

        // postValue may be called off the main thread and delivers the value to observers on the
        // main thread; if several posts arrive before delivery, only the latest is seen.
        viewModel.messages.postValue((String) obj);
        return Unit.INSTANCE;
    }
}
