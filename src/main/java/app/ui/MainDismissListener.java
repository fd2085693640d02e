package app.ui;

import android.content.DialogInterface;

import com.velnovo.repeat.message.activities.MainActivity;

public final class MainDismissListener implements DialogInterface.OnDismissListener{

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
       int i = MainActivity.ZERO;
    }
}
