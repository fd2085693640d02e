package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MessageViewModel extends ViewModel {

    public final MutableLiveData<String> messages;
    /**
     * Construction time in epoch milliseconds. The field stays mutable afterwards.
     */
    public long createdAt;
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public MessageViewModel() {
        messages = new MutableLiveData<>();
        createdAt = System.currentTimeMillis();
    }

    /**
     * Builds the text repeated count times, each copy followed by a newline (or a space), off the
     * main thread; the result is posted to messages.
     */
    public final void generateRepeatedMessage(boolean newline, int count, String text) {
        createdAt = System.currentTimeMillis();
        BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                new RepeatedTextCoroutine(newline, count, this, text, null));
    }

    @Override
    protected void onCleared() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
