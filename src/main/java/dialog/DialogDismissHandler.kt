/*
 * A no-op action; the private constructor makes instance the single shared object.
 */
package dialog

/**
 * The action for a dialog whose closing needs nothing more: the dialog closes itself, so running
 * it leaves everything as it is.
 */
class DialogDismissHandler private constructor() : Function0<Unit> {

    override fun invoke() {}

    companion object {
        @JvmField
        val instance = DialogDismissHandler()
    }
}
