package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.d0_2;

public final class MessageViewModel extends ViewModel {

    public final d0_2 messages;
    /**
     * Construction time in epoch milliseconds. The field stays mutable afterwards.
     */
    public long createdAt;

    public MessageViewModel() {
        messages = new d0_2();
        createdAt = System.currentTimeMillis();
    }
}
