/*
 * Adapts one-argument click callbacks to app actions; any kind other than 2, not only 5, casts
 * target to Function0 and runs it.
 */
package app.datastore

import com.velnovo.repeat.message.databinding.RepeatBinding

/**
 * Click action given to ViewUtils click setters. kind picks the branch, and target must be the
 * type that branch casts to.
 */
class DispatchLambda(val target: Any, val kind: Int) : Function1<Any?, Unit> {

    /**
     * arg is never read, so a setter may pass the view, null or anything else.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            // Kind 2: the repeat screen's clear icon empties the text field.
            2 -> (target as RepeatBinding).etEnterText.setText("")
            // Kind 5: the target is the action to run, such as the exit dialog's "yes".
            else -> (target as Function0<*>).invoke()
        }
    }
}
