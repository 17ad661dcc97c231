package taskapi

/** A task's queued complete listener: the project's own [app.tasks.ListenerRegistration]. */
typealias CompleteListenerEntry = app.tasks.ListenerRegistration
