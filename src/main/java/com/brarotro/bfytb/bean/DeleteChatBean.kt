package com.brarotro.bfytb.bean

/** Body of the chat-backup delete request: the ids of the records to remove. */
data class DeleteChatBean(val ids: List<*> = emptyList<Any>())
