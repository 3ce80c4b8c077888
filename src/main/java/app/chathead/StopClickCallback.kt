package app.chathead

/** The owner of the bubble, which stops when the bubble is dropped on the remove target. */
interface StopClickCallback
