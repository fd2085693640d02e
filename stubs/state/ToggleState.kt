// Stand-in for a library toggle whose state DispatchRunnable code 4 settles: active, and whether a
// lock keeps it from staying active.
package state

class ToggleState(var active: Boolean, val locked: Boolean)
